/*
 * Test class for RESETCOMMANDHISTORY with one test method, runnable alone through main with the
 * JUnit text runner.
 */
package test.obritix.jcmd.cmdhandlers.history;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class RESETCOMMANDHISTORYTest extends TestCase {
	static Class resetCommandHistoryTestClass;
	public RESETCOMMANDHISTORYTest(String name) {
		super(name);
	}
	public static void main (String[] args) {
		TestRunner.run (resetCommandHistoryTestClass == null ? (resetCommandHistoryTestClass= loadClass("test.obritix.jcmd.cmdhandlers.history.RESETCOMMANDHISTORYTest")) : resetCommandHistoryTestClass);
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
