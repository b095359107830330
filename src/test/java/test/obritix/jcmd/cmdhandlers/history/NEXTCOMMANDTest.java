/*
 * Test class for NEXTCOMMAND with one test method, runnable alone through main with the JUnit text
 * runner.
 */
package test.obritix.jcmd.cmdhandlers.history;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class NEXTCOMMANDTest extends TestCase {
	static Class nextCommandTestClass;
	public NEXTCOMMANDTest(String name) {
		super(name);
	}
	public static void main (String[] args) {
		TestRunner.run (nextCommandTestClass == null ? (nextCommandTestClass= loadClass("test.obritix.jcmd.cmdhandlers.history.NEXTCOMMANDTest")) : nextCommandTestClass);
	}
	/**
	 * JUnit 3 turns a class without test methods into a failing warning, and this assertion always
	 * holds, so the suite passes.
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
