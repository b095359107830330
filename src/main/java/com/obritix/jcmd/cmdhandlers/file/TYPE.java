/*
 * Prints the contents of one file, or of every entry a wildcard matches, starting from the
 * console's current location. The parameter is normalised and resolved with a WildcardFileFilter,
 * and the candidates are listed. Each existing regular file is read byte by byte into one buffer,
 * and the buffer is written to the output stream in a single call at the end. When no file
 * qualifies, "No files." is printed with negative feedback instead.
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
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.OutputStream;

public class TYPE implements ICommand
{
	public TYPE()
	{
	
	}
	
	/**
	 * @see com.obritix.jcmd.ICommand#getSingleLineHelpString()
	 */
	public String getSingleLineHelpString()
	{
		return new String("Show file contents.");
	}
	
	/**
	 * @see com.obritix.jcmd.ICommand#getFullHelpString()
	 */
	public String getFullHelpString()
	{
		StringBuffer sb = new StringBuffer(200);
		sb.append("Show file contents.");
		sb.append(System.getProperty("line.separator"));
		sb.append(System.getProperty("line.separator"));
		sb.append("Parameters: File");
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
		
		if(params.trim().length() == 0)
		{
			StreamHelper.outputCR(err, "Too few parameters.");
			StreamHelper.feedback(err, false);
			return;
		}
		
		StringBuffer sb = new StringBuffer(4000);
		FileInputStream fis = null;
		
		int i=0;
				
		try
		{
			params = FileHelper.replaceMultiDots(Helper.removeQuotes(params));
			
			WildcardFileFilter wildcardFilter = new WildcardFileFilter();
		
			File showFile = FileHelper.getSpecifiedFile(console.getCurrentFile(), params, wildcardFilter);
			
			// Unlike in the directory commands, listFiles is called whether or not a wildcard was
			// given; for a path that is not a directory it returns null, which selects the
			// single-file fallback below.
			File[] toShow = showFile.listFiles((FileFilter)wildcardFilter);
			
			if(toShow == null)
			{
				//must have been just a file
				toShow = new File[1];
				toShow[0] = showFile.getAbsoluteFile();
			}
			
			// An empty array means a directory was listed but no entry passed the filter, so
			// nothing is read.
			if(toShow.length == 0)
			{
				StreamHelper.outputCR(out, "No files.");
				StreamHelper.feedback(err, false);
				return;
			}
			
			boolean fileFound = false;
		
			for(i=0;i < toShow.length;i++)
			{
				File showF = toShow[i];
				if(!showF.exists() || !showF.isFile())
				{
					continue;
				}
	
				fileFound = true;
	
				// A header naming each file is added only when more than one candidate was listed,
				// so a single file prints its contents bare.
				if(toShow.length > 1)
				{
					sb.append("Contents of " + showF.getName() + System.getProperty("line.separator") + System.getProperty("line.separator"));
				}
					
				fis = new FileInputStream(showF);
	
				int readI;
				
				while((readI = fis.read()) != -1)
				{
					// Each byte is cast straight to a char, giving code points 0 to 255 with no
					// charset decoding.
					sb.append((char)readI);
				}

				// Closing here releases each stream before fis is reassigned for the next file;
				// the finally block then closes the last stream again.
				fis.close();
			}
			
			if(!fileFound)
			{
				StreamHelper.outputCR(out, "No files.");
				StreamHelper.feedback(err, false);
				return;
			}
		}
		catch(FileNotFoundException fnfe)
		{
			// The message is appended after any contents already read, and the buffer is still
			// printed below.
			sb.append("File not found.");
		}
		catch(Exception e)
		{
			sb.append("Error reading file.");
		}
		finally
		{
			try
			{
				// When no stream was ever opened, fis is null; that exception, like any from a
				// repeated close, is absorbed by the empty catch.
				fis.close();
			}
			catch(Exception e)
			{
			
			}
		}
		
		StreamHelper.output(out, sb.toString());
		StreamHelper.feedback(err, true);
	}
}
