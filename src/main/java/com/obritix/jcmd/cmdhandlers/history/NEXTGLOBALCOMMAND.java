/*
 * Steps forward one entry in the global history from getCommands_all and loads it into the input
 * line. A null from getNext leaves the input untouched; otherwise the entry is set with true as
 * its flag, matching the unfiltered local variant.
 */
package com.obritix.jcmd.cmdhandlers.history;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;

public class NEXTGLOBALCOMMAND implements ICommand
{
	public NEXTGLOBALCOMMAND()
	{
	
	}
	
	/**
	 * @see com.obritix.jcmd.ICommand#getSingleLineHelpString()
	 */
	public String getSingleLineHelpString()
	{
		return new String("Show next command in global history.");
	}
	
	/**
	 * @see com.obritix.jcmd.ICommand#getFullHelpString()
	 */
	public String getFullHelpString()
	{
		StringBuffer sb = new StringBuffer(200);
		sb.append("Show next command in global history.");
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
		
		String next = console.getCommands_all().getNext();
		if(next != null)
		{
			console.getEditManager().setInputString(next, true);
		}		
	}
}
