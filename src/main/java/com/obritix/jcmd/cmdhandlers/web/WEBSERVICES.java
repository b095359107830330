/*
 * Fetches a fixed web services listing page from the project site and writes its text to the
 * context's output stream. getBytes encodes the text with the platform default charset. The
 * command takes no parameters, and any that are given are not read.
 */
package com.obritix.jcmd.cmdhandlers.web;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.utils.Helper;

import java.io.OutputStream;

public class WEBSERVICES implements ICommand {

   public String getSingleLineHelpString() {
      return new String("List the web services.");
   }


   public String getFullHelpString() {
      StringBuffer helpSB = new StringBuffer(200);
      helpSB.append("List the web services..");
      helpSB.append(System.getProperty("line.separator"));
      helpSB.append(System.getProperty("line.separator"));
      helpSB.append("Parameters: None");
      return helpSB.toString();
   }



   public void execute(String context) {
      OutputStream out = (OutputStream)Handler.get(context, "OUTPUTSTREAM");
      String result = Helper.getWebPage("http://www.toolsite.example/projects/jcmd/webservices.asp");
      try { 
         // A write failure is caught here and the command ends with no output or message.
         out.write(result.getBytes());
      }
      catch (Exception ex) { }
   }

}
