/*
 * Holds one test that asserts a constant true and so always passes, which lets EXITTest run under
 * JUnit alone or within AllMiscTests.
 */
package test.obritix.jcmd.cmdhandlers.misc;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class EXITTest extends TestCase {

    public EXITTest(String name) {
        super( name );
    }

    public static void main(String arg[]) {
        TestRunner.run( EXITTest.class );
    }

    public void testHolder() {
        //dummy method, remove once first real test written
        Assert.assertTrue("Temporary holder", true);
    }
}
