/*
 * Implements the RESETGLOBALCOMMANDHISTORY console command. The help methods return fixed text.
 * execute takes the console stored under CONSOLE in the handler context and clears the list that
 * its getCommands_all() returns.
 */
package com.obritix.jcmd.cmdhandlers.history;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;

/**
 * This is a handler for the RESETGLOBALCOMMANDHISTORY command.
 */
public class RESETGLOBALCOMMANDHISTORY implements ICommand
{
    public String getSingleLineHelpString()
    {
        return new String("Reset the global command history.");
    }

    public String getFullHelpString()
    {
        StringBuffer sb = new StringBuffer(200);

        sb.append("Reset the global command history.");
        sb.append(System.getProperty("line.separator"));
        sb.append(System.getProperty("line.separator"));
        sb.append("Parameters: None");

        return sb.toString();
    }

    public void execute(String context)
    {
        IConsole console = (IConsole)Handler.get(context, "CONSOLE");

        // Clears getCommands_all(), not the getCommands() list that RESETCOMMANDHISTORY empties.
        console.getCommands_all().removeAll();
    }
}
