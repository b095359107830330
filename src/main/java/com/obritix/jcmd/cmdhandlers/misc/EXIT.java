/*
 * Implements the EXIT command. execute takes the console stored under CONSOLE in the handler
 * context and calls close(true) on its tab manager to close the current tab. The help methods
 * return fixed text.
 */
package com.obritix.jcmd.cmdhandlers.misc;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;

/**
 * This is a handler for the EXIT command.
 */
public class EXIT implements ICommand
{
    public String getSingleLineHelpString()
    {
        return new String("Close the current tab.");
    }

    public String getFullHelpString()
    {
        StringBuffer sb = new StringBuffer(200);

        sb.append("Close the current tab.");
        sb.append(System.getProperty("line.separator"));
        sb.append(System.getProperty("line.separator"));
        sb.append("Parameters: None");

        return sb.toString();
    }

    public void execute(String context)
    {
        IConsole console = (IConsole)Handler.get(context, "CONSOLE");

        console.getTabManager().close(true);
    }
}
