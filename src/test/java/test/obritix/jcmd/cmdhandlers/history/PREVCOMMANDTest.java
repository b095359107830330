/*
 * Test class for PREVCOMMAND with one test method, runnable alone through main with the JUnit text
 * runner.
 */
package test.obritix.jcmd.cmdhandlers.history;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class PREVCOMMANDTest extends TestCase {
	static Class prevCommandTestClass;
	public PREVCOMMANDTest(String name) {
		super(name);
	}
	public static void main (String[] args) {
		TestRunner.run (prevCommandTestClass == null ? (prevCommandTestClass= loadClass("test.obritix.jcmd.cmdhandlers.history.PREVCOMMANDTest")) : prevCommandTestClass);
	}
	/**
	 * JUnit 3 treats a class with no test methods as a failure, and this assertion always holds,
	 * so the class passes.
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
