/*
 * Runs each pipe command through a JCmdDriver console, once on a [Text] parameter or on ver output
 * piped in, and checks the start of each command's output. Then it runs upper with no parameter,
 * types a line, ends input with Ctrl+Z and checks the upper-cased echo.
 */
package test.obritix.jcmd.cmdhandlers.pipe;

import com.obritix.jcmd.Console;

import java.awt.event.InputEvent;
import java.awt.event.KeyEvent;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import test.obritix.jcmd.JCmdDriver;

public class UPPERTest extends TestCase {

	public UPPERTest(String name) {
		super(name);
	}

	/**
	 * Runs the test case.
	 */
	public static void main(String[] args) {
		TestRunner.run(upperTestClass == null ? (upperTestClass = classForName("test.obritix.jcmd.cmdhandlers.pipe.UPPERTest")) : upperTestClass);
	}
    
	/**
	 * Pipe commands on piped input, on their [Text] parameter and on typed input ended by Ctrl+Z.
	 */
	public void testPipeCommands() throws Exception {
		Console console = JCmdDriver.console("Pipes");
		// Every expected output begins with a line separator, so the checks hold on any platform's
		// line ending.
		String strSep = System.lineSeparator();
		assertTrue(JCmdDriver.run(console, "upper Hello").startsWith(strSep + "HELLO" + strSep));
		assertTrue(JCmdDriver.run(console, "lower Hello").startsWith(strSep + "hello" + strSep));
		// The top, bottom and middle checks depend on the lines ver prints: top 4 must begin with
		// "JCmd", bottom 5 with "2002", and middle 5 7 with "Version".
		assertTrue(JCmdDriver.run(console, "ver | top 4").startsWith(strSep + "JCmd" + strSep));
		assertTrue(JCmdDriver.run(console, "ver | bottom 5").startsWith(strSep + "2002" + strSep));
		assertTrue(JCmdDriver.run(console, "ver | middle 5 7").startsWith(strSep + "Version" + strSep));
		assertTrue(JCmdDriver.run(console, "rows ab").startsWith(strSep + "1 ab" + strSep));
		// cols prints a column ruler, "12" for a two-character text, then a blank line, then the
		// text itself.
		assertTrue(JCmdDriver.run(console, "cols ab").startsWith(strSep + "12" + strSep + strSep + "ab" + strSep));
		// hex prints each character's code in hex with a trailing space, so "AB" begins "41 42 ".
		assertTrue(JCmdDriver.run(console, "hex AB").startsWith(strSep + "41 42 "));
		// null drops the piped ver output, so after two separators the next text is the prompt,
		// which must begin with "/".
		assertTrue(JCmdDriver.run(console, "ver | null").startsWith(strSep + strSep + "/"));
		JCmdDriver.enter(console, "upper");
		// Waits until upper asks for input, so the typed line reaches upper and not the command
		// line.
		JCmdDriver.waitInput();
		JCmdDriver.enter(console, "typed");
		// Ctrl+Z ends typed input; waitIdle then lets upper finish before the text is read, so the
		// echoed "typed" line is followed by "TYPED".
		JCmdDriver.key(console, KeyEvent.VK_Z, InputEvent.CTRL_MASK);
		JCmdDriver.waitIdle();
		assertTrue(console.getEditManager().getText().contains("typed" + strSep + "TYPED" + strSep));
	}

	static Class upperTestClass;

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
