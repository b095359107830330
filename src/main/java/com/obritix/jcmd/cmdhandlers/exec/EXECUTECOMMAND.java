/*
 * Re-runs whatever currently sits in the console's edit input by reading it from the edit manager
 * and handing it to executeCommand. Unlike the other handlers, it uses only the CONSOLE context
 * entry and reports nothing through StreamHelper.feedback.
 */
package com.obritix.jcmd.cmdhandlers.exec;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;

public class EXECUTECOMMAND implements ICommand
	{

	public String getSingleLineHelpString()
		{
		return new String("Execute the current command in the current console.");
		}


	public String getFullHelpString()
		{
		StringBuffer line = new StringBuffer(200);

		line.append("Execute the current command in the current console.  The current command is the edit window input string.");
		line.append(System.getProperty("line.separator"));
		line.append(System.getProperty("line.separator"));
		line.append("Parameters: None");

		return line.toString();
		}


	public void execute(String context)
		{
		IConsole 			con = null;

		con = (IConsole) Handler.get(context, "CONSOLE");
		// The input string is read before executeCommand is entered, so what runs is the edit
		// input as it stood at this moment.
		con.executeCommand(con.getEditManager().getInputString());
		}

	}
