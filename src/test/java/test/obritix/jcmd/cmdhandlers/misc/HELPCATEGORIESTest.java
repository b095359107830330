/*
 * Holds a single test, testHolder, whose assertion on true always passes, so HELPCATEGORIESTest
 * can be run by its main method or through AllMiscTests.
 */
package test.obritix.jcmd.cmdhandlers.misc;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class HELPCATEGORIESTest extends TestCase {

    public HELPCATEGORIESTest(String name) {
        super( name );
    }

    public static void main(String arg[]) {
        TestRunner.run( HELPCATEGORIESTest.class );
    }

    public void testHolder() {
        //dummy method, remove once first real test written
        Assert.assertTrue("Temporary holder", true);
    }
}
