/*
 * Builds one JUnit 3 suite from the nine file-command test classes. Each class is looked up by
 * name through loadClass and cached in a static field. Suites run in the order they are added, CD
 * first and WHICH last.
 */
package test.obritix.jcmd.cmdhandlers.file;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

public class AllFileTests extends TestCase {

    /**
     * Each field stays null until suite() first needs it. These fields are separate from the
     * same-named fields the test classes keep for their own main methods.
     */
    static Class cdTestClass;
    static Class copyTestClass;
    static Class deleteTestClass;
    static Class dirTestClass;
    static Class jarViewTestClass;
    static Class mdTestClass;
    static Class rdTestClass;
    static Class typeTestClass;
    static Class whichTestClass;


    public AllFileTests(String sName) {
        super(sName);
    }

    public static Test suite() {
        TestSuite suite = new TestSuite();

        // On the first call the field is null, so the class is loaded and stored; any later call
        // reuses the stored Class.
        suite.addTestSuite(cdTestClass==null ? (cdTestClass=loadClass("test.obritix.jcmd.cmdhandlers.file.CDTest")): cdTestClass);

        suite.addTestSuite(copyTestClass==null ? (copyTestClass=loadClass("test.obritix.jcmd.cmdhandlers.file.COPYTest")): copyTestClass);

        suite.addTestSuite(deleteTestClass==null ? (deleteTestClass=loadClass("test.obritix.jcmd.cmdhandlers.file.DELETETest")): deleteTestClass);

        suite.addTestSuite(dirTestClass==null ? (dirTestClass=loadClass("test.obritix.jcmd.cmdhandlers.file.DIRTest")): dirTestClass);

        suite.addTestSuite(jarViewTestClass==null ? (jarViewTestClass=loadClass("test.obritix.jcmd.cmdhandlers.file.JARVIEWTest")): jarViewTestClass);

        suite.addTestSuite(mdTestClass==null ? (mdTestClass=loadClass("test.obritix.jcmd.cmdhandlers.file.MDTest")): mdTestClass);

        suite.addTestSuite(rdTestClass==null ? (rdTestClass=loadClass("test.obritix.jcmd.cmdhandlers.file.RDTest")): rdTestClass);

        suite.addTestSuite(typeTestClass==null ? (typeTestClass=loadClass("test.obritix.jcmd.cmdhandlers.file.TYPETest")): typeTestClass);

        suite.addTestSuite(whichTestClass==null ? (whichTestClass=loadClass("test.obritix.jcmd.cmdhandlers.file.WHICHTest")): whichTestClass);



        return suite;
    }

    /**
     * Turns the checked ClassNotFoundException into an unchecked NoClassDefFoundError that keeps
     * the caught exception's message, so suite() can call this inside an expression without a
     * throws clause.
     */
    static Class loadClass(String sclassname) {
        try {
            return Class.forName(sclassname);
        } catch (ClassNotFoundException ex) {

            throw new NoClassDefFoundError(ex.getMessage());


        }
    }
}
