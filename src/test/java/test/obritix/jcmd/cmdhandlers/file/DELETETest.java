/*
 * Placeholder JUnit 3 test for DELETE; main runs the class, found by name and cached in
 * deleteTestClass, through the text runner.
 */
package test.obritix.jcmd.cmdhandlers.file;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class DELETETest extends TestCase {

    static Class deleteTestClass;

    public DELETETest(String sTestName) {
        super(sTestName);
    }


    public static void main(String args[]) {
        TestRunner.run((deleteTestClass==null ? (deleteTestClass=loadClass("test.obritix.jcmd.cmdhandlers.file.DELETETest")) : deleteTestClass));
    }



    /**
     * Always passes; a class with no test method would make JUnit 3's TestSuite add a failing
     * warning.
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
