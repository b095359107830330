/*
 * Implements the RESETCOMMANDHISTORY console command. The help methods return fixed text. execute
 * takes the console stored under CONSOLE in the handler context and clears the list that its
 * getCommands() returns.
 */
package com.obritix.jcmd.cmdhandlers.history;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;

/**
 * This is a handler for the RESETCOMMANDHISTORY command.
 */
public class RESETCOMMANDHISTORY implements ICommand
{
    public String getSingleLineHelpString()
    {
        return new String("Reset the command history.");
    }

    public String getFullHelpString()
    {
        StringBuffer sb = new StringBuffer(200);

        sb.append("Reset the command history.");
        sb.append(System.getProperty("line.separator"));
        sb.append(System.getProperty("line.separator"));
        sb.append("Parameters: [NONE]");

        return sb.toString();
    }

    public void execute(String context)
    {
        IConsole console = (IConsole)Handler.get(context, "CONSOLE");

        // Only this console's list is emptied. The getCommands_all() list, which
        // RESETGLOBALCOMMANDHISTORY clears, is left as it is.
        console.getCommands().removeAll();
    }
}
