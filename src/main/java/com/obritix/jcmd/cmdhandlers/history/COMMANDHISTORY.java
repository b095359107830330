/*
 * Prints this console's command history, optionally limited by one filter word. The parameters are
 * split on whitespace, and the token count picks the call: none returns the whole history, one
 * passes that token as the filter, and more produce an error message. The chosen text is written
 * to the output stream, and no feedback call is made.
 */
package com.obritix.jcmd.cmdhandlers.history;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;
import com.obritix.utils.IHistory;
import com.obritix.utils.StreamHelper;

import java.io.OutputStream;
import java.util.StringTokenizer;

public class COMMANDHISTORY implements ICommand
{
	public COMMANDHISTORY()
	{
	
	}
	
	/**
	 * @see com.obritix.jcmd.ICommand#getSingleLineHelpString()
	 */
	public String getSingleLineHelpString()
	{
		return new String("Show the command history.");
	}
	
	/**
	 * @see com.obritix.jcmd.ICommand#getFullHelpString()
	 */
	public String getFullHelpString()
	{
		StringBuffer sb = new StringBuffer(200);
		sb.append("Show the command history.  Specify a filter to reduce the number of commands.  The filter specifies ");
		sb.append("a case sensitive match to the start of the command.");
		sb.append(System.getProperty("line.separator"));
		sb.append(System.getProperty("line.separator"));
		sb.append("Parameters: [COMMANDFILTER]");
		return sb.toString();
	}
	
	/**
	 * @see com.obritix.jcmd.ICommand#execute(java.lang.String)
	 */
	public void execute(String handlerData)
	{
		IConsole console = (IConsole)Handler.get(handlerData, "CONSOLE");
		String params = (String)Handler.get(handlerData, "PARAMS");
		OutputStream out = (OutputStream)Handler.get(handlerData, "OUTPUTSTREAM");
		
		// StringTokenizer splits on spaces, tabs and line breaks, so a filter cannot contain a
		// space: "cd  src" counts as two tokens and is refused.
		StringTokenizer st = new StringTokenizer(params);
		
		int paramCount = st.countTokens();
		
		IHistory history = console.getCommands();
	
		String resp = null;
		
		if(paramCount == 0)
		{
			// The platform line separator is passed as the separator argument, so entries come out
			// one per platform line.
			resp = history.getHistory(System.getProperty("line.separator"));
		}
		else if(paramCount == 1)
		{
			resp = history.getHistory(System.getProperty("line.separator"), st.nextToken());
		}
		else
		{
			// This message goes to the normal output, not the error stream, because resp is always
			// written to out.
			resp = "Too many parameters." + System.getProperty("line.separator");
		}
		
		StreamHelper.output(out, resp);
	}
}
