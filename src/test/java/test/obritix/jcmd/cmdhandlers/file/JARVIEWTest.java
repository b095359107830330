/*
 * Placeholder JUnit 3 test for JARVIEW; main loads the class by name, caches it in
 * jarViewTestClass and runs it with the text runner.
 */
package test.obritix.jcmd.cmdhandlers.file;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class JARVIEWTest extends TestCase {
    static Class jarViewTestClass;

    public JARVIEWTest(String sTestName) {
        super(sTestName);
    }


    public static void main(String args[]) {
        TestRunner.run((jarViewTestClass==null ? (jarViewTestClass=loadClass("test.obritix.jcmd.cmdhandlers.file.JARVIEWTest")) : jarViewTestClass));
    }



    /**
     * Always passes; one test method stops TestSuite from adding a failing warning for an empty
     * class.
     */
    public void testHolder(){
        Assert.assertTrue("Temporary holder",true);
    }


    static Class loadClass(String classname) {
        try {
            return Class.forName(classname);
        } catch (ClassNotFoundException ex) {
            throw new NoClassDefFoundError(ex.getMessage());
        }

    }
}
