/*
 * Placeholder JUnit 3 test for WHICH; main runs the class, found by name and cached in
 * whichTestClass, with the text runner.
 */
package test.obritix.jcmd.cmdhandlers.file;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class WHICHTest extends TestCase {

    static Class whichTestClass;

    public WHICHTest(String sTestName) {
        super(sTestName);
    }


    public static void main(String args[]) {
        TestRunner.run((whichTestClass==null ? (whichTestClass=loadClass("test.obritix.jcmd.cmdhandlers.file.WHICHTest")) : whichTestClass));
    }



    /**
     * Always passes; without a test method, JUnit 3's TestSuite would add a failing warning test.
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
