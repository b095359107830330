/*
 * Placeholder JUnit 3 test for TYPE; main loads the class by name, caches it in typeTestClass and
 * hands it to the text runner.
 */
package test.obritix.jcmd.cmdhandlers.file;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class TYPETest extends TestCase {
    static Class typeTestClass;

    public TYPETest(String sTestName) {
        super(sTestName);
    }



    public static void main(String args[]) {
        TestRunner.run((typeTestClass==null ? (typeTestClass=loadClass("test.obritix.jcmd.cmdhandlers.file.TYPETest")) : typeTestClass));
    }



    /**
     * Always passes; one test method keeps TestSuite from adding a failing warning.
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
