/*
 * Moves forward in the global history from getCommands_all to the next entry for the text left of
 * the cursor, and loads it into the input line. A null result leaves the input as it was.
 */
package com.obritix.jcmd.cmdhandlers.history;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;

public class NEXTFILTERGLOBALCOMMAND implements ICommand
{
	public NEXTFILTERGLOBALCOMMAND()
	{
	
	}
	
	/**
	 * @see com.obritix.jcmd.ICommand#getSingleLineHelpString()
	 */
	public String getSingleLineHelpString()
	{
		return new String("Show next command in global history matching text up to cursor.");
	}
	
	/**
	 * @see com.obritix.jcmd.ICommand#getFullHelpString()
	 */
	public String getFullHelpString()
	{
		StringBuffer sb = new StringBuffer(200);
		sb.append("Show next command in global history matching text up to cursor.");
		sb.append(System.getProperty("line.separator"));
		sb.append(System.getProperty("line.separator"));
		sb.append("Parameters: None");
		return sb.toString();
	}

	/**
	 * @see com.obritix.jcmd.ICommand#execute(java.lang.String)
	 */
	public void execute(String handlerData)
	{
		IConsole console = (IConsole)Handler.get(handlerData, "CONSOLE");
		
		// The filter is the input before the cursor; for example, input "dir /s" with the cursor
		// at 3 gives "dir". A cursor beyond the input length makes substring throw.
		String next = console.getCommands_all().getNextFilter(console.getEditManager()
			.getInputString().substring(0, console.getEditManager().getCursorPosition()));
		if(next != null)
		{
			console.getEditManager().setInputString(next, false);
		}		
	}
}
