/*
 * Prints the console's version string to the context's output stream; the two help methods give
 * the short and full text that the help commands fetch by reflection.
 */
package com.obritix.jcmd.cmdhandlers.misc;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;
import com.obritix.utils.StreamHelper;

import java.io.OutputStream;

/**
 * Display version details.
 */
public class VER implements ICommand {
	public String getSingleLineHelpString() {
		return new String("Show the application version information.");
	}

	public String getFullHelpString() {
		StringBuffer sb = new StringBuffer(200);
		sb.append("Show the application version information.");
		sb.append(System.getProperty("line.separator"));
		sb.append(System.getProperty("line.separator"));
		sb.append("Parameters: None");
		return sb.toString();
	}

    /**
     * Any parameters are ignored, and unlike the other commands here it writes no success feedback
     * to the error stream.
     */
    public void execute(String context) {
        // Get the console.
        IConsole console = (IConsole)Handler.get(context, "CONSOLE");

        // Send the version string.
        StreamHelper.outputCR((OutputStream)Handler.get(context, "OUTPUTSTREAM"), console.getVersionString());
    } /* execute() */
} /* VER */
