/*
 * Checks that CLS wipes a console that already holds output, leaving only a fresh prompt. The
 * console comes from JCmdDriver, and the whole console text is compared with the exact prompt
 * string.
 */
package test.obritix.jcmd.cmdhandlers.edit;

import com.obritix.jcmd.Console;

import java.io.File;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import test.obritix.jcmd.JCmdDriver;

public class CLSTest extends TestCase {
	static Class clsTestClass;

	public CLSTest(String pName) {
		super(pName);
	}

	public static void main(String[] args) {
		TestRunner.run((clsTestClass == null)?(clsTestClass = loadClass("test.obritix.jcmd.cmdhandlers.edit.CLSTest")):clsTestClass);
	}

	/**
	 * CLS leaves only the prompt.
	 */
	public void testClearConsole() throws Exception {
		Console console = JCmdDriver.console("Cls");
		// VER is run first so there is output to clear; without it the assertion could pass even
		// if CLS did nothing.
		JCmdDriver.run(console, "ver");
		JCmdDriver.run(console, "cls");
		// new File("") resolves to the working directory, so the expected prompt is a line
		// separator, that canonical path, and ">".
		assertEquals(System.lineSeparator() + new File("").getCanonicalPath() + ">", console.getEditManager().getText());
	}

	static Class loadClass(String pClassName) {
		try {
			return Class.forName(pClassName);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
