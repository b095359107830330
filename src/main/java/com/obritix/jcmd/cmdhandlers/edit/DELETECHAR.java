/*
 * Deletes the current character through the console's edit manager and supplies help text for the
 * command. It differs from DELETEPREVCHAR only in the first argument to deleteChars, 0 here
 * against -1 there; both pass a count of 1.
 */
package com.obritix.jcmd.cmdhandlers.edit;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;

public class DELETECHAR implements ICommand
{
    public String getSingleLineHelpString()
    {
        return new String("Delete the current character.");
    }
    
    public String getFullHelpString()
    {
        StringBuffer sb = new StringBuffer(200);

            sb.append("Delete the current character.");
            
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
        
        // delete the current character
        console.getEditManager().deleteChars(0, 1);
    }
}
