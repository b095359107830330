/*
 * Runs NETDATE and NETTIME through a JCmdDriver console and checks that each output starts with a
 * line separator, the local short date or time, another separator and the feedback word. It also
 * checks that an explicit host that does not answer yields "Doh!".
 */
package test.obritix.jcmd.cmdhandlers.datetime;

import com.obritix.jcmd.Console;

import java.text.DateFormat;
import java.util.Date;

import junit.framework.TestCase;
import junit.textui.TestRunner;

import test.obritix.jcmd.JCmdDriver;

public class NETTIMETest extends TestCase {
	static Class netTimeTestClass;

	public NETTIMETest(String pName) {
		super(pName);
	}

	public static void main(String[] args) {
		TestRunner.run((netTimeTestClass == null)?(netTimeTestClass = loadClass("test.obritix.jcmd.cmdhandlers.datetime.NETTIMETest")):netTimeTestClass);
	}

	/**
	 * NETDATE and NETTIME print the date and time of the NTP server the settings name (the local
	 * chrony); a server that does not answer fails.
	 */
	public void testNetDateAndTime() throws Exception {
		Console console = JCmdDriver.console("NetTime");
		String strSep = System.lineSeparator();
		assertTrue(JCmdDriver.run(console, "netdate").startsWith(strSep + DateFormat.getDateInstance(DateFormat.SHORT).format(new Date()) + strSep + "Woohoo!"));
		String strTime = JCmdDriver.run(console, "nettime");
		// SHORT time shows only minutes, so the minute can change between the reply and this clock
		// read; the loop tries exactly two instants, one minute before now and now.
		long lNow = System.currentTimeMillis();
		boolean bFound = false;
		// Example: the console prints 10:59 and lNow falls at 11:00:01; l = lNow - 60000 formats
		// as 10:59 and matches, while l = lNow gives 11:00 and does not.
		for (long l = lNow - 60000; l <= lNow; l += 60000) {
			bFound |= strTime.startsWith(strSep + DateFormat.getTimeInstance(DateFormat.SHORT).format(new Date(l)) + strSep + "Woohoo!");
		}
		// Passing strTime as the message shows the actual console output when neither minute
		// matches.
		assertTrue(strTime, bFound);
		// startsWith is used, so any text after "Doh!" is allowed.
		assertTrue(JCmdDriver.run(console, "nettime 127.0.0.1 9").startsWith(strSep + "Doh!"));
	}

	static Class loadClass(String pClassName) {
		try {
			return Class.forName(pClassName);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
