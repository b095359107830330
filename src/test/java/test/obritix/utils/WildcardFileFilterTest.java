/*
 * Holds one JUnit test that asserts a constant true, so it checks no filter behaviour; main runs
 * the case through the text runner.
 */
package test.obritix.utils;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class WildcardFileFilterTest extends TestCase {
	
	   public WildcardFileFilterTest(String name) {
	      super(name);
	   }
	   
	   public static void main(String[] args) {
	        TestRunner.run(WildcardFileFilterTest.class);
	    }
	   
	   public void testHolder() {
	      Assert.assertTrue("Temporary holder", true);	      
	   }

}
