/*
 * Runs the parameter string given to the command as a new command line in the same console. The
 * console, error stream and parameters come from the context through Handler.get. It passes true
 * to StreamHelper.feedback on the error stream when a command was run, and false when the
 * parameter string is blank.
 */
package com.obritix.jcmd.cmdhandlers.exec;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;
import com.obritix.utils.StreamHelper;

import java.io.OutputStream;

public class COMMAND implements ICommand
	{

	public String getSingleLineHelpString()
		{
		return new String("Execute a specified command in the current console.");
		}


	public String getFullHelpString()
		{
		StringBuffer line = new StringBuffer(200);

		line.append("Execute a specified command in the current console.");
		line.append(System.getProperty("line.separator"));
		line.append(System.getProperty("line.separator"));
		line.append("Parameters: ExecutionString");

		return line.toString();
		}


	/**
	 * Handler.get looks up the console, error stream and parameter string under the context;
	 * params is dereferenced without a null check.
	 */
	public void execute(String context)
		{
		IConsole 			con = null;
		OutputStream 		errorStream = null;
		String				params = null;

		con = (IConsole) Handler.get(context, "CONSOLE");
		errorStream = (OutputStream) Handler.get(context, "ERRORSTREAM");
		params = (String) Handler.get(context, "PARAMS");

		// Whitespace-only parameters count as empty, so "   " runs nothing and reports false.
		if (params.trim().length() > 0)
			{
			con.executeCommand(params);
			StreamHelper.feedback(errorStream, true);
			}
		else
			StreamHelper.feedback(errorStream, false);
		}

	}
