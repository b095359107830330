package com.obritix.jcmd.cmdhandlers.edit;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;

/**
 * Command handler that moves the edit cursor one character to the right; takes no parameters.
 */
public class CURSORRIGHT implements ICommand
{
    public String getSingleLineHelpString()
    {
        return(new String("Move the cursor right 1 character."));
    }
    
    public String getFullHelpString()
    {
        StringBuffer sb = new StringBuffer(200);

            sb.append("Move the cursor right 1 character.");
            
            sb.append(System.getProperty("line.separator"));
            sb.append(System.getProperty("line.separator"));
            
            sb.append("Parameters: None");
            
        return(sb.toString());
    }
    
    /**
     * Needs a "CONSOLE" entry registered in Handler under this context before it is run.
     */
    public void execute(String context)
    {
        // get handles
        IConsole console = (IConsole)Handler.get(context, "CONSOLE");
        
        // move the cursor right 1
        console.getEditManager().moveCursorRight();
    }
}
