package com.obritix.jcmd.cmdhandlers.edit;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;

/**
 * Command handler that empties the command being typed; takes no parameters and leaves console
 * output as it is.
 */
public class CLEARCOMMAND implements ICommand
{
    public String getSingleLineHelpString()
    {
        return new String("Clear the current command.");
    }
    
    public String getFullHelpString()
    {
        StringBuffer sb = new StringBuffer(200);

        sb.append("Clear the current command.");
        
        sb.append(System.getProperty("line.separator"));
        sb.append(System.getProperty("line.separator"));
        
        sb.append("Parameters: None");
        
        return(sb.toString());
    }
    
    /**
     * The console is looked up through Handler using the context as key, so the caller must
     * have registered "CONSOLE" for it first.
     */
    public void execute(String context)
    {
        // get handles
        IConsole console = (IConsole)Handler.get(context, "CONSOLE");
        
        // clear the current command
        console.getEditManager().setInputString("", true);
    }
}
