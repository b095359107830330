/*
 * Fetches the page at the URL given as the command's parameters and writes its text to the
 * context's output stream. The streams and parameters come from Handler by context key, the same
 * pattern every command in this package uses.
 */
package com.obritix.jcmd.cmdhandlers.web;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.utils.Helper;

import java.io.OutputStream;

public class GET implements ICommand {

   public String getSingleLineHelpString() {
      return new String("Get a web page.");
   }


   public String getFullHelpString() {
      StringBuffer helpSB = new StringBuffer(200);
      helpSB.append("Get a web page.");
      helpSB.append(System.getProperty("line.separator"));
      helpSB.append(System.getProperty("line.separator"));
      helpSB.append("Parameters: URL");
      return helpSB.toString();
   }



   public void execute(String context) {
      OutputStream out = (OutputStream)Handler.get(context, "OUTPUTSTREAM");
      String parameters = (String)Handler.get(context, "PARAMS");
      // Blank or all-space parameters skip the fetch, so nothing is written and no message is
      // shown.
      if (parameters.trim().length() > 0) {
         String result = Helper.getWebPage(parameters);
         try { 
            out.write(result.getBytes());
         }
         catch (Exception ex) { }
      }
   }

}
