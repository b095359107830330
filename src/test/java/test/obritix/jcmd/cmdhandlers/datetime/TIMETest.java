/*
 * JUnit 3 test class for TIME whose one test only asserts true. It can be run alone through main
 * or as part of AllDateTimeTests.
 */
package test.obritix.jcmd.cmdhandlers.datetime;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class TIMETest extends TestCase {
	static Class timeTestClass;

	public TIMETest(String pName) {
		super(pName);
	}

	public static void main(String[] args) {
		TestRunner.run((timeTestClass == null)?(timeTestClass = loadClass("test.obritix.jcmd.cmdhandlers.datetime.TIMETest")):timeTestClass);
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
