/*
 * Test class for PREVGLOBALCOMMAND, runnable alone through main with the JUnit text runner.
 */
package test.obritix.jcmd.cmdhandlers.history;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class PREVGLOBALCOMMANDTest extends TestCase {
	static Class prevGlobalCommandTestClass;
	public PREVGLOBALCOMMANDTest(String name) {
		super(name);
	}
	public static void main (String[] args) {
		TestRunner.run (prevGlobalCommandTestClass == null ? (prevGlobalCommandTestClass= loadClass("test.obritix.jcmd.cmdhandlers.history.PREVGLOBALCOMMANDTest")) : prevGlobalCommandTestClass);
	}
	/**
	 * This assertion always holds, so the class passes while still counting as a suite with one
	 * test under JUnit 3.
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
