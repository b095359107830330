/*
 * Lists a directory, or the files matching a wildcard spec, on the output stream. When a spec is
 * given, execute resolves it against the console's current directory, then hands the file and
 * filter to showDirectory. The listing prints directories first, then files, then a summary of
 * counts and total file bytes. execute reports true through StreamHelper.feedback in every case,
 * including a path that is not found.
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

public class DIR implements ICommand
	{

	public String getSingleLineHelpString()
		{
		return new String("Output a directory listing to the console.");
		}


	public String getFullHelpString()
		{
		StringBuffer line = new StringBuffer(200);

		line.append("Output a directory listing to the console.");
		line.append(System.getProperty("line.separator"));
		line.append(System.getProperty("line.separator"));
		line.append("Parameters: [FileSpec]");

		return line.toString();
		}


	public void execute(String context)
		{
		IConsole con = null;
		String params = null;
		OutputStream errorStream = null;
		OutputStream out = null;

		con = (IConsole) Handler.get(context, "CONSOLE");
		errorStream = (OutputStream) Handler.get(context, "ERRORSTREAM");
		out = (OutputStream) Handler.get(context, "OUTPUTSTREAM");
		params = (String) Handler.get(context, "PARAMS");

		File f = con.getCurrentFile();
		WildcardFileFilter filter = new WildcardFileFilter();

		// With blank parameters the current directory is listed through a filter that
		// getSpecifiedFile never received.
		if (params.trim().length() > 0)
			{
			params = Helper.removeQuotes(params);
			params = FileHelper.replaceMultiDots(params);
			f = FileHelper.getSpecifiedFile(f, params, filter);
			}
		
		showDirectory(f, filter, out); 
		
		StreamHelper.feedback(errorStream, true);
		}


	protected static void showDirectory(File f, WildcardFileFilter filter, OutputStream out)
		{
		File[] list = f.listFiles((FileFilter) filter);

		// A null listing means f is not a listable directory: an existing file is shown as a
		// single entry, while a missing path prints "Could not find path." and lists nothing.
		if (list == null)
			{
			if ((filter == null) || (f.exists()))
				{
				list = new File[1];
				list[0] = f.getAbsoluteFile();
				}
			else
				{
				StreamHelper.outputCR(out, "Could not find path.");
				return;
				}
			}

		if (list.length == 0)
			{
			StreamHelper.outputCR(out, "No files.");
			return;
			}
		
		StreamHelper.outputCR(out, "Directory of " + FileHelper.getCanonicalPath(f));
		
		File myFile;
		int files = 0;
		int dirs = 0;
		long totalSize = 0L;
		
		// Two passes over the same array put directories ahead of files; entries for which
		// getFileInfoString returns null are neither printed nor counted.
		for (int i = 0; i<list.length; i++)
			{
			myFile = list[i];
			
			if ((myFile == null) || (!myFile.isDirectory()))
				continue;
			
			String line = FileHelper.getFileInfoString(myFile);
			
			if (line != null)
				{
				StreamHelper.outputCR(out, line);
				dirs++;
				}
			}
	
		for (int i = 0; i<list.length; i++)
			{
			myFile = list[i];
			
			if ((myFile == null) || (myFile.isDirectory()))
				continue;
			
			String line = FileHelper.getFileInfoString(myFile);
			
			if (line != null)
				{
				StreamHelper.outputCR(out, line);
				files++;
				// Only files add to totalSize; directory lengths are left out of the byte total.
				totalSize += myFile.length();
				}
			}
		
		StreamHelper.outputCR(out, dirs + " dir(s), " + files + " file(s), " + totalSize + " total bytes.");
		}

	}
