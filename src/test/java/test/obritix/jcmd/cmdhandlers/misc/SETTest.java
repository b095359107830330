/*
 * Holds one always-passing test on a constant true, so SETTest can run by itself through main or
 * as part of AllMiscTests.
 */
package test.obritix.jcmd.cmdhandlers.misc;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class SETTest extends TestCase {

    public SETTest(String name) {
        super( name );
    }

    public static void main(String arg[]) {
        TestRunner.run( SETTest.class );
    }

    public void testHolder() {
        //dummy method, remove once first real test written
        Assert.assertTrue("Temporary holder", true);
    }
}
