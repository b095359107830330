/*
 * JUnit 3 test class for NETDATE whose one test only asserts true, so it always passes. It can be
 * run alone through main or as part of AllDateTimeTests.
 */
package test.obritix.jcmd.cmdhandlers.datetime;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class NETDATETest extends TestCase {
	static Class netDateTestClass;

	public NETDATETest(String pName) {
		super(pName);
	}

	public static void main(String[] args) {
		TestRunner.run((netDateTestClass == null)?(netDateTestClass = loadClass("test.obritix.jcmd.cmdhandlers.datetime.NETDATETest")):netDateTestClass);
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
