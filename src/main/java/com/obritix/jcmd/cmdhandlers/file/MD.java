/*
 * Creates one directory named by the command's parameter, resolved against the console's current
 * location. The execute method reads the console, both streams and the raw parameter text from the
 * handler data, rejects blank input, normalises the path, and then either calls mkdir or reports
 * an existing entry; each path ends with one feedback call on the error stream that carries the
 * outcome.
 */
package com.obritix.jcmd.cmdhandlers.file;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;
import com.obritix.utils.FileHelper;
import com.obritix.utils.Helper;
import com.obritix.utils.StreamHelper;

import java.io.File;
import java.io.OutputStream;

public class MD implements ICommand
{
	public MD()
	{
	
	}
	
	/**
	 * @see com.obritix.jcmd.ICommand#getSingleLineHelpString()
	 */
	public String getSingleLineHelpString()
	{
		return new String("Make a directory.");
	}
	
	/**
	 * @see com.obritix.jcmd.ICommand#getFullHelpString()
	 */
	public String getFullHelpString()
	{
		StringBuffer sb = new StringBuffer(200);
		sb.append("Make a directory.");
		sb.append(System.getProperty("line.separator"));
		sb.append(System.getProperty("line.separator"));
		sb.append("Parameters: Directory");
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
		
		// Blank or whitespace-only parameters stop here before any path is built.
		if(params.trim().length() == 0)
		{
			StreamHelper.outputCR(err, "Too few parameters.");
			StreamHelper.feedback(err, false);
			return;
		}
		
		params = FileHelper.replaceMultiDots(Helper.removeQuotes(params));
		
		// Passing null as the filter means no wildcard handling, so the result is one File.
		File toCreate = FileHelper.getSpecifiedFile(console.getCurrentFile(), params, null);
		
		// The exists check covers plain files too, so a file with the same name also blocks
		// creation.
		if(!toCreate.exists())
		{
			// mkdir creates only the last path element, so it returns false when a parent
			// directory does not exist.
			boolean b = toCreate.mkdir();
			if(!b)
			{
				StreamHelper.outputCR(out, "Could not create the specified directory.");
			}
			StreamHelper.feedback(err, b);
		}
		else
		{		
			StreamHelper.outputCR(out, "A directory or file already exists with that name.");
			StreamHelper.feedback(err, false);
		}
	}
}
