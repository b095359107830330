/*
 * Placeholder JUnit 3 case whose one test asserts true, so it always passes and calls no other
 * code; main runs it through the console runner.
 */
package test.obritix.utils;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * The test cases for the HitTestIcon class.
 *
 */

public class HitTestIconTest extends TestCase {

    public HitTestIconTest(String name) {
      super(name);
    }
    
    public static void main (String[] args) {
      TestRunner.run (HitTestIconTest.class);	
    }
    public void testHolder() {
      Assert.assertTrue("Temporary holder", true);
    }

}
