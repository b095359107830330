/*
 * Placeholder JUnit 3 case whose single test asserts true, so it always passes and exercises
 * nothing else; main runs it with the console runner.
 */
package test.obritix.utils;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * The test cases for the RowColTextArea class.
 *
 */

public class RowColTextAreaTest extends TestCase {

    public RowColTextAreaTest(String name) {
      super(name);
    }
    
    public static void main (String[] args) {
      TestRunner.run (RowColTextAreaTest.class);	
    }
    
    public void testHolder() {
      Assert.assertTrue("Temporary holder", true);
    }

}
