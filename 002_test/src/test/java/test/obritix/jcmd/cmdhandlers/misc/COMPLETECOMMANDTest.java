package test.obritix.jcmd.cmdhandlers.misc;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * Placeholder test class; the single test always passes.
 */
public class COMPLETECOMMANDTest extends TestCase {

    public COMPLETECOMMANDTest(String name) {
        super( name );
    }

    /**
     * Runs this class alone in the JUnit text runner, apart from the grouping suite.
     */
    public static void main(String arg[]) {
        TestRunner.run( COMPLETECOMMANDTest.class );
    }

    public void testHolder() {
        //dummy method, remove once first real test written
        Assert.assertTrue("Temporary holder", true);
    }
}
