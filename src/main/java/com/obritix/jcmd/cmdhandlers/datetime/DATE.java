/*
 * Command that shows today's date in the locale's short date format and prompts for a new one. The
 * new date comes from its single parameter or, when none is given, from a line read from the input
 * stream. A non-blank value is echoed to the output stream and handed to Helper.setDate with the
 * same DateFormat, and the result goes to the error stream.
 */
package com.obritix.jcmd.cmdhandlers.datetime;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.utils.Helper;
import com.obritix.utils.StreamHelper;

import java.io.InputStream;
import java.io.OutputStream;
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

public class DATE
    implements ICommand {
	public String getSingleLineHelpString() {
		return new String("Display and change the current system date.");
	}

	public String getFullHelpString() {
    StringBuffer help = new StringBuffer(200);
    help.append("View the current system date and change it if you like.  Date is in locale format.");
    help.append(System.getProperty("line.separator"));
    help.append(System.getProperty("line.separator"));
    help.append("Parameters: [NewDate]");
    return (help.toString());
	}

	public void execute(String context) {
    OutputStream os = (OutputStream)Handler.get(context,"OUTPUTSTREAM");
    OutputStream os2 = (OutputStream)Handler.get(context,"ERRORSTREAM");
    InputStream is = (InputStream)Handler.get(context,"INPUTSTREAM");
    String param = (String)Handler.get(context,"PARAMS");
    Date d = new Date();
    // This one short-style formatter both prints the current date and is passed to setDate, so
    // input is expected in that locale pattern.
    DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
    String s = "The current date is: " + df.format(d) + System.getProperty("line.separator");
    // Write failures are ignored, so the command still goes on to obtain a new date.
    try {
			os.write(s.getBytes());
    	// The prompt is written even when the new date comes from the parameter.
    	os.write(new String("Enter the new date: ").getBytes());
    	os.flush();
    } catch (Exception e) {
    }
    // Reset so that s holds only the new date, not the display line.
    s = null;
    if (param.trim().length() == 0) {
	    s = StreamHelper.getText(is); //no param, so read the new date from input
    } else {
	    Vector vParams = Helper.splitParams(param, true);
	    if (vParams.size() == 1) {
        s = (String)vParams.elementAt(0);
	    } else {
				// More than one token aborts without changing the date.
				StreamHelper.outputCR(os2, "Too many parameters.");
        return;
	    }
    }
    // Null or blank input, for example a bare Enter, leaves the date unchanged and writes no
    // feedback.
    if (s != null && s.trim().length() > 0) {
      // Echoes the entered value, passed through Helper.stripCR, before it is applied.
      StreamHelper.outputCR(os, Helper.stripCR(s));
      StreamHelper.feedback(os2, Helper.setDate(df, s));
    }
  }
}
