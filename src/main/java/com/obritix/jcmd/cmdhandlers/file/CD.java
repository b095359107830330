/*
 * Changes the console's current directory. The parameter is stripped of quotes, passed through
 * FileHelper.replaceMultiDots and resolved against the console's current file. It is accepted only
 * if it names an existing directory.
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

public class CD implements ICommand
	{

	public String getSingleLineHelpString()
		{
		return new String("Change the current directory.");
		}


	public String getFullHelpString()
		{
		StringBuffer line = new StringBuffer(200);

		line.append("Change the current directory.");
		line.append(System.getProperty("line.separator"));
		line.append(System.getProperty("line.separator"));
		line.append("Parameters: Directory");

		return line.toString();
		}


	public void execute(String context)
		{
		IConsole con = null;
		OutputStream errorStream = null;
		OutputStream out = null;
		String params = null;

		con = (IConsole) Handler.get(context, "CONSOLE");
		errorStream = (OutputStream) Handler.get(context, "ERRORSTREAM");
		out = (OutputStream) Handler.get(context, "OUTPUTSTREAM");
		params = (String) Handler.get(context, "PARAMS");

		// Blank parameters are rejected before any path work, with the message written to the
		// error stream.
		if (params.trim().length() == 0)
			{
			StreamHelper.outputCR(errorStream, "Too few parameters.");
			StreamHelper.feedback(errorStream, false);
			return;
			}

		params = FileHelper.replaceMultiDots(Helper.removeQuotes(params));

		// Passes null for the filter, unlike the wildcard-aware commands in this package that hand
		// in a WildcardFileFilter.
		File f = FileHelper.getSpecifiedFile(con.getCurrentFile(), params, null);

		// A plain file or a missing path leaves the current directory unchanged; the not-found
		// message goes to the output stream, while the too-few message above goes to the error
		// stream.
		if (f.exists() && f.isDirectory())
			{
			con.setCurrentFile(f);
			StreamHelper.feedback(errorStream, true);
			}
		else
			{
			StreamHelper.outputCR(out, "Directory not found.");
			StreamHelper.feedback(errorStream, false);
			}

		}

	}
