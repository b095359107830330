/*
 * Exercises TabManager through its ITabManager interface with JUnit 3 tests. Before each test,
 * setUp builds a fresh manager capped at ten tabs and installs a stub component factory, so every
 * test starts with no tabs. Each test adds its own tabs and relies on indexes following insertion
 * order. The tests cover the capacity limit, name validation, renaming, duplicates and nulls,
 * index selection, wrapping and non-wrapping navigation, and closing single or all tabs.
 */
package test.obritix.utils;

import com.obritix.utils.IComponent;
import com.obritix.utils.IFactory;
import com.obritix.utils.ITabManager;
import com.obritix.utils.TabManager;

import java.awt.Button;
import java.awt.Component;
import java.awt.event.MouseEvent;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

public class TabManagerTest extends TestCase {

   /**
    * Reassigned by setUp before every test method, and JUnit 3 runs each test on its own instance,
    * so tabs added in one test never reach another.
    */
   protected ITabManager aTabManager = null;
   /**
    * Capacity passed to the manager in setUp; testNumTabs adds exactly this many tabs and expects
    * the next add to fail.
    */
   protected static final int m_iNumTabs = 10;
   
   public TabManagerTest(String name) {
      super(name);
   }
   
   /**
    * Runs every public test method of this class through the console runner, without an IDE.
    */
   public static void main(String[] args) {
        TestRunner.run(TabManagerTest.class);
    }
   
   public void setUp() {
      aTabManager = new TabManager(m_iNumTabs);
      // Stub factory: each created component reports success from init and close and returns a new
      // Button from each getComponent call, so the tests don't depend on real tab content.
      IFactory factory = new IFactory() {
         public Object createNew() {
            return new IComponent() {
               public boolean init( String name ) {
                  return true;
               }
               public boolean close( String name ) {
                  return true;
               }            
               public Component getComponent() {
                  return new Button();
               }
            };   
         }
      };
      
      // Installed before any test calls add, so the manager has a factory from its first tab
      // onwards.
      aTabManager.setComponentFactory(factory);
   }
   
   /**
    * Checks that the constructor rejects counts below one with IllegalArgumentException and
    * accepts one, and that add stops at capacity.
    */
   public void testNumTabs() {
      // Catch exception if numTabs is a bad value less than 1
      try {
         ITabManager Tabs = new TabManager(0);
         Assert.fail("Should not get here.");
      }
      catch (java.lang.IllegalArgumentException e) {
         // A constant true assertion only records that the expected exception path was reached;
         // the real check is the fail call being skipped.
         Assert.assertTrue("We cannot pass values less than 1 for num tabs.", true);
      }
      
      // Catch exception if numTabs is a bad value less than 1
      try {
         ITabManager Tabs = new TabManager(-1);
         Assert.fail("Should not get here.");
      }
      catch (java.lang.IllegalArgumentException e) {
         Assert.assertTrue("We cannot pass values less than 1 for num tabs.", true);
      }
            
      // no exception on a valid number
      try {
         ITabManager Tab = new TabManager(1);
         Assert.assertTrue("There should only be 1 tab maximum.", Tab.getMaxTabs() == 1);
      }
      catch (java.lang.IllegalArgumentException e) {
         Assert.fail("Should not get an exception for positive value");
      }

      Assert.assertTrue("Maximum must be larger than zero", aTabManager.getMaxTabs() > 0);
      Assert.assertTrue("Maximum should be what we set it to", aTabManager.getMaxTabs() == m_iNumTabs);
      
      // Ten adds with generated names all succeed, and the eleventh returns null. A full manager
      // signals refusal through a null result, not an exception.
      for (int i=0; i<m_iNumTabs; i++) {
         Assert.assertTrue("Should be able to add a tab", aTabManager.add(aTabManager.getNewUniqueName()) != null);
      }
      Assert.assertTrue("Should not be able to add a tab past maximum", aTabManager.add(aTabManager.getNewUniqueName()) == null);
   }
   
   public void testValidNames() {
      Assert.assertTrue("Cannot have a name that is null", !aTabManager.isValidName(null));
      
      // Digits, two spaces and punctuation; each is tested alone as a one-character name and must
      // be rejected.
      String symbols = new String("1234567890  !@#$%^&*()_-++~`{[}]:;\"\'<,>.?/|\\");
   
      // Anything but letters are bad.
      for (int i=0; i<symbols.length(); i++) {
         String s = "" + symbols.charAt(i);
         Assert.assertTrue("Cannot have a name that starts with anything but a letter", !aTabManager.isValidName(s));
      }
   
      // A leading digit is rejected even when the rest of the name is letters.
      Assert.assertTrue("Cannot have a name that starts with anything but a letter", !aTabManager.isValidName("1Name"));
   
      Assert.assertTrue("This is a good name", aTabManager.isValidName("Name"));
   }
   
   /**
    * Names are read back by insertion index. Renames must go to an existing tab and must change
    * the name, and null arguments must throw.
    */
   public void testNaming() {
      Assert.assertTrue("Should be able to add a valid name", aTabManager.add("One") != null);
      Assert.assertTrue("Should be able to add a valid name", aTabManager.add("Two") != null);
      Assert.assertTrue("Should be able to add a valid name", aTabManager.add("Three") != null);
      
      Assert.assertEquals("Name should be One", "One", aTabManager.getName(0));
      Assert.assertEquals("Name should be Two", "Two", aTabManager.getName(1));
      Assert.assertEquals("Name should be Three", "Three", aTabManager.getName(2));
   
      // The name keeps its case.
      Assert.assertTrue("Case sensitive", !aTabManager.getName(0).equals("ONE"));
      
      // Renaming a tab to the name it already has returns false.
      Assert.assertTrue("Should not be able to rename existing tab to same name", !aTabManager.setName(0, "One"));
      Assert.assertTrue("Should be able to rename existing tab", aTabManager.setName(0, "NewOne"));
      // With three tabs, index 3 is past the end, so the rename returns false rather than
      // throwing.
      Assert.assertTrue("Should not be able to rename non-existing tab", !aTabManager.setName(3, "Four"));
      Assert.assertEquals("Tab should have changed name", aTabManager.getName(0), "NewOne");
      // This overload finds the tab by its current name rather than its index.
      Assert.assertTrue("Use the old name to change the name", aTabManager.setName("NewOne", "NewNewOne"));
      Assert.assertEquals("Tab should have changed name", aTabManager.getName(0), "NewNewOne");
      // Index 9 is within the capacity of ten but holds no tab, so getName gives null.
      Assert.assertTrue("Getting a name of a non existant tab should return null", aTabManager.getName(9) == null);
      Assert.assertTrue("Setting a name of a non existant tab should return false", !aTabManager.setName(9, "Bad"));
   
      // The empty catch accepts any exception type; the test fails only if no exception is thrown.
      try {
         aTabManager.setName(null);
         Assert.fail("Should get an exception when pass in a null parameter.");
      }
      catch (Exception e) {}
   
      try {
         aTabManager.setName(0, null);
         Assert.fail("Should get an exception when pass in a null parameter.");
      }
      catch (Exception e) {}
   
      try {
         aTabManager.setName(null, null);
         Assert.fail("Should get an exception when pass in a null parameter.");
      }
      catch (Exception e) {}
   }
   
   /**
    * Expects add to return null for a duplicate name and to throw for null or blank input.
    */
   public void testAdd() {
      Assert.assertTrue("Should be able to add a valid name", aTabManager.add("One") != null);
      Assert.assertTrue("Should not be able to add a duplicate name", aTabManager.add("One") == null);
      
      try {
         aTabManager.add(null);
         Assert.fail("Should get an exception when pass in a null parameter.");
      }
      catch (Exception e) {}
   
      try {
         // A string of spaces only is expected to count as empty.
         aTabManager.add("     ");
         Assert.fail("Should get an exception when pass in an empty string.");
      }
      catch (Exception e) {}
   }
   
   /**
    * getIndex(String) looks a tab up by name. setIndex takes either an index or a name, and a
    * failed selection leaves the current tab unchanged.
    */
   public void testIndexes() {
      Assert.assertTrue("Should be able to add a valid name", aTabManager.add("One") != null);
      Assert.assertTrue("Should be able to add a valid name", aTabManager.add("Two") != null);
      Assert.assertTrue("Should be able to add a valid name", aTabManager.add("Three") != null);
   
      Assert.assertTrue("Index should be 0", aTabManager.getIndex("One") == 0);
      Assert.assertTrue("Index should be 1", aTabManager.getIndex("Two") == 1);
      Assert.assertTrue("Index should be 2", aTabManager.getIndex("Three") == 2);
      
      aTabManager.setIndex(0);
      Assert.assertTrue("Index should be 0", aTabManager.getIndex() == 0);
   
      aTabManager.setIndex(1);
      Assert.assertTrue("Index should be 1", aTabManager.getIndex() == 1);
      
      aTabManager.setIndex("One");
      Assert.assertTrue("Index should be 0", aTabManager.getIndex() == 0);
      
      aTabManager.setIndex("Two");
      Assert.assertTrue("Index should be 1", aTabManager.getIndex() == 1);
   
      // No tab has this name, so the call returns false and the selection stays at 1.
      Assert.assertTrue("Return should be false", !aTabManager.setIndex("Four"));
      Assert.assertTrue("Index should be 1", aTabManager.getIndex() == 1);
   
      // 100 is beyond both the tab count and the capacity.
      Assert.assertTrue("Return should be false", !aTabManager.setIndex(100));
      Assert.assertTrue("Index should be 1 still", aTabManager.getIndex() == 1);
   
      try {
         aTabManager.setIndex(null);
         Assert.fail("Should get an exception when pass in a null parameter.");
      }
      catch (Exception e) {}
   
      try {
         aTabManager.getIndex(null);
         Assert.fail("Should get an exception when pass in a null parameter.");
      }
      catch (Exception e) {}
   }
   
   /**
    * Trace with three tabs starting at 0: next gives 1, prev gives 0, and prevNoWrap at 0 fails.
    * prev from 0 wraps to 2, nextNoWrap at 2 fails, and next from 2 wraps to 0.
    */
   public void testNextPrev() {
      Assert.assertTrue("Should be able to add a valid name", aTabManager.add("One") != null);
      Assert.assertTrue("Should be able to add a valid name", aTabManager.add("Two") != null);
      Assert.assertTrue("Should be able to add a valid name", aTabManager.add("Three") != null);
      
      aTabManager.setIndex(0);
   
      Assert.assertTrue("Index should be 0", aTabManager.getIndex() == 0);
      Assert.assertTrue("Should have succeeded", aTabManager.next());
      Assert.assertTrue("Index should be 1", aTabManager.getIndex() == 1);
   
      Assert.assertTrue("Should have succeeded", aTabManager.prev());
      Assert.assertTrue("Index should be 0", aTabManager.getIndex() == 0);
      Assert.assertTrue("Should not have succeeded", !aTabManager.prevNoWrap());
      Assert.assertTrue("Index should be 0", aTabManager.getIndex() == 0);
   
      Assert.assertTrue("Should have succeeded", aTabManager.prev());
      Assert.assertTrue("Index should be 2", aTabManager.getIndex() == 2);
      Assert.assertTrue("Should not have succeeded", !aTabManager.nextNoWrap());
      Assert.assertTrue("Index should be 2", aTabManager.getIndex() == 2);
      Assert.assertTrue("Should have succeeded", aTabManager.next());
      Assert.assertTrue("Index should be 0", aTabManager.getIndex() == 0);
   }
   
   /**
    * close(boolean) removes the current tab. With false it refuses to remove the last remaining
    * tab and returns false; with true it removes that tab too.
    */
   public void testClose() {
      Assert.assertTrue("Should be able to add a valid name", aTabManager.add("One") != null);
      Assert.assertTrue("Should be able to add a valid name", aTabManager.add("Two") != null);
      Assert.assertTrue("Should be able to add a valid name", aTabManager.add("Three") != null);
   
      // Selecting the last tab first; the test checks only counts afterwards, not which tab
      // becomes current.
      aTabManager.setIndex(2);
      Assert.assertTrue("Should have 3 tabs", aTabManager.getCount() == 3);
      Assert.assertTrue("Should return true as not last", aTabManager.close(false));
      Assert.assertTrue("Should have 2 tabs", aTabManager.getCount() == 2);
   
      Assert.assertTrue("Should return true as not last", aTabManager.close(false));
      Assert.assertTrue("Should have 1 tab", aTabManager.getCount() == 1);
   
      Assert.assertTrue("Should return false as last", !aTabManager.close(false));
      Assert.assertTrue("Should have 1 tab", aTabManager.getCount() == 1);
   
      Assert.assertTrue("Should return true as the last", aTabManager.close(true));
      Assert.assertTrue("Should have 0 tabs", aTabManager.getCount() == 0);
   
      Assert.assertTrue("Should be able to add a valid name", aTabManager.add("One") != null);
      Assert.assertTrue("Should be able to add a valid name", aTabManager.add("Two") != null);
      Assert.assertTrue("Should be able to add a valid name", aTabManager.add("Three") != null);
      Assert.assertTrue("Should have 3 tabs", aTabManager.getCount() == 3);
   
      // closeAll empties the manager without any argument to allow closing the last tab.
      aTabManager.closeAll();
      Assert.assertTrue("Should have 0 tabs", aTabManager.getCount() == 0);

      // A mouse release over the empty pane has no close icon to hit.
      TabManager tabManager = (TabManager) aTabManager;
      // The cast reaches TabManager's mouse handler, which ITabManager doesn't declare. The event
      // is a single release at (5, 5) with zero time and modifiers, sent from the manager's own
      // component. This step passes as long as no exception is thrown.
      tabManager.mouseReleased(new MouseEvent(tabManager.getComponent(), MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false));
   }
}
