/*
 * Evaluates an XPath expression against an XML document and prints each selected node's toString
 * on its own line to the output stream. execute checks the needed libraries and requires exactly
 * two parameters. It then builds a JDOM document with external entities off, registers the root
 * element's extra namespace declarations with a Jaxen XPath, and selects the nodes. Every failure
 * path writes a message to the error stream with negative feedback, and success sends positive
 * feedback to the error stream.
 */
package com.obritix.jcmd.cmdhandlers.web;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.jcmd.IConsole;
import com.obritix.utils.FileHelper;
import com.obritix.utils.Helper;
import com.obritix.utils.StreamHelper;

import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.jaxen.BaseXPath;
import org.jaxen.jdom.XPath;
import org.jdom.Document;
import org.jdom.Namespace;
import org.jdom.input.SAXBuilder;

public class XPATH implements ICommand {

   public String getSingleLineHelpString() {
      return new String("Allow testing of XPATH statements.");
   }


   public String getFullHelpString() {
      StringBuffer helpSB = new StringBuffer(200);
      helpSB.append("Allow testing of XPATH statements.");
      helpSB.append(System.getProperty("line.separator"));
      helpSB.append(System.getProperty("line.separator"));
      helpSB.append("Parameters: XMLLocation XPATHStatement");
      return helpSB.toString();
   }



   public void execute(String context) {
      OutputStream output = (OutputStream)Handler.get(context, "OUTPUTSTREAM");
      OutputStream err = (OutputStream)Handler.get(context, "ERRORSTREAM");
      String params = (String)Handler.get(context, "PARAMS");

      // Check for required jars
      try {
         Helper.checkMissingDependantClass("org.jaxen.BaseXPath", "jaxen-core.jar");
         Helper.checkMissingDependantClass("org.jaxen.jdom.XPath", "jaxen-jdom.jar");
         Helper.checkMissingDependantClass("org.jdom.input.SAXBuilder", "jdom.jar");
         Helper.checkMissingDependantClass("org.saxpath.SAXPathException", "saxpath.jar");
      }
      catch (Exception ex) {
         StreamHelper.outputCR(err, ex.getMessage());
         StreamHelper.feedback(err, false);
         return;
      }

      // Verify Params
      Vector paramsVec = Helper.splitParams(params, false);
      // Exactly two parameters are required: the XML location first and the expression second.
      if (paramsVec.size() < 2) {
         StreamHelper.outputCR(err, "Too few parameters.");
         StreamHelper.feedback(err, false);
         return;
      }
      if (paramsVec.size() > 2) {
         StreamHelper.outputCR(err, "Too many parameters.");
         StreamHelper.feedback(err, false);
         return;
      }
      String xmlLocation = (String)paramsVec.elementAt(0);
      String xpathString = (String)paramsVec.elementAt(1);
      

      // Build Document
      SAXBuilder saxB = new SAXBuilder();
      // Do not resolve external entities
      saxB.setFeature("http://xml.org/sax/features/external-general-entities", false);
      saxB.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
      // SAXBuilder sets the general entities feature again from this flag, so it is kept off too.
      saxB.setExpandEntities(false);
      Document xmlDoc = null;
      // The location is first tried as a local file, relative to the console's current directory,
      // and, if that fails, as a system id such as a URL.
      try { xmlDoc = saxB.build(FileHelper.getSpecifiedFile(((IConsole)Handler.get(context, "CONSOLE")).getCurrentFile(), xmlLocation, null)); }
      catch (Exception ex) { try { xmlDoc = saxB.build(xmlLocation); } catch (Exception ex2) { xmlDoc = null; } }
      if (xmlDoc == null) {
         StreamHelper.outputCR(err, "Could not load XML.");
         StreamHelper.feedback(err, false);
         return;
      }

      // Set up xpath object
      try {
         BaseXPath xpathObj = new org.jaxen.jdom.XPath(xpathString);
         // Only the root's additional namespace declarations are registered. The root's own
         // namespace and prefixes declared on deeper elements are not, so those prefixes cannot be
         // used in the expression.
         List namespacesList = xmlDoc.getRootElement().getAdditionalNamespaces();
         Iterator iter = namespacesList.iterator();
         
         while (iter.hasNext()) {
            Namespace namespace = (Namespace)iter.next();
            String ns = namespace.getPrefix();
            // A namespace without a prefix is registered under the prefix xmlns, so its elements
            // are written as xmlns:name in the expression.
            if (ns != null && ns.trim().length() > 0) xpathObj.addNamespace(namespace.getPrefix(), namespace.getURI());
            else xpathObj.addNamespace("xmlns", namespace.getURI());
         }
         
         // The selection can hold elements, attributes or text. For JDOM nodes, toString gives a
         // short description rather than the serialized XML.
         List resultList = xpathObj.selectNodes(xmlDoc);
         iter = resultList.iterator();
         while (iter.hasNext()) StreamHelper.outputCR(output, iter.next().toString());
         StreamHelper.feedback(err, true);
      }
      catch (Exception ex) { 
         // This catch covers both a malformed expression, thrown by the XPath constructor, and
         // errors raised during evaluation.
         StreamHelper.outputCR(err, "Error processing XPATH: " + ex.getMessage()); 
         StreamHelper.feedback(err, false);
      };
   }


}
