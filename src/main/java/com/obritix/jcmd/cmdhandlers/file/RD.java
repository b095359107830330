/*
 * Removes one directory, or every listed entry that a wildcard matches, starting from the
 * console's current location. The parameter is normalised and resolved through a
 * WildcardFileFilter that getSpecifiedFile is given. The candidates are expanded into an array,
 * and each candidate that is an existing directory is deleted. The number removed is printed, and
 * feedback reports success when at least one was removed.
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

public class RD implements ICommand
{
	public RD()
	{
	
	}
	
	/**
	 * @see com.obritix.jcmd.ICommand#getSingleLineHelpString()
	 */
	public String getSingleLineHelpString()
	{
		return new String("Remove directories.");
	}
	
	/**
	 * @see com.obritix.jcmd.ICommand#getFullHelpString()
	 */
	public String getFullHelpString()
	{
		StringBuffer sb = new StringBuffer(200);
		sb.append("Remove directories.");
		sb.append(System.getProperty("line.separator"));
		sb.append(System.getProperty("line.separator"));
		sb.append("Parameters: DirectorySpec");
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
		
		params = FileHelper.replaceMultiDots(Helper.removeQuotes(params));
		
		WildcardFileFilter wildcardFilter = new WildcardFileFilter();
		
		// The filter is passed in so that getSpecifiedFile can set a pattern on it; a null
		// getFilter afterwards is taken to mean no wildcard was given.
		File removeFile = FileHelper.getSpecifiedFile(console.getCurrentFile(), params, wildcardFilter);
		
		// Only a wildcard lists the matching entries; a plain name is the directory itself, so a
		// non-empty one is reported instead of having its contents looked at.
		File[] toRemove = (wildcardFilter.getFilter() == null) ? null : removeFile.listFiles((FileFilter)wildcardFilter);
			
		// A wildcard that matches nothing also falls back to the base path itself, which the loop
		// then skips unless it is an existing directory.
		if(toRemove == null || toRemove.length == 0)
		{
			//must have been a directory
			toRemove = new File[1];
			toRemove[0] = removeFile.getAbsoluteFile();
		}
		
		int successOccurred = 0;
	
		for(int i=0;i < toRemove.length;i++)
		{
			File toRmv = toRemove[i];
			// Missing entries and non-directories are skipped silently and count neither as
			// removed nor as failures.
			if(!toRmv.exists() || !toRmv.isDirectory())
			{
				continue;
			}

			// File.delete removes a directory only when it is empty. Example: three matching
			// directories, one with contents, print one failure line and "Removed 2 dir(s)." with
			// positive feedback.
			boolean b = toRmv.delete();

			if(!b)
			{
				StreamHelper.outputCR(out, "Directory (" + toRmv.getName() + ") could not be removed.");
				continue;
			}
			else
			{
				successOccurred++;
			}
		}
		
		StreamHelper.outputCR(out, "Removed " + successOccurred + " dir(s).");
		StreamHelper.feedback(err, successOccurred > 0);
	}
}
