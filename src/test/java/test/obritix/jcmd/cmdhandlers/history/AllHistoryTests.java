/*
 * Gathers the twelve history test classes into one JUnit 3 suite, so a runner given this class
 * runs all of them in the order they are listed. Each class is found by its fully qualified name
 * through loadClass and cached in its own static field. addTestSuite then turns every public test
 * method of that class into a test. This class has no test methods of its own, so suite() is the
 * only way the runner reaches anything here.
 */
package test.obritix.jcmd.cmdhandlers.history;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class AllHistoryTests extends TestCase {
	/**
	 * Each static Class field below caches one test class: it stays null until suite() first loads
	 * it, and later calls reuse the stored value.
	 */
	static Class commandHistoryTestClass;
	static Class globalCommandHistoryTestClass;
	static Class nextCommandTestClass;
	static Class nextFilterCommandTestClass;
	static Class nextFilterGlobalCommandTestClass;
	static Class nextGlobalCommandTestClass;
	static Class prevCommandTestClass;
	static Class prevFilterCommandTestClass;
	static Class prevFilterGlobalCommandTestClass;
	static Class prevGlobalCommandTestClass;
	static Class resetCommandHistoryTestClass;
	static Class resetGlobalCommandHistoryTestClass;
	/**
	 * JUnit 3 passes the name of the test method to run, but this class is reached through suite()
	 * instead.
	 */
	public AllHistoryTests(String name) {
		super(name);
	}
	/**
	 * Builds a new suite on each call. In each line, the assignment inside the ternary stores the
	 * loaded class, so only the first call loads it. A mistyped class name throws
	 * NoClassDefFoundError here, before any test runs.
	 */
	public static Test suite() {
		TestSuite suite= new TestSuite();
		suite.addTestSuite(commandHistoryTestClass == null ? (commandHistoryTestClass= loadClass("test.obritix.jcmd.cmdhandlers.history.COMMANDHISTORYTest")) : commandHistoryTestClass);
		suite.addTestSuite(globalCommandHistoryTestClass == null ? (globalCommandHistoryTestClass= loadClass("test.obritix.jcmd.cmdhandlers.history.GLOBALCOMMANDHISTORYTest")) : globalCommandHistoryTestClass);
		suite.addTestSuite(nextCommandTestClass == null ? (nextCommandTestClass= loadClass("test.obritix.jcmd.cmdhandlers.history.NEXTCOMMANDTest")) : nextCommandTestClass);
		suite.addTestSuite(nextFilterCommandTestClass == null ? (nextFilterCommandTestClass= loadClass("test.obritix.jcmd.cmdhandlers.history.NEXTFILTERCOMMANDTest")) : nextFilterCommandTestClass);
		suite.addTestSuite(nextFilterGlobalCommandTestClass == null ? (nextFilterGlobalCommandTestClass= loadClass("test.obritix.jcmd.cmdhandlers.history.NEXTFILTERGLOBALCOMMANDTest")) : nextFilterGlobalCommandTestClass);
		suite.addTestSuite(nextGlobalCommandTestClass == null ? (nextGlobalCommandTestClass= loadClass("test.obritix.jcmd.cmdhandlers.history.NEXTGLOBALCOMMANDTest")) : nextGlobalCommandTestClass);
		suite.addTestSuite(prevCommandTestClass == null ? (prevCommandTestClass= loadClass("test.obritix.jcmd.cmdhandlers.history.PREVCOMMANDTest")) : prevCommandTestClass);
		suite.addTestSuite(prevFilterCommandTestClass == null ? (prevFilterCommandTestClass= loadClass("test.obritix.jcmd.cmdhandlers.history.PREVFILTERCOMMANDTest")) : prevFilterCommandTestClass);
		suite.addTestSuite(prevFilterGlobalCommandTestClass == null ? (prevFilterGlobalCommandTestClass= loadClass("test.obritix.jcmd.cmdhandlers.history.PREVFILTERGLOBALCOMMANDTest")) : prevFilterGlobalCommandTestClass);
		suite.addTestSuite(prevGlobalCommandTestClass == null ? (prevGlobalCommandTestClass= loadClass("test.obritix.jcmd.cmdhandlers.history.PREVGLOBALCOMMANDTest")) : prevGlobalCommandTestClass);
		suite.addTestSuite(resetCommandHistoryTestClass == null ? (resetCommandHistoryTestClass= loadClass("test.obritix.jcmd.cmdhandlers.history.RESETCOMMANDHISTORYTest")) : resetCommandHistoryTestClass);
		suite.addTestSuite(resetGlobalCommandHistoryTestClass == null ? (resetGlobalCommandHistoryTestClass= loadClass("test.obritix.jcmd.cmdhandlers.history.RESETGLOBALCOMMANDHISTORYTest")) : resetGlobalCommandHistoryTestClass);
		return suite;
	}
	/**
	 * Class.forName also initializes the class. The checked ClassNotFoundException is rethrown as
	 * NoClassDefFoundError, an unchecked Error carrying the same message, so suite() needs no
	 * throws clause.
	 */
	static Class loadClass(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}
}
