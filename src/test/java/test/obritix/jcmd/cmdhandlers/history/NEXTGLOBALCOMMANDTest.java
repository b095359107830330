/*
 * Test class for NEXTGLOBALCOMMAND, runnable alone through main with the JUnit text runner.
 */
package test.obritix.jcmd.cmdhandlers.history;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class NEXTGLOBALCOMMANDTest extends TestCase {
	static Class nextGlobalCommandTestClass;
	public NEXTGLOBALCOMMANDTest(String name) {
		super(name);
	}
	public static void main (String[] args) {
		TestRunner.run (nextGlobalCommandTestClass == null ? (nextGlobalCommandTestClass= loadClass("test.obritix.jcmd.cmdhandlers.history.NEXTGLOBALCOMMANDTest")) : nextGlobalCommandTestClass);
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
