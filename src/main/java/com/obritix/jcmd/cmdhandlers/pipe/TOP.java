/*
 * Writes the first N bytes of the input stream, where N comes from the optional numeric parameter
 * and defaults to 256. Input is copied into an in-memory buffer in reads of up to 1024 bytes.
 * Reading stops once the buffer holds more than N bytes, so the rest of the stream is not read to
 * its end.
 */
package com.obritix.jcmd.cmdhandlers.pipe;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Class TOP provides a command handler to display the top of a stream.
 *
 */
public class TOP implements ICommand
{
	// Members
	protected static final int DEFAULT_VALUE = 256;

	// Interface Methods
	public String getSingleLineHelpString()
	{
		return new String("Show the topmost part of the input.");
	}

	public String getFullHelpString()
	{
		StringBuffer sbText;

		sbText = new StringBuffer(200);
		sbText.append("Show the topmost part of the input.  If there is no piped input you can type on the console and ");
		sbText.append("press CTRL-Z when you are done.  You can specify the number of characters to show if you don't want the default.");
		sbText.append(System.getProperty("line.separator"));
		sbText.append(System.getProperty("line.separator"));
		sbText.append("Parameters: [NumberOfChars]");

		return (sbText.toString());
	}

	public void execute(String context)
	{
		OutputStream osOut;
		InputStream isIn;
		String sParams;
		int nValue;
		ByteArrayOutputStream osBuffer;
		byte[] abBuffer;
		int nNumRead;

		osOut = (OutputStream)Handler.get(context, "OUTPUTSTREAM");
		isIn = (InputStream)Handler.get(context, "INPUTSTREAM");
		sParams = (String)Handler.get(context, "PARAMS");

		nValue = DEFAULT_VALUE;

		// A blank parameter keeps the default of 256, and so does a non-numeric, zero or negative
		// one.
		if ((sParams.trim().length() > 0))
		{
			try
			{
				nValue = Integer.parseInt(sParams);

				if ((nValue <= 0) || (nValue > Integer.MAX_VALUE))
				{
					nValue = DEFAULT_VALUE;
				}
			}
			catch (Exception exp)
			{
				nValue = DEFAULT_VALUE;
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
					// The size check runs before each read is stored. With N = 256, a first read
					// of 1024 bytes is stored; the next read is then dropped and the loop stops.
					if (osBuffer.size() > nValue)
					{
						break;
					}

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
			// For short input, everything buffered is written. Otherwise, only the first N bytes
			// of the buffer are written, starting at offset 0.
			if (nValue > osBuffer.size())
			{
				nValue = osBuffer.size();
			}

			osOut.write(osBuffer.toByteArray(), 0, nValue);
		}
		catch (IOException exp)
		{
		}
	}
}
