/*
 * Checks the static StreamHelper methods against in-memory streams, so no console or file is
 * needed. The output methods write into a ByteArrayOutputStream, which each test reads back with
 * toString and clears with reset between cases. The input methods read from a ByteArrayInputStream
 * built from a fixed string. Every method must also throw when given a null stream, and the output
 * methods when given a null string.
 */
package test.obritix.utils;

import com.obritix.utils.StreamHelper;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import junit.framework.Assert;
import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * The test cases for the StreamHelper class.
 *
 */

public class StreamHelperTest extends TestCase {
  
  /**
   * JUnit 3 keeps this name to select the test method each instance runs.
   */
  public StreamHelperTest(String name) {
    super(name);
  }
  
  /**
   * Runs all test methods of the class with the console text runner.
   */
  public static void main (String[] args) {
    TestRunner.run (StreamHelperTest.class);	
  }
  
  public void test_feedback() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // true writes Woohoo! followed by the platform line separator.
    StreamHelper.feedback(out, true);
    Assert.assertEquals("This is what the value should be", 
                        "Woohoo!" + System.getProperty("line.separator"), 
                        out.toString());
    // reset empties the buffer so the next assertion sees only the false case.
    out.reset();
    // false writes Doh!, again ending with the line separator.
    StreamHelper.feedback(out, false);
    Assert.assertEquals("This is what the value should be", 
                        "Doh!" + System.getProperty("line.separator"), 
                        out.toString());
    try {
      // fail raises an Error that this catch of Exception does not catch, so the test fails unless
      // feedback throws.
      StreamHelper.feedback(null, false);
      Assert.fail("Should get an exception if passing null as the output stream");
    } catch (Exception e) {
    }
  }

  public void test_output() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // output writes the text exactly, with no line separator added.
    StreamHelper.output(out, "Something to output");
    Assert.assertEquals("This is what the value should be", 
                        "Something to output", 
                        out.toString());
    out.reset();
    // An empty string writes nothing and does not throw.
    StreamHelper.output(out, "");
    Assert.assertEquals("This is what the value should be", 
                        "", 
                        out.toString());
    out.reset();
    try {
      StreamHelper.output(null, "Something");
      Assert.fail("Should get an exception if passing null as the output stream or string");
    } catch (Exception e) {
    }
    try {
      // A null string must throw just as a null stream does.
      StreamHelper.output(out, null);
      Assert.fail("Should get an exception if passing null as the output stream or string");
    } catch (Exception e) {
    }
  }

  public void test_outputCR() {
    ByteArrayOutputStream out = new ByteArrayOutputStream();
    // outputCR is output plus a trailing line separator.
    StreamHelper.outputCR(out, "Something to output");
    Assert.assertEquals("This is what the value should be", 
                        "Something to output" + System.getProperty("line.separator"), 
                        out.toString());
    out.reset();
    // With an empty string only the separator is written.
    StreamHelper.outputCR(out, "");
    Assert.assertEquals("This is what the value should be", 
                        "" + System.getProperty("line.separator"), 
                        out.toString());
    out.reset();
    try {
      StreamHelper.outputCR(null, "Something");
      Assert.fail("Should get an exception if passing null as the output stream or string");
    } catch (Exception e) {
    }
    try {
      StreamHelper.outputCR(out, null);
      Assert.fail("Should get an exception if passing null as the output stream or string");
    } catch (Exception e) {
    }
  }

  public void test_getInteger() {
    // Each input begins with the digits 234 and must give 234, whether the stream ends there or
    // goes on with a separator, a space, letters or brackets.
    Assert.assertEquals("This is what the value should be", 
                        234, 
                        StreamHelper.getInteger(new ByteArrayInputStream("234".getBytes()), -1));
    String value = "234" + System.getProperty("line.separator");
    Assert.assertEquals("This is what the value should be", 
                        234, 
                        StreamHelper.getInteger(new ByteArrayInputStream(value.getBytes()), -1));
    Assert.assertEquals("This is what the value should be", 
                        234, 
                        StreamHelper.getInteger(new ByteArrayInputStream("234 this is some other text to ignore".getBytes()), -1));
    Assert.assertEquals("This is what the value should be", 
                        234, 
                        StreamHelper.getInteger(new ByteArrayInputStream("234acharafterthenumber".getBytes()), -1));
    Assert.assertEquals("This is what the value should be", 
                        234, 
                        StreamHelper.getInteger(new ByteArrayInputStream("234[special chars ignored?]".getBytes()), -1));
    try {
      // A null input stream must throw rather than return the second argument.
      StreamHelper.getInteger(null, 0);
      Assert.fail("Should get an exception if passing null as the input stream");
    } catch (Exception e) {
    }
  }
  
  public void test_getYesNo() {
    // Y and yes both read as 1.
    Assert.assertEquals("This is what the value should be", 
                        1, 
                        StreamHelper.getYesNo(new ByteArrayInputStream("Y".getBytes()),999));
    String value = "Y" + System.getProperty("line.separator");
    Assert.assertEquals("This is what the value should be", 
                        1, 
                        StreamHelper.getYesNo(new ByteArrayInputStream(value.getBytes()),999));
    Assert.assertEquals("This is what the value should be", 
                        1, 
                        StreamHelper.getYesNo(new ByteArrayInputStream("yes".getBytes()),999));
    // N and no both read as 0.
    Assert.assertEquals("This is what the value should be", 
                        0, 
                        StreamHelper.getYesNo(new ByteArrayInputStream("N".getBytes()),999));
    Assert.assertEquals("This is what the value should be", 
                        0, 
                        StreamHelper.getYesNo(new ByteArrayInputStream("no".getBytes()),999));
    // Unrecognised input returns the second argument unchanged: 999 here, -1 below.
    Assert.assertEquals("This is what the value should be", 
                        999, 
                        StreamHelper.getYesNo(new ByteArrayInputStream("x".getBytes()),999));
    Assert.assertEquals("This is what the value should be", 
                        -1, 
                        StreamHelper.getYesNo(new ByteArrayInputStream("z".getBytes()),-1));
    try {
      StreamHelper.getYesNo(null, 0);
      Assert.fail("Should get an exception if passing null as the input stream");
    } catch (Exception e) {
    }
  }
  
  public void test_getText() {
    String lineSeparator = System.getProperty("line.separator");
    // getText returns the stream's whole content.
    Assert.assertEquals("This is what the value should be", 
                        "Some text", 
                        StreamHelper.getText(new ByteArrayInputStream("Some text".getBytes())));
    String value = "Some text" + lineSeparator;
    String s = StreamHelper.getText(new ByteArrayInputStream(value.getBytes()));
    Assert.assertEquals("This is what the value should be", 
                        "Some text" + lineSeparator, 
                        s);
    // Line separators, including the trailing one, and the spaces around the second line are kept
    // unchanged.
    value = "Some text" + lineSeparator + " some more text " + lineSeparator;
    s = StreamHelper.getText(new ByteArrayInputStream(value.getBytes()));
    Assert.assertEquals("This is what the value should be", 
                        "Some text" + lineSeparator + " some more text " + lineSeparator, 
                        s);
    try {
      // A null input stream must throw.
      StreamHelper.getText(null);
      Assert.fail("Should get an exception if passing null as the input stream");
    } catch (Exception e) {
    }
  }
}
