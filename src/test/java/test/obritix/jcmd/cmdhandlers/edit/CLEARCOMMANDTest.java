/*
 * JUnit 3 test class for CLEARCOMMAND whose one test only asserts true, so it always passes. It
 * can be run alone through main or as part of AllEditTests.
 */
package test.obritix.jcmd.cmdhandlers.edit;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class CLEARCOMMANDTest extends TestCase {
	static Class clearCommandTestClass;

	public CLEARCOMMANDTest(String pName) {
		super(pName);
	}

	public static void main(String[] args) {
		TestRunner.run((clearCommandTestClass == null)?(clearCommandTestClass = loadClass("test.obritix.jcmd.cmdhandlers.edit.CLEARCOMMANDTest")):clearCommandTestClass);
	}

	/**
	 * Gives the class at least one test method, because JUnit 3 reports a class with no tests as a
	 * warning failure.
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
