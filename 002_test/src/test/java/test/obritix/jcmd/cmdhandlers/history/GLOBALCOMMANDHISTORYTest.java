package test.obritix.jcmd.cmdhandlers.history;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * Placeholder test case whose only test always passes; main runs it alone with the text runner.
 */
public class GLOBALCOMMANDHISTORYTest extends TestCase {
	static Class globalCommandHistoryTestClass;
	public GLOBALCOMMANDHISTORYTest(String name) {
		super(name);
	}
	/**
	 * Caches the Class loaded by name in the static field, then runs it with the text runner.
	 */
	public static void main (String[] args) {
		TestRunner.run (globalCommandHistoryTestClass == null ? (globalCommandHistoryTestClass= loadClass("test.obritix.jcmd.cmdhandlers.history.GLOBALCOMMANDHISTORYTest")) : globalCommandHistoryTestClass);
	}
	/**
	 * Always passes; keeps the class runnable while it holds no real checks.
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
