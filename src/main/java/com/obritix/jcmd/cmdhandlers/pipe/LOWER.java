/*
 * Converts the text input to lowercase piece by piece. Each piece returned by StreamHelper.getText
 * is lowercased and passed to StreamHelper.output until getText returns null. This method keeps
 * nothing between pieces.
 */
package com.obritix.jcmd.cmdhandlers.pipe;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.utils.StreamHelper;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Class LOWER provides a command handler to convert input to lowercase.
 *
 */
public class LOWER implements ICommand
{
	// Interface Methods
	public String getSingleLineHelpString()
	{
		return new String("Convert input to all lowercase.");
	}

	public String getFullHelpString()
	{
		StringBuffer sbText;

		sbText = new StringBuffer(200);
		sbText.append("Convert input to all lowercase.  If there are no params and no piped input you can type on the ");
		sbText.append("console and press CTRL-Z when you are done.");
		sbText.append(System.getProperty("line.separator"));
		sbText.append(System.getProperty("line.separator"));
		sbText.append("Parameters: [Text]");

		return (sbText.toString());
	}

	public void execute(String context)
	{
		OutputStream osOut;
		InputStream isIn;
		String sText;

		osOut = (OutputStream)Handler.get(context, "OUTPUTSTREAM");
		isIn = Handler.getTextInput(context);
		sText = null;

		while (true)
		{
			sText = StreamHelper.getText(isIn);

			if (sText == null)
			{
				break;
			}

			// toLowerCase without an argument uses the default locale, so the result for some
			// letters depends on the platform setting.
			StreamHelper.output(osOut, sText.toLowerCase());
		}
	}
}
