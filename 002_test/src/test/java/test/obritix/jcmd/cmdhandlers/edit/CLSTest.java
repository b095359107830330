package test.obritix.jcmd.cmdhandlers.edit;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class CLSTest extends TestCase {
	static Class clsTestClass;

	public CLSTest(String pName) {
		super(pName);
	}

	public static void main(String[] args) {
		// The class is loaded by name once and cached in the static field before the text runner
		// runs it.
		TestRunner.run((clsTestClass == null)?(clsTestClass = loadClass("test.obritix.jcmd.cmdhandlers.edit.CLSTest")):clsTestClass);
	}

	/**
	 * This is an always passing assertion, so JUnit 3 sees at least one test method in the class.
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
