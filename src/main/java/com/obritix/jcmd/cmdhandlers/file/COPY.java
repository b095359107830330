/*
 * Copies files named by one or two parameters, where the source spec may contain wildcards matched
 * by WildcardFileFilter; with one parameter the destination is the console's current directory.
 * execute splits the parameter string with Helper.splitParams and dispatches by count to
 * singleParamCopy or doubleParamCopy. Both copy paths fall back to the spec's own absolute file
 * when the filter yields nothing, skip missing entries and directories, and ask through
 * confirmIfOverwrite before replacing an existing file. They print a line per file and a final
 * count on the output stream.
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
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Vector;

public class COPY implements ICommand
	{

	public String getSingleLineHelpString()
		{
		return new String("Copy files.");
		}


	public String getFullHelpString()
		{
		StringBuffer line = new StringBuffer(200);

		line.append("Copy files.  This command asks before it overwrites existing files.");
		line.append(System.getProperty("line.separator"));
		line.append(System.getProperty("line.separator"));
		line.append("Parameters: SourceFileSpec [DestFile]");

		return line.toString();
		}


	public void execute(String context)
		{
		IConsole con = null;
		OutputStream errorStream = null;
		OutputStream out = null;
		InputStream in = null;
		String params = null;
		Vector paramList = null;

		con = (IConsole) Handler.get(context, "CONSOLE");
		errorStream = (OutputStream) Handler.get(context, "ERRORSTREAM");
		out = (OutputStream) Handler.get(context, "OUTPUTSTREAM");
		in = (InputStream) Handler.get(context, "INPUTSTREAM");
		params = (String) Handler.get(context, "PARAMS");

		paramList = Helper.splitParams(params, true);
		
		// Zero parameters and more than two are the only cases that call StreamHelper.feedback;
		// actual copies report through output text alone.
		if (paramList.size() == 0)
			{
			StreamHelper.outputCR(errorStream, "Too few parameters.");
			StreamHelper.feedback(errorStream, false);
			}
		else if (paramList.size() == 1)
			singleParamCopy(in, out, con.getCurrentFile(), (String) paramList.elementAt(0));
		else if (paramList.size() == 2)
			doubleParamCopy(in, out, con.getCurrentFile(), (String) paramList.elementAt(0), (String) paramList.elementAt(1));
		else
			{
			StreamHelper.outputCR(out, "Too many parameters.");
			StreamHelper.feedback(errorStream, false);
			}
		}


	/**
	 * Copies every file matched by the spec into currentDir, keeping each file's name. A no to any
	 * overwrite prompt ends the whole copy at once, leaving files copied earlier in place and
	 * skipping the final count.
	 */
	protected void singleParamCopy(InputStream in, OutputStream out, File currentDir, String param)
		{
		param = FileHelper.replaceMultiDots(param);

		WildcardFileFilter filter = new WildcardFileFilter();
		File f = FileHelper.getSpecifiedFile(currentDir, param, filter);

		// listFiles returns null when f is not a directory and an empty array when nothing
		// matches. Either way the spec itself becomes the single candidate, which the existence
		// checks below may then skip.
		File[] list = f.listFiles((FileFilter) filter);

		if ((list == null) || (list.length == 0))
			{
			list = new File[1];
			list[0] = f.getAbsoluteFile();
			}

		// Compares the first candidate with the destination via FileHelper.areDirectoriesSame, so
		// a copy of files onto their own directory is refused before any prompt.
		if ((list.length > 0) && (FileHelper.areDirectoriesSame(list[0], currentDir)))
			{
			StreamHelper.outputCR(out, "Source and destination the same.");
			return;
			}

		int okay = 0;

		for (int i = 0; i<list.length; i++)
			{
			File srcFile = list[i];
			
			if (!srcFile.exists())
				continue;
			if (srcFile.isDirectory())
				continue;

			File destFile = new File(currentDir, srcFile.getName());

			if ((destFile.exists()) && (!confirmIfOverwrite(in, out, destFile)))
				{
				StreamHelper.outputCR(out, "No files copied.");
				return;
				}

			if (!FileHelper.copyFile(srcFile, destFile, true))
				StreamHelper.outputCR(out, "File (" + srcFile.getName() + ") could not be copied.");
			else
				{
				StreamHelper.outputCR(out, "File (" + srcFile.getName() + ").");
				okay++;
				}
			}

		StreamHelper.outputCR(out, "Copied " + okay + " file(s).");
		}


	/**
	 * Copies from the first spec to the second. With one source candidate, the destination may be
	 * a file path or a directory, and a directory gets the source name appended. With several
	 * candidates the destination must be an existing directory, and a declined overwrite skips
	 * only that file instead of ending the copy.
	 */
	protected void doubleParamCopy(InputStream in, OutputStream out, File currentDir, String param1, String param2)
		{
		param1 = FileHelper.replaceMultiDots(param1);
		param2 = FileHelper.replaceMultiDots(param2);

		WildcardFileFilter filter = new WildcardFileFilter();
		File srcFile = FileHelper.getSpecifiedFile(currentDir, param1, filter);
		File destFile = FileHelper.getSpecifiedFile(currentDir, param2, null);

		File[] list = srcFile.listFiles((FileFilter) filter);

		if ((list == null) || (list.length == 0))
			{
			list = new File[1];
			list[0] = srcFile.getAbsoluteFile();
			}

		// Multi-file copies are checked up front, so nothing is copied before the destination is
		// confirmed as a directory.
		if (list.length > 1)
			{
			if (!destFile.isDirectory())
				{
				StreamHelper.outputCR(out, "Destination must be a directory for multiple file copy.");
				return;
				}
			if (!destFile.exists())
				{
				StreamHelper.outputCR(out, "Destination directory must exist.");
				return;
				}
			}

		if ((list.length > 0) && (FileHelper.areDirectoriesSame(list[0], destFile)))
			{
			StreamHelper.outputCR(out, "Source and destination the same.");
			return;
			}

		int okay = 0;

		if (list.length == 1)
			{
			srcFile = list[0];

			if (srcFile.exists() && !srcFile.isDirectory())
				{
				if (destFile.isDirectory() && (!destFile.exists()))
					{
					StreamHelper.outputCR(out, "Destination directory must exist.");
					return;
					}

				File actualDest = destFile;
				// For a directory destination the source name is appended; for example, copying
				// a.txt to an existing directory out gives out/a.txt.
				if (destFile.isDirectory())
					actualDest = new File(destFile, srcFile.getName());

				if ((actualDest.exists()) && (!confirmIfOverwrite(in, out, actualDest)))
					{
					StreamHelper.outputCR(out, "No files copied.");
					return;
					}

				if (!FileHelper.copyFile(srcFile, actualDest, true))
					StreamHelper.outputCR(out, "File (" + srcFile.getName() + ") could not be copied.");
				else
					{
					StreamHelper.outputCR(out, "File (" + srcFile.getName() + ").");
					okay++;
					}
				}
			}
		else
			{
			for (int i = 0; i<list.length; i++)
				{
				srcFile = list[i];
				
				if (!srcFile.exists())
					continue;
				if (srcFile.isDirectory())
					continue;

				File actualDest = new File(destFile, srcFile.getName());

				if ((actualDest.exists()) && (!confirmIfOverwrite(in, out, actualDest)))
					continue;

				if (!FileHelper.copyFile(srcFile, actualDest, true))
					StreamHelper.outputCR(out, "File (" + srcFile.getName() + ") could not be copied.");
				else
					{
					StreamHelper.outputCR(out, "File (" + srcFile.getName() + ").");
					okay++;
					}
				}
			}

		StreamHelper.outputCR(out, "Copied " + okay + " file(s).");
		}



	/**
	 * Prompts on out and loops until StreamHelper.getYesNo returns something other than -1,
	 * treating 1 as yes. Any other final value, and any exception while writing or reading, yields
	 * false, so the file is left alone. The finally block flushes out again and swallows any error
	 * from that flush.
	 */
	protected boolean confirmIfOverwrite(InputStream in, OutputStream out, File f)
		{
		try
			{
			int ans = -1;
			
			while (ans == -1)
				{
				out.write((new String("File (" + f.getName() + ") already exists.  Overwrite? (Y/N): ")).getBytes());
				out.flush();
				
				ans = StreamHelper.getYesNo(in, -1);
				out.flush();
				}
				
			return (ans == 1);
			}
		catch (Exception e)
			{
			return false;
			}
		finally
			{
			try { out.flush(); }
			catch (Exception e) { }
			}
		}

	}
