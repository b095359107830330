/*
 * Builds one JUnit 3 suite from the ten pipe command test classes in this package so that they run
 * together. suite() gets each class by its fully qualified name through classForName, stores the
 * Class in a matching static field so later calls reuse it, and adds every test method of each
 * class in a fixed order, BOTTOM through UPPER.
 */
package test.obritix.jcmd.cmdhandlers.pipe;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class AllPipeTests extends TestCase {

	/**
	 * Each field starts null and holds its Class from the first suite() call on; the fields are
	 * static, so every suite() call in the JVM shares them.
	 */
	static Class bottomTestClass;
	static Class colsTestClass;
	static Class hexTestClass;
	static Class lowerTestClass;
	static Class middleTestClass;
	static Class moreTestClass;
	static Class nullTestClass;
	static Class rowsTestClass;
	static Class topTestClass;
	static Class upperTestClass;

	public AllPipeTests(String name) {
		super(name);
	}

	public static Test suite() {
		TestSuite suite= new TestSuite();
		// On the first call bottomTestClass is null, so BOTTOMTest is loaded and stored; on a
		// second call the stored Class goes straight to addTestSuite.
		suite.addTestSuite(bottomTestClass == null ? (bottomTestClass = classForName("test.obritix.jcmd.cmdhandlers.pipe.BOTTOMTest")) : bottomTestClass);
		suite.addTestSuite(colsTestClass == null ? (colsTestClass = classForName("test.obritix.jcmd.cmdhandlers.pipe.COLSTest")) : colsTestClass);
		suite.addTestSuite(hexTestClass == null ? (hexTestClass = classForName("test.obritix.jcmd.cmdhandlers.pipe.HEXTest")) : hexTestClass);
		suite.addTestSuite(lowerTestClass == null ? (lowerTestClass = classForName("test.obritix.jcmd.cmdhandlers.pipe.LOWERTest")) : lowerTestClass);
		suite.addTestSuite(middleTestClass == null ? (middleTestClass = classForName("test.obritix.jcmd.cmdhandlers.pipe.MIDDLETest")) : middleTestClass);
		suite.addTestSuite(moreTestClass == null ? (moreTestClass = classForName("test.obritix.jcmd.cmdhandlers.pipe.MORETest")) : moreTestClass);
		suite.addTestSuite(nullTestClass == null ? (nullTestClass = classForName("test.obritix.jcmd.cmdhandlers.pipe.NULLTest")) : nullTestClass);
		suite.addTestSuite(rowsTestClass == null ? (rowsTestClass = classForName("test.obritix.jcmd.cmdhandlers.pipe.ROWSTest")) : rowsTestClass);
		suite.addTestSuite(topTestClass == null ? (topTestClass = classForName("test.obritix.jcmd.cmdhandlers.pipe.TOPTest")) : topTestClass);
		suite.addTestSuite(upperTestClass == null ? (upperTestClass = classForName("test.obritix.jcmd.cmdhandlers.pipe.UPPERTest")) : upperTestClass);
		return suite;
	}

	/**
	 * Turns the checked ClassNotFoundException into NoClassDefFoundError, which is unchecked, so
	 * suite() needs no throws clause; a misspelt name stops the whole suite from being built
	 * rather than skipping one class.
	 */
	static Class classForName(String className) {
		try {
			return Class.forName(className);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
	}

}
