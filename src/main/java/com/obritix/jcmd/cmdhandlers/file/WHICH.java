/*
 * Reports the path that a name would resolve to from the console's current location, using
 * FileHelper.which. After the blank check, the parameter is normalised and passed to which. A null
 * result prints "File not found." with negative feedback, and any other result is printed
 * unchanged with positive feedback.
 */
package com.obritix.jcmd.cmdhandlers.file;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;
import com.obritix.utils.FileHelper;
import com.obritix.utils.Helper;
import com.obritix.utils.StreamHelper;

import java.io.OutputStream;

public class WHICH implements ICommand
{
	public WHICH()
	{
	
	}
	
	/**
	 * @see com.obritix.jcmd.ICommand#getSingleLineHelpString()
	 */
	public String getSingleLineHelpString()
	{
		return new String("Find out which file would be accessed.");
	}
	
	/**
	 * @see com.obritix.jcmd.ICommand#getFullHelpString()
	 */
	public String getFullHelpString()
	{
		StringBuffer sb = new StringBuffer(200);
		sb.append("Find out which file would be accessed.");
		sb.append(System.getProperty("line.separator"));
		sb.append(System.getProperty("line.separator"));
		sb.append("Parameters: FileToFind");
		return sb.toString();
	}
	
	/**
	 * @see com.obritix.jcmd.ICommand#execute(java.lang.String)
	 */
	public void execute(String handlerData)
	{
		IConsole console = (IConsole)Handler.get(handlerData, "CONSOLE");
		OutputStream err = (OutputStream)Handler.get(handlerData, "ERRORSTREAM");
		OutputStream out = (OutputStream)Handler.get(handlerData, "OUTPUTSTREAM");
		String params = (String)Handler.get(handlerData, "PARAMS");
		
		// Blank input is reported on the error stream, while the lookup results below go to the
		// normal output stream.
		if(params.trim().length() == 0)
		{
			StreamHelper.outputCR(err, "Too few parameters.");
			StreamHelper.feedback(err, false);
			return;
		}
		
		// The same normalisation as in the other file commands is applied, quotes first and then
		// the repeated-dot rewrite.
		params = FileHelper.replaceMultiDots(Helper.removeQuotes(params));
		
		String resp = FileHelper.which(console.getCurrentFile(), params);
		
		if(resp == null)
		{
			StreamHelper.outputCR(out, "File not found.");
			StreamHelper.feedback(err, false);
		}
		else
		{
			StreamHelper.outputCR(out, resp);
			StreamHelper.feedback(err, true);
		}
	}
}
