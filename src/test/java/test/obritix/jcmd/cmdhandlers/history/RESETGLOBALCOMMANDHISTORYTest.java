/*
 * Test class for RESETGLOBALCOMMANDHISTORY whose main hands the cached class to the JUnit text
 * runner.
 */
package test.obritix.jcmd.cmdhandlers.history;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class RESETGLOBALCOMMANDHISTORYTest extends TestCase {
	static Class resetGlobalCommandHistoryTestClass;
	public RESETGLOBALCOMMANDHISTORYTest(String name) {
		super(name);
	}
	public static void main (String[] args) {
		TestRunner.run (resetGlobalCommandHistoryTestClass == null ? (resetGlobalCommandHistoryTestClass= loadClass("test.obritix.jcmd.cmdhandlers.history.RESETGLOBALCOMMANDHISTORYTest")) : resetGlobalCommandHistoryTestClass);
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
