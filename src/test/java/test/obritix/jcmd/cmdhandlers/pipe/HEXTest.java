/*
 * A JUnit 3 test case that AllPipeTests adds to its suite and that main runs on its own through
 * the text runner; its only test always passes.
 */
package test.obritix.jcmd.cmdhandlers.pipe;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class HEXTest extends TestCase {

	public HEXTest(String name) {
		super(name);
	}

	/**
	 * Runs the test case.
	 */
	public static void main(String[] args) {
		TestRunner.run(hexTestClass == null ? (hexTestClass = classForName("test.obritix.jcmd.cmdhandlers.pipe.HEXTest")) : hexTestClass);
	}
    
	// force this test case to be enabled
	public void testHolder() {
		// JUnit 3 reports a class with no test methods as a failing warning, so this always-true
		// assertion keeps the class runnable.
		Assert.assertTrue("Temporary holder", true);
	}

	static Class hexTestClass;

	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
