/*
 * Exercises the system clipboard from a JCmdDriver console: the COPYCONSOLE command, then Ctrl+C
 * and Ctrl+V key events sent to the console's input line. All steps share one clipboard and one
 * console, so each assertion depends on the state left by the step before it.
 */
package test.obritix.jcmd.cmdhandlers.edit;

import com.obritix.jcmd.Console;

import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import test.obritix.jcmd.JCmdDriver;

public class COPYCONSOLETest extends TestCase {
	static Class copyConsoleTestClass;

	public COPYCONSOLETest(String pName) {
		super(pName);
	}

	public static void main(String[] args) {
		TestRunner.run((copyConsoleTestClass == null)?(copyConsoleTestClass = loadClass("test.obritix.jcmd.cmdhandlers.edit.COPYCONSOLETest")):copyConsoleTestClass);
	}

	/**
	 * Clipboard: COPYCONSOLE copies the whole console, Ctrl+C the current command, Ctrl+V pastes.
	 */
	public void testClipboard() throws Exception {
		Console console = JCmdDriver.console("Clip");
		// The system clipboard from AWT Toolkit is used, so the test needs a non-headless
		// environment, and anything already on the clipboard is overwritten.
		Clipboard clipboard = Toolkit.getDefaultToolkit().getSystemClipboard();
		JCmdDriver.run(console, "copyconsole");
		// The copied text ends with the prompt's ">", the echoed command and a line separator,
		// showing that the command's own line is included.
		assertTrue(((String) clipboard.getData(DataFlavor.stringFlavor)).endsWith(">copyconsole" + System.lineSeparator()));
		// Typing only fills the input line and does not run the command, so Ctrl+C copies "echo
		// copied" and not console output.
		JCmdDriver.type(console, "echo copied");
		JCmdDriver.key(console, KeyEvent.VK_C, InputEvent.CTRL_MASK);
		assertEquals("echo copied", clipboard.getData(DataFlavor.stringFlavor));
		JCmdDriver.key(console, KeyEvent.VK_V, InputEvent.CTRL_MASK);
		// After typing, the cursor sits at the end of the input, so pasting appends a second copy
		// to give "echo copiedecho copied".
		assertEquals("echo copiedecho copied", console.getEditManager().getInputString());
	}

	static Class loadClass(String pClassName) {
		try {
			return Class.forName(pClassName);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
