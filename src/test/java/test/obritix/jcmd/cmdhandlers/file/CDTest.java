/*
 * Placeholder JUnit 3 test for CD; main runs it through the text runner, using the class found by
 * name and cached in cdTestClass.
 */
package test.obritix.jcmd.cmdhandlers.file;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class CDTest extends TestCase {

    static Class cdTestClass;

    public CDTest(String sTestName) {
        super(sTestName);
    }


    public static void main(String args[]) {
        TestRunner.run((cdTestClass==null ? (cdTestClass=loadClass("test.obritix.jcmd.cmdhandlers.file.CDTest")) : cdTestClass));
    }



    /**
     * Always passes; one test method keeps JUnit 3's TestSuite from adding a failing warning for a
     * class with none.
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
