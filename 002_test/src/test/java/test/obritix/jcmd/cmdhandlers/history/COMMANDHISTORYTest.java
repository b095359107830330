package test.obritix.jcmd.cmdhandlers.history;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * Placeholder test case whose only test always passes; it can be run alone through main.
 */
public class COMMANDHISTORYTest extends TestCase {
	static Class commandHistoryTestClass;
	public COMMANDHISTORYTest(String name) {
		super(name);
	}
	/**
	 * Loads this class by name on first use and hands it to the text runner.
	 */
	public static void main (String[] args) {
		TestRunner.run (commandHistoryTestClass == null ? (commandHistoryTestClass= loadClass("test.obritix.jcmd.cmdhandlers.history.COMMANDHISTORYTest")) : commandHistoryTestClass);
	}
	/**
	 * Always passes, so the class has at least one test method for JUnit to run.
	 */
	public void testHolder() {
		Assert.assertTrue("Temporary holder", true);
	}
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
