/*
 * Buffers the whole input stream in memory, then writes only its last N bytes to the output
 * stream. N comes from the optional numeric parameter and defaults to 256. Parameters are parsed
 * first, then the input is read to end of stream, and only then is the tail cut from the buffer,
 * so nothing is written until the input ends. Read and write errors are swallowed, leaving
 * whatever was buffered or written up to that point.
 */
package com.obritix.jcmd.cmdhandlers.pipe;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Class BOTTOM provides a command handler to display the end of a stream.
 *
 */
public class BOTTOM implements ICommand
{
	// Members
	protected static final int DEFAULT_VALUE = 256;

	// Interface Methods
	public String getSingleLineHelpString()
	{
		return new String("Show the bottom most part of the input.");
	}

	public String getFullHelpString()
	{
		StringBuffer sbText;

		sbText = new StringBuffer(200);
		sbText.append("Show the bottom most part of the input.  If there is no piped input you can type on the console and ");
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
		int nPos;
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
				// A read of zero bytes neither stores data nor stops the loop, so the loop ends
				// only on -1 or an IOException.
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
			nPos = 0;

			// The tail is clamped to the buffer. With 100 bytes buffered and N = 256, all 100
			// bytes are written from offset 0. With 1000 bytes, writing starts at offset 744.
			if (nValue > osBuffer.size())
			{
				nValue = osBuffer.size();
			}
			else
			{
				nPos = osBuffer.size() - nValue;
			}

			osOut.write(osBuffer.toByteArray(), nPos, nValue);
		}
		catch (IOException exp)
		{
		}
	}
}
