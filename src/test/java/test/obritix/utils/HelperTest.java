package test.obritix.utils;

import com.obritix.utils.Helper;

import java.awt.Button;
import java.awt.event.KeyEvent;
import java.text.DateFormat;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

import junit.framework.TestCase;
import junit.textui.TestRunner;

public class HelperTest extends TestCase {

    public HelperTest(String sTestName)
    {
        super(sTestName);
    }

    public static void main(String[] args) {
    	TestRunner.run(helperTestClass == null ? (helperTestClass = loadClass("test.obritix.utils.HelperTest")) : helperTestClass);
    }
    
    public void test_padString() {
        assertEquals("This is what the value should be", "      test",Helper.padString("test",' ',10,false));
        assertEquals("This is what the value should be", "______test",Helper.padString("test",'_',10,false));
        assertEquals("This is what the value should be", "test      ",Helper.padString("test",' ',10,true));
        assertEquals("This is what the value should be", "test______",Helper.padString("test",'_',10,true));
        assertEquals("Should not truncate the string even though longer", "longteststring" ,Helper.padString("longteststring",'_',5,true));
        assertEquals("Should not truncate the string even though longer", "longteststring" ,Helper.padString("longteststring",'_',0,true));
        assertEquals("Negative lengths should leave string as is", "test",Helper.padString("test",'_',-10,true));
        assertEquals("Empty string should not cause problems", "aaaaaaaaaa",Helper.padString("",'a',10,true));

        try {
            Helper.padString(null,'a',10,true);
            // Should get an exception
            fail("Null param should throw exception");
        } catch (Exception e) {};
    }

    public void test_parseInt() {
        assertEquals("Value should parse ok", 0, Helper.parseInt("0",-1));
        assertEquals("Value should parse ok", 1, Helper.parseInt("1",-1));
        assertEquals("Value should parse ok", 1000000000, Helper.parseInt("1000000000",-1));
        assertEquals("Value should parse ok", -1, Helper.parseInt("-1",0));
        assertEquals("Value should parse ok", -1000000000, Helper.parseInt("-1000000000",0));
        assertEquals("Value should not parse and thus take the default value specified", 0, Helper.parseInt("one",0));
        assertEquals("Value should not parse and thus take the default value specified", 1000, Helper.parseInt("1.0",1000));
        assertEquals("Value should not parse and thus take the default value specified", 0, Helper.parseInt("",0));
        try {
            Helper.parseInt(null,-555);
            // Should get an exception
            fail("Null param should throw exception");
        } catch (Exception e) {};
    }

    public void test_stripCR() {
        assertEquals("Nothing to strip, should be identical to input", "The quick brown fox jumped over the lazy dog", Helper.stripCR("The quick brown fox jumped over the lazy dog"));
        assertEquals("Should strip the trailing line separator", "The quick brown fox jumped over the lazy dog", Helper.stripCR("The quick brown fox jumped over the lazy dog" + System.getProperty("line.separator")));
        String sTemp;
        assertEquals("Nothing to strip, should be identical to input", "The quick brown fox " + System.getProperty("line.separator") + "The dish ran away",sTemp = Helper.stripCR("The quick brown fox " + System.getProperty("line.separator") + "The dish ran away"));
        assertEquals("Nothing to strip, should be identical to input", "The quick fox", Helper.stripCR("The quick fox" + System.getProperty("line.separator") + System.getProperty("line.separator")));
        assertEquals("Should be identical to input", "", Helper.stripCR(""));
        try {
            Helper.stripCR(null);
            // Should get an exception
            fail("Null param should throw exception");
        } catch (Exception e) {};
        assertEquals("Null param should result in a null return","",Helper.stripCR(System.getProperty("line.separator")));
        if (System.getProperty("line.separator").length() == 2) {
            char cReturn = System.getProperty("line.separator").charAt(1);
            assertEquals("Should get strip CRs", "This ends with only CRs", Helper.stripCR("This ends with only CRs" + cReturn + cReturn + cReturn));
            String sResult = Helper.stripCR("This ends with only CRs" + cReturn + cReturn + cReturn + ", but actually not");
            assertEquals("String should be returned unchanged", "This ends with only CRs" + cReturn + cReturn + cReturn + ", but actually not", sResult);
        }
    }

    public void test_getStringUpToCR() {
        assertEquals("No CR, should be identical to input", "The quick brown fox jumped over the lazy dog", Helper.getStringUpToCR("The quick brown fox jumped over the lazy dog"));
        assertEquals("There is a line separator so string is truncated", "The quick ", Helper.getStringUpToCR("The quick " + System.getProperty("line.separator") + "brown fox jumped over the lazy dog"));
        assertEquals("There is a line separator so string is truncated", "", Helper.getStringUpToCR(System.getProperty("line.separator") + "brown fox jumped over the lazy dog"));
        assertEquals("Should be identical to input", "", Helper.getStringUpToCR(""));
        try {
            Helper.getStringUpToCR(null);
            // Should get an exception
            fail("Null param should throw exception");
        } catch (Exception e) {};
        if (System.getProperty("line.separator").length() == 2) {
            char cReturn = System.getProperty("line.separator").charAt(1);
            assertEquals("Should only go up to first CR", "This has CRs", Helper.getStringUpToCR("This has CRs" + cReturn + cReturn + cReturn + "in the middle"));
        }
    }

    public void test_setDate() {
        Date dCurrent = new Date();
        DateFormat dateFormat = DateFormat.getDateInstance(DateFormat.SHORT);
        DateFormat longDateFormat = DateFormat.getDateInstance(DateFormat.LONG);
        assertEquals("Should be able to set the date to what it already was", System.getProperty("os.name").startsWith("Windows"), Helper.setDate(dateFormat,dateFormat.format(dCurrent)));
        assertEquals("Mismatched formatters should fail", false, Helper.setDate(longDateFormat,dateFormat.format(dCurrent)));
        assertEquals("Mismatched formatters should fail", false, Helper.setDate(dateFormat,longDateFormat.format(dCurrent)));
        try {
            Helper.setDate(null,longDateFormat.format(dCurrent));
            // Should get an exception
            fail("Null param should throw exception");
        } catch (Exception e) {};
        try {
            Helper.setDate(dateFormat,null);
            // Should get an exception
            fail("Null param should throw exception");
        } catch (Exception e) {};
        try {
            Helper.setDate(null,null);
            // Should get an exception
            fail("Null param should throw exception");
        } catch (Exception e) {};
    }

    public void test_setTime() {
        Date dCurrent = new Date();
        DateFormat timeFormat = DateFormat.getTimeInstance(DateFormat.SHORT);
        DateFormat longTimeFormat = DateFormat.getTimeInstance(DateFormat.LONG);
        assertEquals("Should be able to set the time to what it already was", System.getProperty("os.name").startsWith("Windows"), Helper.setTime(longTimeFormat,longTimeFormat.format(dCurrent)));
        assertEquals("Mismatched formatters should fail", false, Helper.setTime(longTimeFormat,timeFormat.format(dCurrent)));
        assertEquals("Mismatched formatters should fail", false, Helper.setTime(timeFormat,longTimeFormat.format(dCurrent)));
        try {
            Helper.setTime(null,longTimeFormat.format(dCurrent));
            // Should get an exception
            fail("Null param should throw exception");
        } catch (Exception e) {};
        try {
            Helper.setTime(timeFormat,null);
            // Should get an exception
            fail("Null param should throw exception");
        } catch (Exception e) {};
        try {
            Helper.setTime(null,null);
            // Should get an exception
            fail("Null param should throw exception");
        } catch (Exception e) {};
    }

    public void test_removeQuotes() {
        assertEquals("This is what the value should be", "this is a  simple  test ", Helper.removeQuotes("this is\" a \" simple \"\"\"\" test \""));
        assertEquals("This is what the value should be", "", Helper.removeQuotes(""));
        try {
            Helper.removeQuotes(null);
            // Should get an exception
            fail("Null param should throw exception");
        } catch (Exception e) {};
    }

    public void test_splitParams() {
        Vector vResults = Helper.splitParams("The quick brown fox jumped over the lazy dog.", true);
        assertEquals("This is what the value should be", "The", vResults.elementAt(0));
        assertEquals("This is what the value should be", "quick", vResults.elementAt(1));
        assertEquals("This is what the value should be", "brown", vResults.elementAt(2));
        assertEquals("This is what the value should be", "fox", vResults.elementAt(3));
        assertEquals("This is what the value should be", "jumped", vResults.elementAt(4));
        assertEquals("This is what the value should be", "over", vResults.elementAt(5));
        assertEquals("This is what the value should be", "the", vResults.elementAt(6));
        assertEquals("This is what the value should be", "lazy", vResults.elementAt(7));
        assertEquals("This is what the value should be", "dog.", vResults.elementAt(8));

        vResults = Helper.splitParams("The quick brown \"fox jumped over the\" lazy dog.", true);
        assertEquals("This is what the value should be", "The", vResults.elementAt(0));
        assertEquals("This is what the value should be", "quick", vResults.elementAt(1));
        assertEquals("This is what the value should be", "brown", vResults.elementAt(2));
        assertEquals("This is what the value should be", "fox jumped over the", vResults.elementAt(3));
        assertEquals("This is what the value should be", "lazy", vResults.elementAt(4));
        assertEquals("This is what the value should be", "dog.", vResults.elementAt(5));

        vResults = Helper.splitParams("A     test    with   spaces", true);
        assertEquals("This is what the value should be", "A", vResults.elementAt(0));
        assertEquals("This is what the value should be", "test", vResults.elementAt(1));
        assertEquals("This is what the value should be", "with", vResults.elementAt(2));
        assertEquals("This is what the value should be", "spaces", vResults.elementAt(3));

        vResults = Helper.splitParams("A     test \"   with   spaces   and  \"  quotes", true);
        assertEquals("This is what the value should be", "A", vResults.elementAt(0));
        assertEquals("This is what the value should be", "test", vResults.elementAt(1));
        assertEquals("This is what the value should be", "   with   spaces   and  ", vResults.elementAt(2));
        assertEquals("This is what the value should be", "quotes", vResults.elementAt(3));

        vResults = Helper.splitParams("A test \"without a close quote", true);
        assertEquals("This is what the value should be", "A", vResults.elementAt(0));
        assertEquals("This is what the value should be", "test", vResults.elementAt(1));
        assertEquals("This is what the value should be", "without a close quote", vResults.elementAt(2));
        assertEquals("If pass empty string should get back 0 params", 0,Helper.splitParams("", true).size());
        try {
            Helper.splitParams(null, true);
            // Should get an exception
            fail("Null param should throw exception");
        } catch (Exception e) {};
        assertEquals("If pass empty string should get back 0 params", 0,Helper.splitParams("", false).size());
        try {
            Helper.splitParams(null, false);
            // Should get an exception
            fail("Null param should throw exception");
        } catch (Exception e) {};

        vResults = Helper.splitParams("A test \"with quotes but passing\" false", false);
        assertEquals("This is what the value should be", "A", vResults.elementAt(0));
        assertEquals("This is what the value should be", "test", vResults.elementAt(1));
        assertEquals("This is what the value should be", "\"with", vResults.elementAt(2));
        assertEquals("This is what the value should be", "quotes", vResults.elementAt(3));
        assertEquals("This is what the value should be", "but", vResults.elementAt(4));
        assertEquals("This is what the value should be", "passing\"", vResults.elementAt(5));
        assertEquals("This is what the value should be", "false", vResults.elementAt(6));
        vResults = Helper.splitParams("Another \" example passing\" \"false", false);
        assertEquals("This is what the value should be", "Another", vResults.elementAt(0));
        assertEquals("This is what the value should be", "\"", vResults.elementAt(1));
        assertEquals("This is what the value should be", "example", vResults.elementAt(2));
        assertEquals("This is what the value should be", "passing\"", vResults.elementAt(3));
        assertEquals("This is what the value should be", "\"false", vResults.elementAt(4));
    }

    public void test_copy() {
        Properties pSystemProperties = System.getProperties();
        Properties pSystemPropertiesCopy = Helper.copy(pSystemProperties);
        assertEquals("The properties should be the same size", pSystemProperties.size(),pSystemPropertiesCopy.size());
        Enumeration e = pSystemProperties.keys();
        Object o = null;
        String sName;
        while (e.hasMoreElements()) {
            sName = (String) e.nextElement();
            assertEquals("Each element in the properties should be the same", pSystemProperties.getProperty(sName),pSystemPropertiesCopy.getProperty(sName));
        }
        Properties pEmptyProperties = new Properties();
        Hashtable pEmptyPropertiesCopy = Helper.copy(pEmptyProperties);
        assertEquals("The properties should be the same size", pEmptyProperties.size(),	pEmptyPropertiesCopy.size());
        try {
            Helper.copy(null);
            // Should get an exception
            fail("Null param should throw exception");
        } catch (Exception ee) {};
    }

    public void test_getEnvironment() {
        String asEnvironment[] = Helper.getEnvironment();
        assertEquals("Should be the same size", System.getProperties().size(), asEnvironment.length);
        Object propertyObj = null;
        int counter = 0;
        int equalsAt = -1;
        String propertyName = null;
        String propertyValue = null;
        for (int i = 0; i < asEnvironment.length; i++) {
            propertyObj = asEnvironment[i];
            equalsAt = ((String) propertyObj).indexOf('=');
            assertEquals("There should be an equals in the string", true, (equalsAt != -1));
            propertyName = ((String) propertyObj).substring(0, equalsAt);
            propertyValue = ((String) propertyObj).substring(equalsAt + 1);
            assertEquals("Name value should be equal to system property", System.getProperties().getProperty(propertyName), propertyValue);
        }
    }

    public void test_underline() {
        assertEquals("Underline should be", "==================================", Helper.underline("Some text that needs an underline.",'='));
        assertEquals("Underline should be empty", "", Helper.underline("",'-'));
        try {
            Helper.underline(null,'-');
            // Should get an exception
            fail("Null param should throw exception");
        } catch (Exception e) {};
        assertEquals("Underline should be", "________________", Helper.underline("Some other text.",'_'));
    }

    public void test_getClassForName() {
        Class classForName = Helper.getClassForName("java.lang.String");
        assertEquals("Classes should be the same", (new String()).getClass(), classForName);
        assertEquals("Non existant class should return null", null, Helper.getClassForName("This.class.should.not.exist"));
        assertEquals("Non existant class should return null", null, Helper.getClassForName(""));
        try {
            Helper.getClassForName(null);
            // Should get an exception
            fail("Null param should throw exception");
        } catch (Exception e) {};
    }

    public void test_getMissingDependantClass() {
        assertEquals("Class is not missing so should return null", null, Helper.getMissingDependantClass("java.lang.String"));
        assertEquals("Class should be missing so should return some string message", true, (Helper.getMissingDependantClass("This.class.should.not.exist") != null));
        assertEquals("Class should be missing so should return some string message", true, (Helper.getMissingDependantClass("") != null));
        try {
            Helper.getMissingDependantClass(null);
            // Should get an exception
            fail("Null param should throw exception");
        } catch (Exception e) {};
    }

    public void test_checkMissingDependantClass() {
        try {
            Helper.checkMissingDependantClass("java.lang.String","Some JAR");
        } catch (Exception e) {
            fail("The class exists so should not get an exception");
        }
        try {
            Helper.checkMissingDependantClass("This.class.should.not.exist","Some JAR");
            // Should get an exception
            fail("The class does not exist so should get an exception");
        } catch (Exception e) {};
        try {
            Helper.checkMissingDependantClass(null,null);
            // Should get an exception
            fail("Null param should throw exception");
        } catch (Exception e) {};
        try {
            Helper.checkMissingDependantClass(null,"some jar");
            // Should get an exception
            fail("Null param should throw exception");
        } catch (Exception e) {};
        try {
            Helper.checkMissingDependantClass("java.lang.String",null);
        } catch (Exception e) {
            fail("Null param should not throw exception as the param is optional");
        }
        try {
            Helper.checkMissingDependantClass("",null);
            // Should get an exception
            fail("The class does not exist so should get an exception");
        } catch (Exception e) {};
    }

    public void test_getPackageFromFullyQualifiedClassName() {
        assertEquals("This is what the package should be", "util", Helper.getPackageFromFullyQualifiedClassName("java.util.Vector"));
        assertEquals("The package should be this", "java", Helper.getPackageFromFullyQualifiedClassName("java.String"));
        assertEquals("The class specified is not a fully qualified path", null, Helper.getPackageFromFullyQualifiedClassName("Vector"));
        assertEquals("Empty param should give null return", null, Helper.getPackageFromFullyQualifiedClassName(""));
        try {
            Helper.getPackageFromFullyQualifiedClassName(null);
            // Should get an exception
            fail("Null param should throw exception");
        } catch (Exception e) {};
    }

    public void test_getWebPage() {
        assertEquals("Should get back something", true, Helper.getWebPage("http://www.toolsite.example/projects/jcmd/webservices.asp") != null);
        assertEquals("Should get null back when nothing", null,Helper.getWebPage(""));
        try {
            Helper.getWebPage(null);
            // Should get an exception
            fail("Null param should throw exception");
        } catch (Exception e) {};
        assertEquals("Should get null back when pass invalid protocol", null,Helper.getWebPage("ftp://0.0.0.0/"));
        assertEquals("Should get null back when pass invalid address", null,Helper.getWebPage("http://0.0.0.0/"));
    }

    public void test_getSize() {
        Vector v = new Vector<String>();
        v.add("One");
        v.add("Two");
        v.add("Three");
        assertEquals("Should return the size of the vector", 3, Helper.getSize(v.elements()));
        v.add("Four");
        v.add("Five");
        v.add("Six");
        assertEquals("Should return the size of the vector", 6, Helper.getSize(v.elements()));
        try {
            Helper.getSize(null);
            // Should get an exception
            fail("Null param should throw exception");
        } catch (Exception e) {};
    }

    public void test_getKeyText() {
        Button c = new Button();
        assertEquals("This is what the key text should be", "PRINTABLE",Helper.getKeyText(new KeyEvent(c,0,0L,KeyEvent.SHIFT_MASK,KeyEvent.VK_PLUS,'+')));
        assertEquals("This is what the key text should be", "CTRLA",Helper.getKeyText(new KeyEvent(c,0,0L,KeyEvent.CTRL_MASK,KeyEvent.VK_A,'a')));
        assertEquals("This is what the key text should be", "ALTCTRLZ",Helper.getKeyText(new KeyEvent(c,0,0L,(KeyEvent.ALT_MASK | KeyEvent.CTRL_MASK),KeyEvent.VK_Z,'z')));
        assertEquals("This is what the key text should be", "SHIFTF1",Helper.getKeyText(new KeyEvent(c,0,0L,KeyEvent.SHIFT_MASK,KeyEvent.VK_F1,'\u0001')));
        try {
            Helper.getKeyText(null);
            // Should get an exception
            fail("Null param should throw exception");
        } catch (Exception e) {};
    }

    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
    static Class helperTestClass;
}
