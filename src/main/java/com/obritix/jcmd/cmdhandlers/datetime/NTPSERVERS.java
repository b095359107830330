/*
 * Command that fetches a page through Helper.getWebPage from a fixed web address and writes its
 * text unchanged to the output stream. It takes no parameters and gives no success or failure
 * feedback.
 */
package com.obritix.jcmd.cmdhandlers.datetime;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.utils.Helper;

import java.io.OutputStream;

public class NTPSERVERS
    implements ICommand {

	public String getSingleLineHelpString() {
		return new String("List the NTP time servers.");
	}

	public String getFullHelpString() {
    StringBuffer help = new StringBuffer(200);
    help.append("List the NTP time servers..");
    help.append(System.getProperty("line.separator"));
    help.append(System.getProperty("line.separator"));
    help.append("Parameters: None");
    return (help.toString());
	}

  public void execute(String context) {
    OutputStream os = (OutputStream)Handler.get(context,"OUTPUTSTREAM");
    // Any parameters in the context are ignored.
    String s = Helper.getWebPage("http://www.vendor.example/projects/jcmd/ntpservers.asp");
    try {
			// The bytes use the platform default charset, and write failures are silently ignored.
			os.write(s.getBytes());
    } catch (Exception e) {
    }
  }

}
