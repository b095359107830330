/*
 * Deletes the plain files matched by a single file spec, which may carry wildcards. The spec is
 * resolved against the console's current directory after quote removal and replaceMultiDots.
 * Directories and missing paths are passed over silently, while a failed delete prints a message
 * and the loop carries on.
 */
package com.obritix.jcmd.cmdhandlers.file;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;
import com.obritix.utils.FileHelper;
import com.obritix.utils.Helper;
import com.obritix.utils.StreamHelper;
import com.obritix.utils.WildcardFileFilter;

import java.io.File;
import java.io.FileFilter;
import java.io.OutputStream;

public class DELETE implements ICommand
	{
	
	public String getSingleLineHelpString()
		{
		return new String("Delete files.");
		}
	
	
	public String getFullHelpString()
		{
		StringBuffer line = new StringBuffer(200);
		
		line.append("Delete files.");
		line.append(System.getProperty("line.separator"));
		line.append(System.getProperty("line.separator"));
		line.append("Parameters: FileSpec");
		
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
	
		if (params.trim().length() == 0)
			{
			StreamHelper.outputCR(errorStream, "Too few parameters.");
			StreamHelper.feedback(errorStream, false);
			return;
			}
			
		params = FileHelper.replaceMultiDots(Helper.removeQuotes(params));
			
		WildcardFileFilter filter = new WildcardFileFilter();
		File f = FileHelper.getSpecifiedFile(con.getCurrentFile(), params, filter);
		
		File[] list = f.listFiles((FileFilter) filter);
		
		// When listing gives nothing, the resolved spec itself is tried as the only candidate, so
		// a spec naming one plain file deletes just that file.
		if ((list == null) || (list.length == 0))
			{
			list = new File[1];
			list[0] = f.getAbsoluteFile();
			}

		int okay = 0;
		
		for (int i = 0; i<list.length; i++)
			{
			f = list[i];
			
			if (!f.exists())
				continue;
			if (f.isDirectory())
				continue;
			
			if (!f.delete())
				StreamHelper.outputCR(out, "File (" + f.getName() + ") could not be removed.");
			else
				okay++;
			}
		
		StreamHelper.outputCR(out, "Removed " + okay + " file(s).");
		
		// Feedback is true only when at least one file was removed; a spec that matches nothing,
		// or only directories, reports false along with "Removed 0 file(s)."
		StreamHelper.feedback(errorStream, (okay > 0));
		}
	
	}
