/*
 * Drives a console session through JCmdDriver to check the DATE and TIME commands, comparing their
 * output with the local date and the expected feedback word. main runs this one class on its own
 * through the text runner.
 */
package test.obritix.jcmd.cmdhandlers.datetime;

import com.obritix.jcmd.Console;

import java.text.DateFormat;
import java.util.Date;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import test.obritix.jcmd.JCmdDriver;

public class DATETest extends TestCase {
	static Class dateTestClass;

	public DATETest(String pName) {
		super(pName);
	}

	public static void main(String[] args) {
		TestRunner.run((dateTestClass == null)?(dateTestClass = loadClass("test.obritix.jcmd.cmdhandlers.datetime.DATETest")):dateTestClass);
	}

	/**
	 * DATE and TIME show today's date and the time; setting them answers failure off Windows.
	 */
	public void testShowDateAndTime() throws Exception {
		Console console = JCmdDriver.console("Date");
		// The expected reply to setting a value depends on os.name: "Woohoo!" when it starts with
		// "Windows", otherwise "Doh!".
		String strFeedback = System.getProperty("os.name").startsWith("Windows") ? "Woohoo!" : "Doh!";
		String strDate = JCmdDriver.run(console, "date 01/02/03");
		// Today's date is formatted in the default locale's SHORT style after the command returns,
		// so the console and the test must share a locale, and a run that crosses midnight can
		// mismatch.
		assertTrue(strDate.contains("The current date is: " + DateFormat.getDateInstance(DateFormat.SHORT).format(new Date())));
		// Checks that the typed value "01/02/03" is echoed after the prompt, followed by a line
		// separator and then the feedback word.
		assertTrue(strDate.contains("Enter the new date: 01/02/03" + System.lineSeparator() + strFeedback));
		// Reuses the same console, so TIME runs after DATE in one session and its output is
		// checked only for the label and the feedback word.
		String strTime = JCmdDriver.run(console, "time 10:00");
		assertTrue(strTime.contains("The current time is: ") && strTime.contains(strFeedback));
	}

	static Class loadClass(String pClassName) {
		try {
			return Class.forName(pClassName);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
