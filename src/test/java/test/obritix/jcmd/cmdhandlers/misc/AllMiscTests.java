/*
 * Builds one JUnit 3 suite from the nine test classes in this package, so a single runner call
 * covers them all.
 */
package test.obritix.jcmd.cmdhandlers.misc;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

/**
 * A meta suite grouping all the other suites contained within the
 * current directory.</p>
 */

public class AllMiscTests extends TestCase {

    public AllMiscTests( String name ) {
        super( name );
    }

    /**
     * JUnit 3 runners call a public static suite() instead of scanning the class for test methods.
     * Each addTestSuite call adds every test method of one TestCase class.
     */
    public static Test suite() {
        TestSuite result = new TestSuite();
        result.addTestSuite( test.obritix.jcmd.cmdhandlers.misc.ASCIITABLETest.class );
        result.addTestSuite( test.obritix.jcmd.cmdhandlers.misc.COMPLETECOMMANDTest.class );
        result.addTestSuite(test.obritix.jcmd.cmdhandlers.misc.EXITTest.class );
        result.addTestSuite( test.obritix.jcmd.cmdhandlers.misc.HELPCATEGORIESTest.class );
        result.addTestSuite(test.obritix.jcmd.cmdhandlers.misc.HELPCOMMANDSTest.class );
        result.addTestSuite(test.obritix.jcmd.cmdhandlers.misc.HELPKEYSTest.class );
        result.addTestSuite(test.obritix.jcmd.cmdhandlers.misc.QUITTest.class );
        result.addTestSuite(test.obritix.jcmd.cmdhandlers.misc.SETTest.class );
        result.addTestSuite(test.obritix.jcmd.cmdhandlers.misc.VERTest.class );
        return result;
    }
}
