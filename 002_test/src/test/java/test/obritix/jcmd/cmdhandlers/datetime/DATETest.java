package test.obritix.jcmd.cmdhandlers.datetime;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class DATETest extends TestCase {
	static Class dateTestClass;

	public DATETest(String pName) {
		super(pName);
	}

	public static void main(String[] args) {
		// The class is loaded by name and cached, so a run of this file alone looks up the class
		// only once.
		TestRunner.run((dateTestClass == null)?(dateTestClass = loadClass("test.obritix.jcmd.cmdhandlers.datetime.DATETest")):dateTestClass);
	}

	/**
	 * This always passes and only keeps the class from being an empty TestCase, which JUnit 3
	 * reports as a failure.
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
