package com.obritix.utils;

import java.io.BufferedWriter;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Date;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Properties;

public abstract class Config
{
 // prevents instantiation of this class
 private Config() {}


 public static final String SAVE_CONFIG_ON_EXIT = new String("save.config.on.exit");


 ///////////////////
 // Config Methods
 ///////////////////

 // set during intialize method
 protected static String     m_strConfigFile = null;
 protected static String     m_strPropPrefix = null;


 /**
  * Both arguments must be non-null; the prefix is kept for every later get, set and save, so call
  * this before any other method.
  */
 public static boolean initialize(String strConfigFile, String strPropPrefix)
 {
  if(strConfigFile == null || strPropPrefix == null)
   {
    throw new IllegalArgumentException("Cannot pass in null param.");
   }

    m_strConfigFile = strConfigFile;
    m_strPropPrefix = strPropPrefix;

  return readToProps(m_strConfigFile);
 }


 /**
  *  Reads the specified file into the System.Properties object.
  */
 protected static boolean readToProps(String strFileName)
 {
  // An empty result means the file was missing, unreadable or held no entries; callers see false
  // and System properties stay unchanged.
  Properties props = loadPropFile(strFileName);

  if(props.size() == 0)
   {
    return false;
   }

  Enumeration rEnum = props.keys();

  while(rEnum.hasMoreElements())
   {
    String strKey = (String)rEnum.nextElement();
    // Keys are copied exactly as written in the file, so the file's keys must already carry the
    // prefix for getProperty to find them.
    System.setProperty(strKey, props.getProperty(strKey));
   }

  return true;
 }


 protected static Properties loadPropFile(String strFileName)
 {
  Properties props = new Properties();
  InputStream input = null;

  try
   {
    // A missing resource yields null, load then throws, and the catch turns that into an empty
    // Properties rather than an error.
    input = ClassLoader.getSystemResourceAsStream(strFileName);

    props.load(input);
   }
  catch(Exception ex) {}
  finally
   {
    try
     {
      // Also runs when input is null; the resulting exception is swallowed, so loadPropFile never
      // throws.
      input.close();
     }
    catch(Exception ex) {}
   }

  return props;
 }


 /**
  *  Save the current System.properties to disk.
  */
 public static void save(boolean bOnExit)
 {
  if(bOnExit)
   {
    // Saving on exit is on unless the prefixed "save.config.on.exit" property is set to something
    // other than "true"; reading it also stores true when absent.
    boolean bSave = getProperty(SAVE_CONFIG_ON_EXIT, true);

    if(bSave)
     {
      saveConfig(m_strConfigFile);
     }
   }
  else
   {
    saveConfig(m_strConfigFile);
   }
 }


 /**
  *  This method reads the current System.properties,
  * parses all properties that begin with the configured prefix
  * from it, and saves them to disk (will override existing
  * disk contents).
  */
 protected static void saveConfig(String strFileName)
 {
  FileOutputStream output  = null;

  try
   {
    Properties props = new Properties();
    Properties sysProps = System.getProperties();
    Enumeration rEnum = sysProps.keys();
    String strKey;

    while(rEnum.hasMoreElements())
     {
      strKey = (String)rEnum.nextElement();

      // Only prefixed keys are written, so other System properties never reach the config file.
      if(strKey.startsWith(m_strPropPrefix) == true)
       {
        props.setProperty(strKey, System.getProperty(strKey));
       }
     }

    // Opens the file for overwrite, so keys removed from System properties since loading disappear
    // from disk.
    output = new FileOutputStream(strFileName);

    store(props, 
          output,
          "This file specifies the config for " + m_strPropPrefix,
          true,
          null);
   }
  catch(Exception ex)
   {
    System.err.println("Could not write to specified config file : " + strFileName);
   }
  finally
   {
    try
     {
      // If the stream was never opened, output is null and the exception is swallowed.
      output.close();
     }
    catch(Exception ex) {}
   }
 }


 /**
  * Writes the properties in sorted key order.
  */
 protected static void store(Properties props, OutputStream out, String header, boolean addTimestamp, String footer)
 {
  // Keys and values are escaped as Properties.load reads them back.
  PrintWriter writer = new PrintWriter(new BufferedWriter(new OutputStreamWriter(out)));

  try
   {
    if(header != null)
     {
      writer.println("#" + header);
     }

    if(addTimestamp == true)
     {
      writer.println("#" + new Date().toString());
     }

    if(footer != null)
     {
      writer.println("#" + footer);
     }

    String     strKey;
    Object[]   objKeys = props.keySet().toArray();

    // sort the keys since they come in out of order
    Arrays.sort(objKeys);

    for(int i = 0; i < objKeys.length; i++)
     {
      strKey = (String)objKeys[i];
      writer.println(escape(strKey) + "=" + escape(props.getProperty(strKey)));
     }
   }
  finally
   {
    // Flushes but does not close, so the caller keeps ownership of the stream.
    writer.flush();
   }
 }


 /**
  * Escapes a backslash, a line break and any other character outside printable ASCII, so the text
  * reads back the same whatever the file's encoding.
  */
 protected static String escape(String str)
 {
  StringBuffer sb = new StringBuffer(str.length());

  for(int i = 0; i < str.length(); i++)
   {
    char c = str.charAt(i);

    if(c == '\\')
     {
      sb.append("\\\\");
     }
    else if(c < 0x20 || c > 0x7e)
     {
      sb.append(String.format("\\u%04x", (int)c));
     }
    else
     {
      sb.append(c);
     }
   }

  return sb.toString();
 }


 /**
  *  Returns the name value pair denoted by strName.
  */
 public static String getProperty(String strName)
 {
  if(strName == null)
   {
    throw new IllegalArgumentException("Cannot pass in null name.");
   }

  // A stored value may carry parameters after the first comma; "10,fast" returns "10" here and
  // "fast" from getPropertyParams.
  String strValue = System.getProperty(m_strPropPrefix + strName);

  // support for params
  if(strValue != null)
   {
    int iIndex = strValue.indexOf(',');

    if(iIndex != -1)
     {
      strValue = strValue.substring(0, iIndex);
     }
   }

  return strValue;
 }


 /**
  * Returns params for a property.
  */
 public static String getPropertyParams(String strName)
 {
  if(strName == null)
   {
    throw new IllegalArgumentException("Cannot pass in null name.");
   }

  String strParams = "";
  String strValue  = System.getProperty(m_strPropPrefix + strName);

  // support for params
  if(strValue != null)
   {
    int iIndex = strValue.indexOf(',');

    if(iIndex != -1)
     {
      strParams = strValue.substring(iIndex+1);
     }
   }

  // Empty string, not null, when the property or its comma is absent.
  return strParams;
 }


 /**
  * If the value does not exist it will save the
  * strDefault value to the properties and then return it.
  *
  * Otherwise it will return the actual value.
  *
  */
 public static String getProperty(String strName, String strDefault)
 {
  if(strDefault == null)
   {
    throw new IllegalArgumentException("Cannot pass in null default.");
   }

  String strValue = getProperty(strName);

  if(strValue == null)
   {
    setProperty(strName, strDefault);
    strValue = strDefault;
   }

  return strValue;
 }


 /**
  * If the value does not exist it will save the
  * iDefault value to the properties and then return it.
  *
  * Otherwise it will return the actual value.
  *
  */
 public static int getProperty(String strName, int iDefault)
 {
  int    iValue = iDefault;
  String strValue = getProperty(strName);

  if(strValue != null)
   {
    try
     {
      // A non-numeric value is overwritten with the default, so the bad text is lost from System
      // properties and the next save.
      iValue = Integer.parseInt(strValue);
     }
    catch(Exception ex)
     {
      setProperty(strName, iDefault);
      iValue = iDefault;
     }
   }
  else
   {
    setProperty(strName, iDefault);
   }

  return iValue;
 }


 /**
  * If the value does not exist it will save the
  * strDefault value to the properties and then return it.
  *
  * Otherwise it will return the actual value.
  *
  */
 public static boolean getProperty(String strName, boolean bDefault)
 {
  boolean bValue   = bDefault;
  String  strValue = getProperty(strName);

  if(strValue != null)
   {
    try
     {
      // Any text other than "true" (case ignored) parses to false without throwing, so a bad value
      // is not replaced with the default.
      bValue = (Boolean.valueOf(strValue)).booleanValue();
     }
    catch(Exception ex)
     {
      setProperty(strName, bDefault);
      bValue = bDefault;
     }
   }
  else
   {
    setProperty(strName, bDefault);
   }

  return bValue;
 }


 /**
  *  Sets the System.properties to the passed values.
  *
  * @Note: This method is not synchronized to the System.properties.
  *
  */
 public static void setProperty(String strName, String strValue)
 {
  if(strName == null || strValue == null)
   {
    throw new IllegalArgumentException("Cannot pass in null param.");
   }

  System.setProperty(m_strPropPrefix + strName, strValue);
 }


 /**
  *  Converts a numeric value to a string before passing it to setProperty.
  */
 public static void setProperty(String strName, int iValue)
 {
  setProperty(strName, new String("" + iValue));
 }


 /**
  *  Converts a boolean value to a string before passing it to setProperty.
  */
 public static void setProperty(String strName, boolean bValue)
 {
  setProperty(strName, new String("" + bValue));
 }


 /**
  *  Returns a string array of all properties that
  * start with strStartWith.
  *
  * Note. The prefix is stripped before all the names are returned.
  *
  */
 public static String[] getNames(String strStartWith)
 {
  if(strStartWith == null )
   {
    throw new IllegalArgumentException("Cannot pass in null prefix.");
   }

  Properties sysProps = System.getProperties();
  Enumeration nEnum = sysProps.keys();
  Properties props = new Properties();
  String strKey;

  while(nEnum.hasMoreElements())
   {
    strKey = (String)nEnum.nextElement();

    // The match is on prefix + strStartWith, and that whole string is stripped; e.g. prefix "app."
    // and "win." turn "app.win.x" into "x".
    if(strKey.startsWith(m_strPropPrefix + strStartWith) == true)
     {
      props.setProperty(strKey.substring((m_strPropPrefix + strStartWith).length()), System.getProperty(strKey));
     }
   }

  Object[]   objKeys = props.keySet().toArray();
  Arrays.sort(objKeys);
  String[]   strKeys = new String[objKeys.length];

  System.arraycopy(objKeys, 0, strKeys, 0, objKeys.length);

  return strKeys;
 }


 /**
  *  Removes all properties that start with strStartWith.
  */
 public static void removeProperties(String strStartWith)
 {
  if(strStartWith == null )
   {
    throw new IllegalArgumentException("Cannot pass in null name.");
   }

  Hashtable table = System.getProperties();
  Enumeration rEnum = table.keys();
  String strKey;

  while(rEnum.hasMoreElements())
   {
    strKey = (String)rEnum.nextElement();

    // Keys are snapshotted by the Hashtable enumeration, so removing during iteration does not
    // skip entries.
    if(strKey.startsWith(m_strPropPrefix + strStartWith) == true)
     {
      table.remove(strKey);
     }
   }
 }
}
