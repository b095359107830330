/*
 * Checks the history shared by all consoles. It runs one command in each of two consoles, First
 * and Second, then recalls, filters, lists and clears that history from Second alone. main runs
 * the test with the text runner.
 */
package test.obritix.jcmd.cmdhandlers.history;

import com.obritix.jcmd.Console;
import com.obritix.utils.IEditManager;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import test.obritix.jcmd.JCmdDriver;

/**
 * Tests the history of all consoles: its keys, GLOBALCOMMANDHISTORY and RESETGLOBALCOMMANDHISTORY.
 */
public class GLOBALCOMMANDHISTORYTest extends TestCase {
	static Class globalCommandHistoryTestClass;
	public GLOBALCOMMANDHISTORYTest(String name) {
		super(name);
	}
	public static void main (String[] args) {
		TestRunner.run (globalCommandHistoryTestClass == null ? (globalCommandHistoryTestClass= loadClass("test.obritix.jcmd.cmdhandlers.history.GLOBALCOMMANDHISTORYTest")) : globalCommandHistoryTestClass);
	}
	/**
	 * All consoles' history: previous and next, filtered, listed and reset across two consoles.
	 */
	public void testGlobalHistory() throws Exception {
		Console first = JCmdDriver.console("First");
		JCmdDriver.run(first, "echo from first");
		Console second = JCmdDriver.console("Second");
		IEditManager edit = second.getEditManager();
		JCmdDriver.run(second, "echo from second");
		// Ctrl+Up walks the shared history: two presses reach the command run in First and
		// Ctrl+Down returns to Second's, so both consoles feed one list.
		JCmdDriver.key(second, KeyEvent.VK_UP, InputEvent.CTRL_MASK);
		JCmdDriver.key(second, KeyEvent.VK_UP, InputEvent.CTRL_MASK);
		assertEquals("echo from first", edit.getInputString());
		JCmdDriver.key(second, KeyEvent.VK_DOWN, InputEvent.CTRL_MASK);
		assertEquals("echo from second", edit.getInputString());
		JCmdDriver.key(second, KeyEvent.VK_ESCAPE, 0);
		JCmdDriver.type(second, "ec");
		// With ec typed, Ctrl+F8 gives echo from first and Ctrl+Shift+F8 gives echo from second,
		// the same pattern as F8 and Shift+F8 in a single console.
		JCmdDriver.key(second, KeyEvent.VK_F8, InputEvent.CTRL_MASK);
		assertEquals("echo from first", edit.getInputString());
		JCmdDriver.key(second, KeyEvent.VK_F8, InputEvent.CTRL_MASK | InputEvent.SHIFT_MASK);
		assertEquals("echo from second", edit.getInputString());
		JCmdDriver.key(second, KeyEvent.VK_ESCAPE, 0);
		// Each listed entry is prefixed with its number and a colon, so the check matches from the
		// colon on instead of relying on a fixed number.
		assertTrue(JCmdDriver.run(second, "globalcommandhistory ec").contains(": echo from first"));
		JCmdDriver.run(second, "resetglobalcommandhistory");
		// After the reset, the command from First must be gone from the list shown in Second,
		// although it was run in the other console.
		assertFalse(JCmdDriver.run(second, "globalcommandhistory").contains("echo from first"));
	}
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
