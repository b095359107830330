package test.obritix.jcmd.cmdhandlers.edit;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class COPYCONSOLETest extends TestCase {
	static Class copyConsoleTestClass;

	public COPYCONSOLETest(String pName) {
		super(pName);
	}

	public static void main(String[] args) {
		// Running this file alone loads the class by name once, caches it, and passes it to the
		// text runner.
		TestRunner.run((copyConsoleTestClass == null)?(copyConsoleTestClass = loadClass("test.obritix.jcmd.cmdhandlers.edit.COPYCONSOLETest")):copyConsoleTestClass);
	}

	/**
	 * This always passes and only exists so JUnit 3 does not fail the class for having no test
	 * methods.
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
