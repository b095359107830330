/*
 * Steps forward one entry in this console's command history and loads that entry into the input
 * line. A null from getNext leaves the input unchanged; otherwise setInputString receives the
 * entry with true as its flag, while the filtered variants pass false.
 */
package com.obritix.jcmd.cmdhandlers.history;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;

public class NEXTCOMMAND implements ICommand
{
	public NEXTCOMMAND()
	{
	
	}
	
	/**
	 * @see com.obritix.jcmd.ICommand#getSingleLineHelpString()
	 */
	public String getSingleLineHelpString()
	{
		return new String("Show next command in history.");
	}
	
	/**
	 * @see com.obritix.jcmd.ICommand#getFullHelpString()
	 */
	public String getFullHelpString()
	{
		StringBuffer sb = new StringBuffer(200);
		sb.append("Show next command in history.");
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
		
		String next = console.getCommands().getNext();
		if(next != null)
		{
			console.getEditManager().setInputString(next, true);
		}		
	}
}
