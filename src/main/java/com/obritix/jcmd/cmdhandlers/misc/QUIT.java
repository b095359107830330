/*
 * Ends the application by closing every console tab; the two help methods give the short and full
 * text that the help commands fetch by reflection.
 */
package com.obritix.jcmd.cmdhandlers.misc;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;

/**
 * Quit the application.
 */
public class QUIT implements ICommand {
	public String getSingleLineHelpString() {
		return new String("Quit the whole application.");
	}

	public String getFullHelpString() {
		StringBuffer sb = new StringBuffer(200);
		sb.append("Quit the whole application.");
		sb.append(System.getProperty("line.separator"));
		sb.append(System.getProperty("line.separator"));
		sb.append("Parameters: None");
		return sb.toString();
	}

    /**
     * Any PARAMS value is ignored, and no output or success feedback is written.
     */
    public void execute(String context) {
        // Get the console.
        IConsole console = (IConsole)Handler.get(context, "CONSOLE");

        // Close all the tabs.
        console.getTabManager().closeAll();
    } /* execute() */
} /* QUIT */
