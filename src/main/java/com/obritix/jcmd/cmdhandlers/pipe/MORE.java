/*
 * Pages line-based input onto the console. It writes one screen of lines (the console rows minus
 * one), prints a <MORE> prompt, and blocks until a key is pressed before writing the next page.
 * The command registers itself as a key listener with the console's edit manager for the length of
 * execute and removes itself in finally. execute blocks in wait, and keyPressed wakes it; the two
 * share m_bWaiting under the m_objSynch lock, so a key resumes output only while the pager is
 * actually paused.
 */
package com.obritix.jcmd.cmdhandlers.pipe;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;

import java.awt.event.KeyAdapter;
import java.awt.event.KeyEvent;
import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;

/**
 * Class MORE provides a command handler to display input a screen at a time.
 *
 */
public class MORE extends KeyAdapter implements ICommand
{
	// Members
	protected Object m_objSynch;
	/**
	 * Set just before waiting and cleared by keyPressed, so keys pressed while a page is being
	 * written are not consumed.
	 */
	protected boolean m_bWaiting;

	// Constructors
	public MORE()
	{
		m_objSynch = new Object();
		m_bWaiting = false;
	}

	// Interface Methods
	public String getSingleLineHelpString()
	{
		return new String("Allow pausing of long input.");
	}

	public String getFullHelpString()
	{
		StringBuffer sbText;

		sbText = new StringBuffer(200);
		sbText.append("Allow pausing of long input.  If there are is no piped input you can type on the ");
		sbText.append("console and press CTRL-Z when you are done.");
		sbText.append(System.getProperty("line.separator"));
		sbText.append(System.getProperty("line.separator"));
		sbText.append("Parameters: None");

		return (sbText.toString());
	}

	public void keyPressed(KeyEvent keEvent)
	{
		char cKey;

		if (keEvent.isConsumed() == false)
		{
			cKey = keEvent.getKeyChar();

			// Only printable ASCII or Enter resumes paging. Other keys, and keys already consumed
			// by another listener, are left alone.
			if (((cKey >= ' ') && (cKey <= '~')) || (cKey == '\n'))
			{
				synchronized (m_objSynch)
				{
					if (m_bWaiting == true)
					{
						m_objSynch.notify();
						m_bWaiting = false;
						keEvent.consume();
					}
				}
			}
		}
	}

	public void execute(String context)
	{
		OutputStream osOut;
		BufferedReader bufFile;
		IConsole iConsole;
		String sLine;
		int nNumRows;
		int nCount;

		osOut = (OutputStream)Handler.get(context, "OUTPUTSTREAM");
		bufFile = new BufferedReader(new InputStreamReader((InputStream)Handler.get(context, "INPUTSTREAM")));
		iConsole = (IConsole)Handler.get(context, "CONSOLE");
		sLine = null;
		nNumRows = 0;

		iConsole.getEditManager().addKeyListenerStart(this);

		try
		{
			while (true)
			{
				// The row count is read again for each page, so a change in the console height
				// applies from the next page on.
				nNumRows = iConsole.getEditManager().getRows() - 1;

				for (nCount = 0; nCount < nNumRows; nCount++)
				{
					sLine = bufFile.readLine();

					if (sLine == null)
					{
						break;
					}
					else
					{
						osOut.write(new StringBuffer().append(sLine).append(System.getProperty("line.separator")).toString().getBytes());
					}
				}

				if (sLine == null)
				{
					break;
				}
				else if (osOut == iConsole.getEditManager().getOutputStream())
				{
					// The pager pauses only when output goes to the console's own stream. When
					// output is sent elsewhere, pages are written back to back with no prompt.
					osOut.write("<MORE>".getBytes());
					osOut.flush();

					synchronized (m_objSynch)
					{
						// The flag is set while holding the same lock used for wait, so keyPressed
						// cannot notify between the two. wait releases the lock, which lets
						// keyPressed in.
						m_bWaiting = true;
						m_objSynch.wait();
					}
					osOut.write(System.getProperty("line.separator").getBytes());
				}
			}
		}
		catch (Exception exp)
		{
			exp.printStackTrace();
		}
		finally
		{
			// Removing the listener in finally means it does not stay registered after an
			// exception or interrupt.
			iConsole.getEditManager().removeKeyListener(this);
		}
	}
}
