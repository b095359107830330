/*
 * Opens a new console tab under a fresh unique name and runs the parameter string there, so the
 * command executes in the new console rather than in the one that received START. The result of
 * the tab manager's add is used only when it is an IConsole; otherwise nothing runs and false goes
 * to StreamHelper.feedback.
 */
package com.obritix.jcmd.cmdhandlers.exec;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;
import com.obritix.utils.StreamHelper;

import java.io.OutputStream;

public class START implements ICommand
	{

	public String getSingleLineHelpString()
		{
		return new String("Run an application in a new console.");
		}


	public String getFullHelpString()
		{
		StringBuffer line = new StringBuffer(200);

		line.append("Run an application in a new console.  The parameter is the string to run.");
		line.append(System.getProperty("line.separator"));
		line.append("Everything after this command is executed in the new console.");
		line.append(System.getProperty("line.separator"));
		line.append(System.getProperty("line.separator"));
		line.append("Parameters: ExecutionString");

		return line.toString();
		}


	public void execute(String context)
		{
		IConsole 			con = null;
		OutputStream 		errorStream = null;
		String				params = null;
		IConsole			newCon;
		Object				uiObj;

		con = (IConsole) Handler.get(context, "CONSOLE");
		errorStream = (OutputStream) Handler.get(context, "ERRORSTREAM");
		params = (String) Handler.get(context, "PARAMS");

		uiObj = con.getTabManager().add(con.getTabManager().getNewUniqueName());

		if ((uiObj != null) && (uiObj instanceof IConsole))
			{
			newCon = (IConsole) uiObj;
			// The parameters are first placed into the new console's edit input and then read
			// back, so what runs is exactly what the edit manager holds after setInputString.
			newCon.getEditManager().setInputString(params, true);
			newCon.executeCommand(newCon.getEditManager().getInputString());
			StreamHelper.feedback(errorStream, true);
			}
		else
			StreamHelper.feedback(errorStream, false);
		}

	}
