/*
 * Moves back in this console's command history to the previous entry for the text left of the
 * cursor, and loads it into the input line. Nothing changes when getPrevFilter returns null.
 */
package com.obritix.jcmd.cmdhandlers.history;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;

public class PREVFILTERCOMMAND implements ICommand
{
	public PREVFILTERCOMMAND()
	{
	
	}
	
	/**
	 * @see com.obritix.jcmd.ICommand#getSingleLineHelpString()
	 */
	public String getSingleLineHelpString()
	{
		return new String("Show previous command in history matching text up to cursor.");
	}
	
	/**
	 * @see com.obritix.jcmd.ICommand#getFullHelpString()
	 */
	public String getFullHelpString()
	{
		StringBuffer sb = new StringBuffer(200);
		sb.append("Show previous command in history matching text up to cursor.");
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
		
		// The filter is the input up to the cursor; for example, input "type a.txt" with the
		// cursor at 4 gives "type". The cursor must lie between 0 and the input length, or
		// substring throws.
		String prev = console.getCommands().getPrevFilter(console.getEditManager()
				.getInputString().substring(0, console.getEditManager().getCursorPosition()));
		if(prev != null)
		{
			console.getEditManager().setInputString(prev, false);
		}		
	}
}
