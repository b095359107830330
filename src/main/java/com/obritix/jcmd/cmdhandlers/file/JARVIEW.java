/*
 * Prints the names of all entries in a ZIP or JAR archive, sorted in String order, one per line on
 * the output stream. The parameter is unquoted, passed through replaceMultiDots and resolved
 * against the console's current directory as a single file with no filter.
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
import java.util.Arrays;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public class JARVIEW implements ICommand
	{

	public String getSingleLineHelpString()
		{
		return new String("View the entries in a JAR/ZIP file.");
		}


	public String getFullHelpString()
		{
		StringBuffer line = new StringBuffer(200);

		line.append("View the entries in a JAR/ZIP file.");
		line.append(System.getProperty("line.separator"));
		line.append(System.getProperty("line.separator"));
		line.append("Parameters: JARFile");

		return line.toString();
		}


	public void execute(final String context)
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

		File f = FileHelper.getSpecifiedFile(con.getCurrentFile(), params, null);
		
		ZipFile zf = null;

		try
			{
			zf = new ZipFile(f);

			// The array is sized from zf.size() and filled from entries(), so both must describe
			// the same set. The sort orders names by character code, so "META-INF/MANIFEST.MF"
			// comes before "com/a.class" because uppercase sorts before lowercase.
			String[] entries = new String[zf.size()];
			
			int fill = 0;
			for (Enumeration e = zf.entries(); e.hasMoreElements(); )
				{
				ZipEntry ze = (ZipEntry) e.nextElement();
				entries[fill++] = ze.getName();
				}
			
			Arrays.sort(entries);
			
			for (int i = 0; i<entries.length; i++)
				StreamHelper.outputCR(out, entries[i]);
			
			StreamHelper.feedback(errorStream, true);
			}
		catch (Exception e)
			{
			StreamHelper.feedback(errorStream, false);
			}
		finally
			{
			if (zf != null)
				{
				try
					{
					zf.close();
					}
				catch (Exception e) { }
				}
			}
		}

	}
