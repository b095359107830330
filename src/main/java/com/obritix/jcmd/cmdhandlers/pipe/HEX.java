/*
 * Produces a hex dump of the text input. The whole input is buffered first. Each byte is then
 * printed as two lowercase hex digits and a space, and every 16 bytes the row ends with a space
 * and the same bytes shown as characters. A final partial row is padded with three spaces per
 * missing byte, so its character column lines up with the full rows. outHex and outByte write
 * straight to the output stream, and their IOExceptions propagate to execute, which ends the dump
 * silently.
 */
package com.obritix.jcmd.cmdhandlers.pipe;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Class HEX provides a command handler for displaying the hex value of the input.
 *
 */
public class HEX implements ICommand
{
	// Interface Methods
	public String getSingleLineHelpString()
	{
		return new String("Convert the input to hex.");
	}

	public String getFullHelpString()
	{
		StringBuffer sbText;

		sbText = new StringBuffer(200);
		sbText.append("Convert the input to hex.  If there are no params and no piped input you can type on the ");
		sbText.append("console and press CTRL-Z when you are done.");
		sbText.append(System.getProperty("line.separator"));
		sbText.append(System.getProperty("line.separator"));
		sbText.append("Parameters: [Text]");

		return (sbText.toString());
	}

	public void execute(String context)
	{
		OutputStream osOut;
		ByteArrayOutputStream osBuffer;
		InputStream isIn;
		byte[] abBuffer;
		byte[] abText;
		int nNumRead;
		int nCount;
		int nCounter;

		osOut = (OutputStream)Handler.get(context, "OUTPUTSTREAM");
		isIn = Handler.getTextInput(context);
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
			// nCounter counts the bytes in the current row and resets at 16, so after the loop it
			// holds the size of the trailing partial row.
			nCounter = 0;
			abText = osBuffer.toByteArray();

			for (nCount = 0; nCount < osBuffer.size(); nCount++)
			{
				outHex(osOut, abText[nCount]);
				nCounter++;

				if (nCounter == 16)
				{
					nCounter = 0;
					osOut.write(' ');

					// Reads back the 16 bytes just dumped, from nCount - 15 to nCount, for the
					// character column.
					for (nNumRead = nCount - 15; nNumRead <= nCount; nNumRead++)
					{
						outByte(osOut, abText[nNumRead]);
					}

					osOut.write(System.getProperty("line.separator").getBytes());
				}
			}

			// With 20 bytes, nCounter ends at 4, so 12 pads of three spaces are written, followed
			// by the last 4 bytes as characters. When the length is a multiple of 16, nCounter is
			// 0, and a row of 48 spaces and a single space is still written.
			for (nCount = nCounter; nCount < 16; nCount++)
			{
				osOut.write("   ".getBytes());
			}

			osOut.write(' ');

			for (nCount = abText.length - nCounter; nCount < abText.length; nCount++)
			{
				outByte(osOut, abText[nCount]);
			}

			osOut.write(System.getProperty("line.separator").getBytes());
		}
		catch (IOException exp)
		{
		}
	}

	// Protected Methods
	protected void outHex(OutputStream osOut, byte bChar) throws IOException
	{
		String sChunk;

		// Masking with 0xFF turns a negative byte such as -1 into 255, which gives ff instead of a
		// sign-extended value. A one-digit result gets a leading zero.
		sChunk = Integer.toHexString(bChar & 0xFF);

		if (sChunk.length() == 1)
		{
			sChunk = new StringBuffer().append("0").append(sChunk).toString();
		}

		osOut.write(sChunk.getBytes());
		osOut.write(' ');
	}

	protected void outByte(OutputStream osOut, byte bChar) throws IOException
	{
		// Control characters such as tab or newline are printed as a dot, so they cannot break the
		// row layout.
		if (Character.isISOControl((char)bChar))
		{
			osOut.write('.');
		}
		else
		{
			osOut.write((char)bChar);
		}
	}
}
