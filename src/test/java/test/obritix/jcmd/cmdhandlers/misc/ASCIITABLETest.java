package test.obritix.jcmd.cmdhandlers.misc;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * This test class holds only a placeholder test, so it runs as a suite without a real test
 * yet.
 */
public class ASCIITABLETest extends TestCase {

    /**
     * JUnit 3 passes the test method name through this constructor to select which method a run
     * executes.
     */
    public ASCIITABLETest(String name) {
        super( name );
    }

    public static void main(String arg[]) {
        TestRunner.run( ASCIITABLETest.class );
    }

    public void testHolder() {
        //dummy method, remove once first real test written
        Assert.assertTrue("Temporary holder", true);
    }
}
