package test.obritix.jcmd.cmdhandlers.datetime;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class NETTIMETest extends TestCase {
	static Class netTimeTestClass;

	public NETTIMETest(String pName) {
		super(pName);
	}

	public static void main(String[] args) {
		// Running this file alone loads the class by name once, caches it, and hands it to the
		// text runner.
		TestRunner.run((netTimeTestClass == null)?(netTimeTestClass = loadClass("test.obritix.jcmd.cmdhandlers.datetime.NETTIMETest")):netTimeTestClass);
	}

	/**
	 * This is an always true assertion that gives JUnit 3 a test method, so the class is not
	 * reported as having none.
	 */
	public void testHolder() {
		assertTrue("Temporary holder", true);
	}

	static Class loadClass(String pClassName) {
		try {
			return Class.forName(pClassName);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
