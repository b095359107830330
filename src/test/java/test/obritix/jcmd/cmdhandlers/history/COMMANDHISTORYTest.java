/*
 * Checks one console's own command history end to end by driving a console named History through
 * JCmdDriver. It covers recall with the arrow keys and F8, the commandhistory listing and
 * resetcommandhistory. It also covers the history saved when the tab closes and read back when a
 * tab of that name reopens. main runs the test with the text runner.
 */
package test.obritix.jcmd.cmdhandlers.history;

import com.obritix.jcmd.Console;
import com.obritix.jcmd.JCmd;
import com.obritix.utils.IEditManager;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;
import java.io.File;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import test.obritix.jcmd.JCmdDriver;

/**
 * Tests this console's history: its keys, COMMANDHISTORY, RESETCOMMANDHISTORY and its file.
 */
public class COMMANDHISTORYTest extends TestCase {
	/**
	 * Caches this class the first time main loads it by name.
	 */
	static Class commandHistoryTestClass;
	public COMMANDHISTORYTest(String name) {
		super(name);
	}
	public static void main (String[] args) {
		TestRunner.run (commandHistoryTestClass == null ? (commandHistoryTestClass= loadClass("test.obritix.jcmd.cmdhandlers.history.COMMANDHISTORYTest")) : commandHistoryTestClass);
	}
	/**
	 * This console's history: previous, next and filtered by the text before the cursor, listed
	 * with a prefix, reset, saved when the tab closes and loaded when a tab of that name opens.
	 */
	public void testConsoleHistory() throws Exception {
		Console console = JCmdDriver.console("History");
		IEditManager edit = console.getEditManager();
		JCmdDriver.run(console, "echo one");
		JCmdDriver.run(console, "ver");
		JCmdDriver.run(console, "echo two");
		// With echo one, ver and echo two run in that order, Up twice reaches ver and Down steps
		// back to echo two.
		JCmdDriver.key(console, KeyEvent.VK_UP, 0);
		JCmdDriver.key(console, KeyEvent.VK_UP, 0);
		JCmdDriver.key(console, KeyEvent.VK_DOWN, 0);
		assertEquals("echo two", edit.getInputString());
		JCmdDriver.key(console, KeyEvent.VK_ESCAPE, 0);
		JCmdDriver.type(console, "echo");
		// With echo typed, F8 is expected to give echo one and Shift+F8 to give echo two, and ver
		// never matches the typed text.
		JCmdDriver.key(console, KeyEvent.VK_F8, 0);
		assertEquals("echo one", edit.getInputString());
		JCmdDriver.key(console, KeyEvent.VK_F8, InputEvent.SHIFT_MASK);
		assertEquals("echo two", edit.getInputString());
		JCmdDriver.key(console, KeyEvent.VK_ESCAPE, 0);
		String strSep = System.lineSeparator();
		// System.lineSeparator keeps the match the same on every platform. The numbers 0 and 2 are
		// each command's place in the full history, with ver at 1 left out, and the listing ends
		// in an empty line.
		assertTrue(JCmdDriver.run(console, "commandhistory echo").startsWith(strSep + "0: echo one" + strSep + "2: echo two" + strSep + strSep));

		JCmdDriver.run(console, "resetcommandhistory");
		JCmdDriver.run(console, "echo kept");
		assertTrue(JCmd.getTabManager().close(true, "History"));
		console = JCmdDriver.console("History");
		// The saved file is deleted only after the reopened console has read it, so a later run
		// starts without history from this one.
		new File("History.history.properties").delete();
		JCmdDriver.key(console, KeyEvent.VK_UP, 0);
		// Up recalling echo kept shows the history survived closing the tab, and echo one being
		// absent shows the reset was saved too.
		assertEquals("echo kept", console.getEditManager().getInputString());
		assertFalse(JCmdDriver.run(console, "commandhistory").contains("echo one"));
	}
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
