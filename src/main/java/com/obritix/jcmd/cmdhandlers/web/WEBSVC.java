/*
 * Invokes an operation of a web service described by a WSDL document, asking the user on the
 * console for each choice and input value. execute checks the needed libraries and parameters,
 * optionally starts logging for a category, and loads the WSDL. It then chains the prompts in
 * order: service, port type, operation, and one value per input part, each read from the context's
 * input stream. The collected values, nested Vectors for complex types, are flattened to arrays by
 * vectorToArray and passed to Registry.invoke, and outputResults prints what comes back.
 */
package com.obritix.jcmd.cmdhandlers.web;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.utils.Helper;
import com.obritix.utils.StreamHelper;

import electric.registry.Registry;
import electric.util.log.ILogger;
import electric.util.log.Log;
import electric.util.log.WriterLogger;
import electric.wsdl.Message;
import electric.wsdl.Operation;
import electric.wsdl.PortType;
import electric.wsdl.Service;
import electric.wsdl.WSDL;
import electric.wsdl.loader.WSDLLoader;
import electric.xml.io.Type;
import electric.xml.io.complex.ComplexType;
import electric.xml.io.complex.SchemaElement;
import electric.xml.io.complex.Sequence;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.util.Enumeration;
import java.util.Vector;

public class WEBSVC implements ICommand {


   public String getSingleLineHelpString() {
      return new String("Invoke a web service.");
   }


   public String getFullHelpString() {
      StringBuffer helpSB = new StringBuffer(200);
      helpSB.append("Invoke a web service.  Pass in the location of a WSDL file for an interactive invocation of the service.");
      helpSB.append(System.getProperty("line.separator"));
      helpSB.append("Pass in a category for the LOG parameter to get logging that will be output to the console.  Try HTTP or SOAP.");
      helpSB.append(System.getProperty("line.separator"));
      helpSB.append(System.getProperty("line.separator"));
      helpSB.append("Parameters: WSDLURL [LOGCAT]");
      return helpSB.toString();
   }


   public void execute(String context) {
      OutputStream out                  = (OutputStream)Handler.get(context, "OUTPUTSTREAM");
      OutputStream err                  = (OutputStream)Handler.get(context, "ERRORSTREAM");
      InputStream in                   = (InputStream)Handler.get(context, "INPUTSTREAM");
      String parameters                = (String)Handler.get(context, "PARAMS");
      WSDL wsdl                        = null;
      PortType portType                = null;
      Operation operation              = null;
      Vector inputParts                = null;
      Object result                    = null;

      // Check for required jars
      try {
         // An exception from any of these checks is printed to the error stream with negative
         // feedback and ends the command before any prompt.
         Helper.checkMissingDependantClass("electric.util.log.Log", "glue-std.jar");
         Helper.checkMissingDependantClass("javax.servlet.ServletException", "servlet.jar");
         Helper.checkMissingDependantClass("javax.net.SocketFactory", "jnet.jar");
      }
      catch (Exception ex) {
         StreamHelper.outputCR(err, ex.getMessage());
         StreamHelper.feedback(err, false);
         return;
      }


      // Verify the parameters
      if (parameters.trim().length() == 0) {
         StreamHelper.outputCR(err, "Not enough parameters.");
         return;
      }
      Vector allParamsVec = Helper.splitParams(parameters, true);
      // At most two parameters are accepted: the WSDL location and an optional log category.
      if (allParamsVec.size() > 2) {
         StreamHelper.outputCR(err, "Too many parameters.");
         return;
      }



      // Route writer loggers to the output stream
      Enumeration enm = Log.getLoggers();
      // Every WriterLogger registered with Log is pointed at a new writer on the command's output
      // stream, so log lines appear among the prompts. Other kinds of logger are left alone.
      ILogger aLogger = null;
      while (enm.hasMoreElements()) {
         aLogger = (ILogger)enm.nextElement();
         if (aLogger instanceof WriterLogger) ((WriterLogger)aLogger).setWriter(new OutputStreamWriter(out));
      }

      // Logging starts only when a category is named. It is stopped after the catch below, and
      // only if it is still active, so a failed invocation still turns it off.
      if (allParamsVec.size() == 2) Log.startLogging((String)allParamsVec.elementAt(1));
      try {
         String wsdlFileName = (String)allParamsVec.elementAt(0);
         wsdl = WSDLLoader.getWSDL(wsdlFileName);
   
         // Get the service
         getService(wsdl, in, out);

         // Get the port type
         portType = getPortType(wsdl, in, out);

         // Get the operation
         operation = getOperation(portType,  in, out);

         // Get the input values
         inputParts = getInputValuesFromUser(operation.input,  in, out);

         // Invoke the service
         result = Registry.invoke(wsdlFileName, operation.name, vectorToArray(inputParts));
         outputResults(result, out);
         
      }
      catch (Throwable ex) { StreamHelper.outputCR(err, "Exception : " + ex.getMessage()); }
      if (allParamsVec.size() == 2 && Log.isLogging((String)allParamsVec.elementAt(1))) Log.stopLogging((String)allParamsVec.elementAt(1));
   }


   protected String getService(WSDL _wsdl, InputStream _in, OutputStream _out) {
      // The array is sized from one enumeration of the services and filled from a second one, so
      // both enumerations must yield the same services.
      String[] serviceNamesArr = new String[Helper.getSize(_wsdl.getServices())];
      Enumeration tempEnm = _wsdl.getServices();
      int count = 0;
      while (tempEnm.hasMoreElements()) {
         serviceNamesArr[count] = ((Service)tempEnm.nextElement()).getName();
         count++;
      }
      return getResponseFromUser("Choose a Service", serviceNamesArr,  _in, _out);
   }


   protected PortType getPortType(WSDL _wsdl, InputStream _in, OutputStream _out) {
      String[] tempArr = new String[Helper.getSize(_wsdl.getPortTypes())];
      Enumeration tempEnm = _wsdl.getPortTypes();
      int count = 0;
      while (tempEnm.hasMoreElements()) {
         tempArr[count] = ((PortType)tempEnm.nextElement()).getName();
         count++;
      }
      // The chosen name is looked up again with getPortType. A null from the prompt, which means
      // there are no port types, is passed through unchanged.
      return _wsdl.getPortType(getResponseFromUser("Choose a Port Type", tempArr,  _in, _out));
   }


   /**
    * Operations are offered by name, and the name picked is matched back to the first operation
    * that has it, so duplicate names always resolve to the earliest one.
    */
   protected Operation getOperation(PortType _portType, InputStream _in, OutputStream _out) {
      Operation[] operArr = _portType.getOperations();
      String[] operNamesArr = new String[operArr.length];
      for (int count = 0; count < operArr.length; count++) operNamesArr[count] = operArr[count].name;
      String theName = getResponseFromUser("Choose an Operation", operNamesArr, _in, _out);
      Operation op = null;
      for (int count = 0; count < operArr.length; count++) {
         if (theName.equals(operArr[count].name)) {
            op = operArr[count];
            break;
         }
      }
      return op;
   }


   /**
    * Arrays are walked recursively, so every leaf of a nested array prints on its own "Result = "
    * line, and an empty array at any level prints "Empty". A null result prints "Result = null".
    */
   protected void outputResults(Object _results, OutputStream _out) {
      if (_results instanceof Object[]) {
         Object[] resultsArr = (Object[])_results;
         if (resultsArr.length > 0) for (int i = 0; i < resultsArr.length; i++) outputResults(resultsArr[i], _out);
         else StreamHelper.outputCR(_out, "Empty");
      }
      else StreamHelper.outputCR(_out, "Result = " + _results);
   }



   /**
    * Lists the choices numbered from 0 and reads a pick. With three choices the prompt shows
    * "(0-2)"; entering 5 resets the pick to -1 and prompts again. Any exception, such as a failed
    * flush, returns null.
    */
   protected String getResponseFromUser(String _prompt, String[] _origArr,  InputStream _in, OutputStream _out) {
      try {
         // A single choice is taken without prompting, and no choice at all gives null.
         if (_origArr.length == 1) return _origArr[0];
         if (_origArr.length == 0) return null;
         String result = null;
         int userPickNum = -1;

         _out.flush();
         for (int i = 0; i < _origArr.length; i++) StreamHelper.outputCR(_out, String.valueOf(i) + ": " + _origArr[i]);
         // Repeats the prompt until a number in range arrives; -1 from getInteger means unreadable
         // input.
         while (userPickNum == -1) {
            StreamHelper.output(_out, _prompt + " (0-" + String.valueOf(_origArr.length - 1) + ") : ");
            _out.flush();
            userPickNum = StreamHelper.getInteger(_in, -1);
            if (userPickNum != -1) {
               if ((userPickNum >= 0) && (userPickNum < _origArr.length)) {
                  result = _origArr[userPickNum];
                  break;
               }
               else userPickNum = -1;
            }
         }
         return result;
      }
      catch (Exception ex) {};
      return null;
   }




   /**
    * Collects one value per message part, null where a part has none, so each value keeps its
    * part's position.
    */
   protected Vector getInputValuesFromUser(Message _input, InputStream _in, OutputStream _out) {
      Vector result = new Vector();
      try {
         for (int count = 0; count < _input.parts.length; count++) {
            _out.flush();
            Object theResult = getValues(_input.parts[count].getName(),  _input.parts[count].type, _in, _out);
            // An exception stops collection and is passed on, so nothing is invoked with the parts
            // gathered so far.
            result.add(theResult);
         }
      }
      catch (Exception ex) { throw new RuntimeException(ex.getMessage(), ex); }
      return result;
   }


   /**
    * Complex types recurse through their sequence elements and build one Vector per level. Simple
    * types show the part name and Java class, then read one line with the CR stripped, so every
    * leaf value is a String. A complex part with fields a and b, answered x and y, gives Vector[x,
    * y].
    */
   protected Object getValues(String _name, Type _objectType, InputStream _in, OutputStream _out) {
      Object result = null;
      if (_objectType instanceof ComplexType) {
         ComplexType complexObjectType = (ComplexType)_objectType;
         // A complex type with no content model yields null, which still keeps its slot in the
         // parent Vector.
         if (complexObjectType.getType() == null) result = null;
         else {
            // The content model is cast to Sequence, so any other model kind throws here and ends
            // the invocation.
            SchemaElement[] sequenceArr = ((Sequence)complexObjectType.getType()).getElements();
            Vector vec = new Vector();
            for (int count = 0; count < sequenceArr.length; count++) {
               Type objectType = sequenceArr[count].getType();
               Object theResult = getValues(sequenceArr[count].getName(), objectType, _in, _out);
               vec.add(theResult);
            }
            result = vec;
         }
      }
      
      else {
         StreamHelper.output(_out, _name + " (" + _objectType.getJavaClass() + ") : ");
         try { _out.flush(); }
         catch (Exception ex) {}
         String theResult = StreamHelper.getText(_in);
         result = Helper.stripCR(theResult);
      }
      return result;
   }




   /**
    * A Vector holding only one Vector is unwrapped, repeatedly, so a single complex part [[x, y]]
    * becomes {x, y} and its fields become the call's arguments. When there are several parts the
    * nesting is kept: [a, [x, y]] becomes {a, {x, y}}, and [[[x]]] becomes {x}.
    */
   public Object[] vectorToArray(Vector _vec) {
      if (_vec.size() == 1 && _vec.elementAt(0) instanceof Vector) return vectorToArray((Vector)_vec.elementAt(0));
      Object[] temp = new Object[_vec.size()];
      for (int i = 0; i < _vec.size(); i++) {
         if (_vec.elementAt(i) instanceof Vector) temp[i] = vectorToArray((Vector)_vec.elementAt(i));
         else temp[i] = _vec.elementAt(i);
      }
      return temp;
   }




}
