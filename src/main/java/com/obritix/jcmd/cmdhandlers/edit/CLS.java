package com.obritix.jcmd.cmdhandlers.edit;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;

/**
 * Command handler that clears the whole console through its edit manager; takes no parameters.
 */
public class CLS implements ICommand
{
    public String getSingleLineHelpString()
    {
        return new String("Clear the current console.");
    }
    
    public String getFullHelpString()
    {
        StringBuffer sb = new StringBuffer(200);

            sb.append("Clear the current console.");
            
            sb.append(System.getProperty("line.separator"));
            sb.append(System.getProperty("line.separator"));
            
            sb.append("Parameters: None");
            
        return(sb.toString());
    }
    
    /**
     * Relies on Handler holding a "CONSOLE" entry for this context; the cast assumes that
     * entry is an IConsole.
     */
    public void execute(String context)
    {
        // get handles
        IConsole console = (IConsole)Handler.get(context, "CONSOLE");
        
        // perform the clear
        console.getEditManager().clear();
    }
}
