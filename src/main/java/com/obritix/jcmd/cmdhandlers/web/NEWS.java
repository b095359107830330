/*
 * Fetches the application's news page from a start date and writes it to the output stream, then
 * stores today's date in the news.date config property. A later run with no parameter therefore
 * starts from the last successful run, or from the built-in default the first time. A date given
 * as the parameter overrides the stored one for that run only.
 */
package com.obritix.jcmd.cmdhandlers.web;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.utils.Config;
import com.obritix.utils.Helper;
import com.obritix.utils.StreamHelper;

import java.io.OutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;

public class NEWS implements ICommand {

   public String getSingleLineHelpString() {
      return new String("Get the latest news about this application.");
   }

   public String getFullHelpString() {
      StringBuffer helpSB = new StringBuffer(200);
      helpSB.append("Get the latest news about this application.  Specify a date to get news from a specific date ");
      helpSB.append("otherwise you will get the news from the last time you ran the command.");
      helpSB.append(System.getProperty("line.separator"));
      helpSB.append(System.getProperty("line.separator"));
      helpSB.append("Parameters: [FromDate]");
      return helpSB.toString();
   }



   public void execute(String context) {
      String parameters = (String)Handler.get(context, "PARAMS");
      OutputStream out = (OutputStream)Handler.get(context, "OUTPUTSTREAM");
      DateFormat df = new SimpleDateFormat("MM/dd/yyyy");

      // Get Last Date
      String lastDate = Config.getProperty("news.date", "01/01/2000");
      // A given date must parse as MM/dd/yyyy; the parsed date, reformatted, goes into the query.
      if (parameters.trim().length() != 0) {
         Date parsedDate = null;
         // A SimpleDateFormat is lenient by default and parse reads only a leading date, so a
         // month of 13 rolls into the next year and trailing text is ignored. Reformatting the
         // parsed date gives the normalized value.
         try { parsedDate = df.parse(parameters); }
         catch (Exception ex) { parsedDate = null; };
         if (parsedDate == null) {
            StreamHelper.output(out, "Please specify date as MM/DD/YYYY");
            return;
         }
         lastDate = df.format(parsedDate);
      }
         

      // Set the Last Date
      String result = Helper.getWebPage("http://www.toolsite.example/projects/jcmd/news.asp?lastDate=" + lastDate);
      try {
         out.write(result.getBytes());
         // The stored date changes only after the write succeeds; if writing throws, the old date
         // stays and the next run repeats the same range.
         Config.setProperty("news.date", df.format(new Date()));
      }
      catch (Exception ex) { }
   }


}
