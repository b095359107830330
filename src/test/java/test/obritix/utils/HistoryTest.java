/*
 * Exercises IHistory through History as a JUnit 3 suite, each test building a fresh History so no
 * state carries between tests, except the file testSave writes and then deletes. The tests fix the
 * rules callers rely on. Null arguments throw, and add drops an entry that exactly repeats the one
 * before it. Plain getNext and getPrev stop at the ends while the filtered versions wrap, add
 * moves the cursor to the newest entry, and getHistory numbers entries from zero. Load and save
 * are checked against properties files on disk.
 */
package test.obritix.utils;

import com.obritix.utils.History;
import com.obritix.utils.IHistory;

import java.io.File;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * The test cases for the History class.
 *
 */

public class HistoryTest extends TestCase {

    /**
     * JUnit 3 stores this name and uses it to pick the test method each instance runs.
     */
    public HistoryTest(String name) {
      super(name);
    }
    
    /**
     * Runs every test method of the class through the console runner.
     */
    public static void main (String[] args) {
      TestRunner.run (HistoryTest.class);	
    }
    
    public void testAdd() {
      IHistory history = new History();
      try {
        // Assert.fail throws an AssertionFailedError, an Error that the catch of Exception below
        // does not swallow, so the test fails if add accepts null.
        history.add(null);
        Assert.fail("Should get an exception passing in a null param");
      } catch (Exception e) {
      }
      // Also checks that the rejected null left no entry behind.
      Assert.assertEquals("Adding null does nothing", 0, history.size());
      history.add("One");
      history.add("Two");
      history.add("One");
      history.add("Three");
      // Of the twelve adds, the second and third Three follow an identical entry and are dropped,
      // giving 10; the final ONE differs only in case and is kept, so the repeat check is
      // case-sensitive.
      history.add("Three");
      history.add("Three");
      history.add("One");
      history.add("Four");
      history.add("One");
      history.add("Five");
      history.add("One");
      history.add("ONE");
      Assert.assertEquals("Should be this many entries as repeated entries " +
                          "in sequence are ignored and have to be exact match", 10, history.size());
   }
   
   public void testRemove() {
     IHistory history = new History();
     history.add("Aaaa");
     history.add("Beee");
     history.add("Ceee");
     history.add("Deee");
     Assert.assertEquals("Should be this many entries", 4, history.size());
     history.removeAll();
     Assert.assertEquals("There should now be no entries", 0, history.size());
   }
   
   public void testNextPrev() {
     IHistory history = new History();
     Assert.assertEquals("There should be no entries", 0, history.size());
     // On an empty history both directions return null rather than throwing.
     Assert.assertEquals("Should be null if history empty", null, history.getNext());
     Assert.assertEquals("Should be null if history empty", null, history.getPrev());
     history.add("One");
     // With a single entry, every call in either direction stays on it and returns it again.
     Assert.assertEquals("Should be this as only entry", "One", history.getNext());
     Assert.assertEquals("Should be this as only entry", "One", history.getNext());
     Assert.assertEquals("Should be this as only entry", "One", history.getPrev());
     Assert.assertEquals("Should be this as only entry", "One", history.getPrev());
     history.add("Two");
     history.add("Three");
     // After an add the cursor sits past the newest entry, so the first getPrev returns the last
     // one added, Three.
     Assert.assertEquals("Should be this", "Three", history.getPrev());
     Assert.assertEquals("Should be this", "Two", history.getPrev());
     Assert.assertEquals("Should be this", "One", history.getPrev());
     // At the oldest entry getPrev keeps returning it instead of wrapping round to the newest.
     Assert.assertEquals("Should be this as no wrapping", "One", history.getPrev());
     Assert.assertEquals("Should be this as no wrapping", "One", history.getPrev());
     Assert.assertEquals("Should be this", "Two", history.getNext());
     Assert.assertEquals("Should be this", "Three", history.getNext());
     // Likewise getNext stops at the newest entry.
     Assert.assertEquals("Should be this as no wrapping", "Three", history.getNext());
     // Four steps back from Three are more than needed to reach One, so the fifth call checks the
     // stop holds under repetition.
     history.getPrev();
     history.getPrev();
     history.getPrev();
     history.getPrev();
     Assert.assertEquals("Should be this", "One", history.getPrev());
     // add resets the position: even from One, the next getPrev returns the new entry Four.
     history.add("Four");
     Assert.assertEquals("Should be this as add affects current position", 
                         "Four", history.getPrev());
   }
   
   
   public void testGetHistory() {
     IHistory history = new History();
     try {
       // Each of these calls has null in at least one argument and must throw, whichever argument
       // it is.
       history.getHistory(null);
       Assert.fail("Should get an exception passing in a null param");
     } catch (Exception e) {
     }
     try {
       history.getHistory(null, null);
       Assert.fail("Should get an exception passing in a null param");
     } catch (Exception e) {
     }
     try {
       history.getHistory(null, "");
       Assert.fail("Should get an exception passing in a null param");
     } catch (Exception e) {
     }
     try {
       history.getHistory("", null);
       Assert.fail("Should get an exception passing in a null param");
     } catch (Exception e) {
     }
     history.add("Aaaa");
     history.add("Beee");
     history.add("Ceee");
     history.add("Deee");
     // Each entry is written as its zero-based index, a colon and space, the entry, then the
     // separator, which also follows the last entry.
     Assert.assertEquals("This should be the return", "0: AaaaSEP1: BeeeSEP2: CeeeSEP3: DeeeSEP", 
                         history.getHistory("SEP"));
     history.add("Booo");
     history.add("Biii");
     history.add("Dooo");
     // With the filter B only Beee, Booo and Biii are listed, and they keep their positions 1, 4
     // and 5 in the full list rather than being renumbered.
     Assert.assertEquals("This should be the return", 
                         "1: BeeeSEP4: BoooSEP5: BiiiSEP", 
                         history.getHistory("SEP", "B"));
   }
 
   
   public void testNextPrevFilter() {
     IHistory history = new History();
     Assert.assertEquals("There should be no entries", 0, history.size());
     // An empty filter is accepted where null throws, and an empty history still yields null.
     Assert.assertEquals("Should be null if history empty", null, history.getNextFilter(""));
     Assert.assertEquals("Should be null if history empty", null, history.getPrevFilter(""));
     try {
       history.getNextFilter(null);
       Assert.fail("Should get an exception passing in a null param");
     } catch (Exception e) {
     }
     try {
       history.getPrevFilter(null);
       Assert.fail("Should get an exception passing in a null param");
     } catch (Exception e) {
     }
     history.add("One");
     history.add("Two");
     history.add("Three");
     history.add("Four");
     // Over One, Two, Three, Four, stepping back with T finds Three, then Two; the third call
     // finds no earlier match and wraps to Three, unlike plain getPrev.
     Assert.assertEquals("Should be this", "Three", history.getPrevFilter("T"));
     Assert.assertEquals("Should be this", "Two", history.getPrevFilter("T"));
     Assert.assertEquals("Should be this as the filters support wrapping", 
                         "Three", history.getPrevFilter("T"));
     Assert.assertEquals("Should be this", "Two", history.getPrevFilter("T"));
     // Going forward from Two, neither Three nor Four matches O, so the search wraps round to One.
     Assert.assertEquals("Should be this", "One", history.getNextFilter("O"));
     // From One, Two does not match Th, so the next match forward is Three.
     Assert.assertEquals("Should be this", "Three", history.getNextFilter("Th"));
   }

   
   public void testLoad() {
     IHistory history = new History();
     // A missing file makes load return false rather than throw.
     Assert.assertEquals("Should fail as file does not exist", 
                         false, history.load("nofileexistingofthisname.properties"));
     // Depends on testhistory.properties being found by load and holding three entries.
     Assert.assertEquals("Should succeed as file does exist", 
                         true, history.load("testhistory.properties"));
     Assert.assertEquals("Should be this many entries", 3, history.size());
     try {
       history.load(null);
       Assert.fail("Should get an exception passing in a null param");
     } catch (Exception e) {
     }

   }
   
   
   public void testSave() {
     IHistory history = new History();
     history.add("One");
     history.add("Two");
     history.add("Three");
     history.add("Four");
     Assert.assertEquals("Should succeed", 
                         true, history.save("tests" + File.separator + 
                         "SomeNewHistory.properties"));
     IHistory history1 = new History();
     // Only the bare file name goes to load, so this passes only if load finds it where save wrote
     // it, with all four entries intact.
     Assert.assertEquals("Should succeed as file does exist", 
                         true, history1.load("SomeNewHistory.properties"));
     Assert.assertEquals("Should be this many entries", 4, history1.size());
     File file = new File("tests" + File.separator + 
                          "SomeNewHistory.properties");
     // Deletes the written file so it does not remain after the test.
     if (file.exists()) {
       Assert.assertTrue("File should be deleted", file.delete());
     }
     try {
       // Saving to a null path must throw.
       history.save(null);
       Assert.fail("Should get an exception passing in a null param");
     } catch (Exception e) {
     }
   }

}
