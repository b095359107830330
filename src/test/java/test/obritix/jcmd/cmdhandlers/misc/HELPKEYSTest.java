/*
 * Contains only testHolder, which asserts true and always passes; main runs the class with the
 * JUnit text runner, and AllMiscTests adds it to its suite.
 */
package test.obritix.jcmd.cmdhandlers.misc;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class HELPKEYSTest extends TestCase {

    public HELPKEYSTest(String name) {
        super( name );
    }

    public static void main(String arg[]) {
        TestRunner.run( HELPKEYSTest.class );
    }

    public void testHolder() {
        //dummy method, remove once first real test written
        Assert.assertTrue("Temporary holder", true);
    }
}
