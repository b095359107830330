/*
 * Moves the console's cursor one word to the left when executed, and supplies help text for the
 * command. The edit manager does the moving; this class only fetches the console registered in
 * Handler as "CONSOLE" for the context.
 */
package com.obritix.jcmd.cmdhandlers.edit;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;

public class CURSORLEFTWORD implements ICommand
{
    public String getSingleLineHelpString()
    {
        return new String("Move the cursor left a word.");
    }
    
    public String getFullHelpString()
    {
        StringBuffer sb = new StringBuffer(200);

            sb.append("Move the cursor left a word.");
            
            sb.append(System.getProperty("line.separator"));
            sb.append(System.getProperty("line.separator"));
            
            sb.append("Parameters: None");
            
        return(sb.toString());
    }
    
    /**
     * Passes a one-space string to the word move, the same argument CURSORRIGHTWORD uses.
     */
    public void execute(String context)
    {
        // get handles
        IConsole console = (IConsole)Handler.get(context, "CONSOLE");
        
        // move the cursor left a word
        console.getEditManager().moveCursorLeftWord(" ");
    }
}
