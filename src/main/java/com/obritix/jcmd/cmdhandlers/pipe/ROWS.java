/*
 * Numbers each line of the text input. Lines are read one at a time and written back as the line
 * number, a space and the line text, ending with the platform line separator. Numbering starts at
 * 1, and each line is written as soon as it is read.
 */
package com.obritix.jcmd.cmdhandlers.pipe;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * Class ROWS provides a command handler to display the row numbers for input.
 *
 */
public class ROWS implements ICommand
{
	// Interface Methods
	public String getSingleLineHelpString()
	{
		return new String("Output numbers for each row.");
	}

	public String getFullHelpString()
	{
		StringBuffer sbText;

		sbText = new StringBuffer(200);
		sbText.append("Output numbers for each row.  If there are no params and no piped input you can type on the ");
		sbText.append("console and press CTRL-Z when you are done.");
		sbText.append(System.getProperty("line.separator"));
		sbText.append(System.getProperty("line.separator"));
		sbText.append("Parameters: [Text]");

		return (sbText.toString());
	}

	public void execute(String context)
	{
		OutputStream osOut;
		BufferedReader bufFile;
		int nLineNum;
		String sLine;

		osOut = (OutputStream)Handler.get(context, "OUTPUTSTREAM");
		bufFile = new BufferedReader(new InputStreamReader(Handler.getTextInput(context)));
		nLineNum = 0;
		sLine = null;

		try
		{
			while (true)
			{
				sLine = bufFile.readLine();

				if (sLine == null)
				{
					break;
				}
				else
				{
					nLineNum += 1;
					osOut.write(new StringBuffer().append(nLineNum).append(" ").append(sLine).append(System.getProperty("line.separator")).toString().getBytes());
				}
			}
		}
		catch (Exception exp)
		{
		}
	}
}
