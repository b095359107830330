package test.obritix.utils;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * The test cases for the ReaderThread class.
 *
 */

public class ReaderThreadTest extends TestCase {

    public ReaderThreadTest(String name) {
      super(name);
    }
    
    public static void main (String[] args) {
      TestRunner.run (ReaderThreadTest.class);	
    }
    
    /**
     * Placeholder test; it always passes and checks nothing about ReaderThread.
     */
    public void testHolder() {
      Assert.assertTrue("Temporary holder", true);
    }

}
