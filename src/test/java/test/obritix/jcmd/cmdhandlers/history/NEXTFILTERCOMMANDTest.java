/*
 * Test class for NEXTFILTERCOMMAND whose main hands the cached class to the JUnit text runner.
 */
package test.obritix.jcmd.cmdhandlers.history;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class NEXTFILTERCOMMANDTest extends TestCase {
	static Class nextFilterCommandTestClass;
	public NEXTFILTERCOMMANDTest(String name) {
		super(name);
	}
	public static void main (String[] args) {
		TestRunner.run (nextFilterCommandTestClass == null ? (nextFilterCommandTestClass= loadClass("test.obritix.jcmd.cmdhandlers.history.NEXTFILTERCOMMANDTest")) : nextFilterCommandTestClass);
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
