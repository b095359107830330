/*
 * Deletes the previous character through the console's edit manager and supplies help text for the
 * command. It differs from DELETECHAR only in the first argument to deleteChars, -1 here against 0
 * there; both pass a count of 1.
 */
package com.obritix.jcmd.cmdhandlers.edit;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;

public class DELETEPREVCHAR implements ICommand
{
    public String getSingleLineHelpString()
    {
        return new String("Delete the previous character.");
    }
    
    public String getFullHelpString()
    {
        StringBuffer sb = new StringBuffer(200);

            sb.append("Delete the previous character.");
            
            sb.append(System.getProperty("line.separator"));
            sb.append(System.getProperty("line.separator"));
            
            sb.append("Parameters: None");
            
        return(sb.toString());
    }
    
    /**
     * Requires a "CONSOLE" entry in Handler for the context before it runs.
     */
    public void execute(String context)
    {
        // get handles
        IConsole console = (IConsole)Handler.get(context, "CONSOLE");
        
        // delete the previous character
        console.getEditManager().deleteChars(-1, 1);
    }
}
