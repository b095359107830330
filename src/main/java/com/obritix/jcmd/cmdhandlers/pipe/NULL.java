/*
 * Reads the text input to its end and discards it. Pieces are read through StreamHelper.getText
 * until it returns null. Nothing is written to the output stream, so a pipeline that ends with
 * this command produces no output, but its input is still consumed completely.
 */
package com.obritix.jcmd.cmdhandlers.pipe;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.utils.StreamHelper;

import java.io.InputStream;

/**
 * Class NULL provides a command handler for eating all input.
 *
 */
public class NULL implements ICommand
{
	// Interface Methods
	public String getSingleLineHelpString()
	{
		return new String("Lose all input.");
	}

	public String getFullHelpString()
	{
		StringBuffer sbText;

		sbText = new StringBuffer(200);
		sbText.append("Lose all input.  If there are no params and no piped input you can type on the ");
		sbText.append("console and press CTRL-Z when you are done.");
		sbText.append(System.getProperty("line.separator"));
		sbText.append(System.getProperty("line.separator"));
		sbText.append("Parameters: [Text]");

		return (sbText.toString());
	}

	public void execute(String context)
	{
		InputStream isIn;
		String sText;

		isIn = Handler.getTextInput(context);
		sText = null;

		while (true)
		{
			sText = StreamHelper.getText(isIn);

			if (sText == null)
			{
				break;
			}
		}
	}
}
