/*
 * Steps back one entry in the global history from getCommands_all and loads it into the input
 * line. A null from getPrev leaves the input untouched; otherwise the entry is set with true as
 * its flag, matching the unfiltered local variant.
 */
package com.obritix.jcmd.cmdhandlers.history;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;

public class PREVGLOBALCOMMAND implements ICommand
{
	public PREVGLOBALCOMMAND()
	{
	
	}
	
	/**
	 * @see com.obritix.jcmd.ICommand#getSingleLineHelpString()
	 */
	public String getSingleLineHelpString()
	{
		return new String("Show previous command in global history.");
	}
	
	/**
	 * @see com.obritix.jcmd.ICommand#getFullHelpString()
	 */
	public String getFullHelpString()
	{
		StringBuffer sb = new StringBuffer(200);
		sb.append("Show previous command in global history.");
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
		
		String prev = console.getCommands_all().getPrev();
		if(prev != null)
		{
			console.getEditManager().setInputString(prev, true);
		}		
	}
}
