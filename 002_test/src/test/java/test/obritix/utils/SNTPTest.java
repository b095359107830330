package test.obritix.utils;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * The test cases for the SNTP class.
 *
 */

public class SNTPTest extends TestCase {

    public SNTPTest(String name) {
      super(name);
    }
    
    public static void main (String[] args) {
      TestRunner.run (SNTPTest.class);	
    }
    
    /**
     * Placeholder test; it always passes and checks nothing about SNTP.
     */
    public void testHolder() {
      Assert.assertTrue("Temporary holder", true);
    }

}
