/*
 * Buffers the whole input stream, then writes a slice of it chosen by an optional start offset and
 * an optional byte count. The start defaults to 256. The count defaults to everything from the
 * start to the end, and DEFAULT_AMOUNT marks that case. Parameters are parsed before reading, and
 * the slice is clamped to the buffer once input ends, so out-of-range values shrink the output
 * instead of throwing.
 */
package com.obritix.jcmd.cmdhandlers.pipe;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.StringTokenizer;

/**
 * Class MIDDLE provides a command handler to display the middle of a stream.
 *
 */
public class MIDDLE implements ICommand
{
	// Members
	protected static final int DEFAULT_START = 256;
	/**
	 * This marker can never equal a real count, because any count of zero or less is replaced by
	 * it.
	 */
	protected static final int DEFAULT_AMOUNT = -1;

	// Interface Methods
	public String getSingleLineHelpString()
	{
		return new String("Show the middle of the input.");
	}

	public String getFullHelpString()
	{
		StringBuffer sbText;

		sbText = new StringBuffer(200);
		sbText.append("Show the middle of the input.  If there is no piped input you can type on the console and ");
		sbText.append("press CTRL-Z when you are done.  You can specify the start position and number of characters to ");
		sbText.append("show if you don't want the defaults.");
		sbText.append(System.getProperty("line.separator"));
		sbText.append(System.getProperty("line.separator"));
		sbText.append("Parameters: [StartPos [NumCharsToShow]]");

		return (sbText.toString());
	}

	public void execute(String context)
	{
		OutputStream osOut;
		InputStream isIn;
		String sParams;
		StringTokenizer stParamList;
		int nTokenCount;
		int nStart;
		int nAmount;
		ByteArrayOutputStream osBuffer;
		byte[] abBuffer;
		int nNumRead;

		osOut = (OutputStream)Handler.get(context, "OUTPUTSTREAM");
		isIn = (InputStream)Handler.get(context, "INPUTSTREAM");
		sParams = (String)Handler.get(context, "PARAMS");

		stParamList = new StringTokenizer(sParams);
		nTokenCount = stParamList.countTokens();
		nStart = DEFAULT_START;
		nAmount = DEFAULT_AMOUNT;

		// With one or two tokens, the first token is the start. A start of 0 is accepted, while a
		// negative or unparsable start reverts to 256. With three or more tokens, all parameters
		// are ignored and both defaults stay.
		if ((nTokenCount == 1) || (nTokenCount == 2))
		{
			try
			{
				nStart = Integer.parseInt(stParamList.nextToken());

				if ((nStart < 0) || (nStart > Integer.MAX_VALUE))
				{
					nStart = DEFAULT_START;
				}
			}
			catch (Exception exp)
			{
				nStart = DEFAULT_START;
			}
		}

		// The second token is the count. A zero, negative or unparsable count means the rest of
		// the input.
		if (nTokenCount == 2)
		{
			try
			{
				nAmount = Integer.parseInt(stParamList.nextToken());

				if ((nAmount <= 0) || (nAmount > Integer.MAX_VALUE))
				{
					nAmount = DEFAULT_AMOUNT;
				}
			}
			catch (Exception exp)
			{
				nAmount = DEFAULT_AMOUNT;
			}
		}

		osBuffer = new ByteArrayOutputStream();
		abBuffer = new byte[1024];

		try
		{
			while (true)
			{
				nNumRead = isIn.read(abBuffer);

				if (nNumRead > 0)
				{
					osBuffer.write(abBuffer, 0, nNumRead);
				}
				else if (nNumRead < 0)
				{
					break;
				}
			}
		}
		catch (IOException exp)
		{
		}

		try
		{
			// A start past the end writes nothing. With 1000 bytes, start 900 and count 500, the
			// count is cut to 100. With no count given, it also becomes 1000 - 900 = 100.
			if (nStart > osBuffer.size())
			{
				nStart = osBuffer.size();
				nAmount = 0;
			}
			else
			{
				if (nAmount == DEFAULT_AMOUNT)
				{
					nAmount = osBuffer.size() - nStart;
				}
				else
				{
					if ((nStart + nAmount) > osBuffer.size())
					{
						nAmount = osBuffer.size() - nStart;
					}
				}
			}

			osOut.write(osBuffer.toByteArray(), nStart, nAmount);
		}
		catch (IOException exp)
		{
		}
	}
}
