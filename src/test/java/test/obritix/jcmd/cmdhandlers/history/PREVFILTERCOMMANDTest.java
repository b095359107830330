/*
 * Test class for PREVFILTERCOMMAND whose main hands the cached class to the JUnit text runner.
 */
package test.obritix.jcmd.cmdhandlers.history;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class PREVFILTERCOMMANDTest extends TestCase {
	static Class prevFilterCommandTestClass;
	public PREVFILTERCOMMANDTest(String name) {
		super(name);
	}
	public static void main (String[] args) {
		TestRunner.run (prevFilterCommandTestClass == null ? (prevFilterCommandTestClass= loadClass("test.obritix.jcmd.cmdhandlers.history.PREVFILTERCOMMANDTest")) : prevFilterCommandTestClass);
	}
	/**
	 * The only test method; its assertion always holds, which keeps JUnit 3 from reporting the
	 * class as having no tests.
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
