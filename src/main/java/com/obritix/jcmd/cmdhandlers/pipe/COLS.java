/*
 * Prints a column ruler above the text input. It first reads every line and tracks the longest
 * line length. It then writes up to four digit rows (thousands, hundreds, tens, ones), each as
 * wide as that length, followed by a blank line and the buffered text. The text has to be fully
 * buffered before anything is written, because the ruler width depends on the longest line. Each
 * line is written back with the platform line separator, so the original line endings are
 * replaced.
 */
package com.obritix.jcmd.cmdhandlers.pipe;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * Class COLS provides a command handler to display the column numbers for input.
 */
public class COLS implements ICommand
{
	// Interface Methods
	public String getSingleLineHelpString()
	{
		return new String("Outputs numbers for each column.");
	}
	
	public String getFullHelpString()
	{
		StringBuffer sbText;

		sbText = new StringBuffer(200);
		sbText.append("Outputs numbers for each column.  If there are no params and no piped input you can type on the ");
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
		String sLine;
		int nColPos;
		int nCount;
		StringBuffer sbThouCol;
		StringBuffer sbHunCol;
		StringBuffer sbTenCol;
		StringBuffer sbOneCol;
		ByteArrayOutputStream osBuffer;

		osOut = (OutputStream)Handler.get(context, "OUTPUTSTREAM");
		bufFile = new BufferedReader(new InputStreamReader(Handler.getTextInput(context)));

		sLine = null;
		nColPos = 0;
		osBuffer = new ByteArrayOutputStream();

		// Get the output text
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
					// The width counts characters of the decoded line, not bytes, so the ruler
					// lines up with the displayed text.
					if (sLine.length() > nColPos)
					{
						nColPos = sLine.length();
					}

					// getBytes uses the platform default charset, the same one the
					// InputStreamReader above decodes with.
					osBuffer.write(new StringBuffer().append(sLine).append(System.getProperty("line.separator")).toString().getBytes());
				}
			}
		}
		catch (Exception exp)
		{
		}

		// Construct the column indicator strings
		sbThouCol = new StringBuffer();
		sbHunCol = new StringBuffer();
		sbTenCol = new StringBuffer();
		sbOneCol = new StringBuffer();

		// Each indicator row holds a single digit per column so it stays aligned with the text
		for (nCount = 1; nCount <= nColPos; nCount++)
		{
			// Column 1234 gives the digits 1, 2, 3 and 4 in the four rows, and column 7 gives 0,
			// 0, 0 and 7, so every row holds one character per column. Positions past 9999 wrap
			// around, because each row holds a single digit.
			sbThouCol.append((nCount / 1000) % 10);
			sbHunCol.append((nCount / 100) % 10);
			sbTenCol.append((nCount / 10) % 10);
			sbOneCol.append(nCount % 10);
		}

		sbThouCol.append(System.getProperty("line.separator"));
		sbHunCol.append(System.getProperty("line.separator"));
		sbTenCol.append(System.getProperty("line.separator"));
		sbOneCol.append(System.getProperty("line.separator"));

		// Output the indicators
		try
		{
			// A higher row is skipped when it would hold only zeros. For example, a longest line
			// of 45 characters prints only the tens and ones rows.
			if (nColPos > 999)
			{
				osOut.write(sbThouCol.toString().getBytes());
			}

			if (nColPos > 99)
			{
				osOut.write(sbHunCol.toString().getBytes());
			}

			if (nColPos > 9)
			{
				osOut.write(sbTenCol.toString().getBytes());
			}

			// The ones row is always written; for empty input it is just a line separator.
			osOut.write(sbOneCol.toString().getBytes());
			osOut.write(System.getProperty("line.separator").getBytes());
		}
		catch (IOException exp)
		{
		}

		// Output the text
		try
		{
			osOut.write(osBuffer.toByteArray());
			osOut.write(System.getProperty("line.separator").getBytes());
		}
		catch (IOException exp)
		{
		}
	}
}
