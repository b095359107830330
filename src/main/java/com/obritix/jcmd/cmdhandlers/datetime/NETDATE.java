/*
 * Command that asks an SNTP server for the time and prints the resulting date in the locale's
 * short date format. Server, port and socket timeout come from Config; the first parameter
 * overrides the server and the second the port. SNTP.request sends over a fresh DatagramSocket,
 * and SNTP.response reads the reply matching the returned data. Its result is added to the local
 * clock as a millisecond offset rather than used as an absolute time.
 */
package com.obritix.jcmd.cmdhandlers.datetime;

import com.obritix.jcmd.Handler;
import com.obritix.jcmd.ICommand;
import com.obritix.utils.Config;
import com.obritix.utils.Helper;
import com.obritix.utils.SNTP;
import com.obritix.utils.StreamHelper;

import java.io.OutputStream;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.text.DateFormat;
import java.util.Date;
import java.util.Vector;

public class NETDATE
    implements ICommand {

	public String getSingleLineHelpString() {
		return new String("Show the atomic date.");
	}

	public String getFullHelpString() {
    StringBuffer help = new StringBuffer(200);
    help.append("Get the atomic date from the default server and port or specified server and port.");
    help.append(System.getProperty("line.separator"));
    help.append(System.getProperty("line.separator"));
    help.append("Parameters: [SNTPServer [SNTPPort]]");
    return (help.toString());
	}

  public void execute(String context) {
    OutputStream os = (OutputStream)Handler.get(context,"OUTPUTSTREAM");
    OutputStream os2 = (OutputStream)Handler.get(context,"ERRORSTREAM");
    String param = (String)Handler.get(context,"PARAMS");
    String server = Config.getProperty("nettime.server", "140.162.8.3");
    int port = Config.getProperty("nettime.port", 123);
    if (param.trim().length() != 0) {
	    Vector vParams = Helper.splitParams(param, true);
	    if (vParams.size() == 1) {
        server = (String)vParams.elementAt(0);
	    } else if (vParams.size() == 2) {
        server = (String)vParams.elementAt(0);
        // A non-numeric port token falls back to 123, not to the configured nettime.port value.
        port = Helper.parseInt((String)vParams.elementAt(1), 123);
	    } else {
				// Three or more tokens stop the command before any network access.
				StreamHelper.outputCR(os2, "Too many parameters.");
        return;
	    }
    }
    try {
      DatagramSocket socket = new DatagramSocket();
      // Timeout in milliseconds for blocking receives on this socket, 5000 by default; when it
      // expires the receive throws and the outer catch reports failure.
      socket.setSoTimeout(Config.getProperty("nettime.timeout", 5000));
      try {
        InetAddress addr = InetAddress.getByName(server);
        byte[] data = SNTP.request(socket, addr, port);
        // The returned value is treated as an offset from the local clock, because it is added to
        // the current time below.
        long networkTime = SNTP.response(socket, addr, port, data);
        Date d = new Date();
        // For example, a networkTime of 2000 prints the date of the local time plus 2000 ms, which
        // matters only near midnight.
        d.setTime(d.getTime()+networkTime);
        DateFormat df = DateFormat.getDateInstance(DateFormat.SHORT);
        String s = df.format(d) + System.getProperty("line.separator");
    	  os.write(s.getBytes());
        os.flush();
        StreamHelper.feedback(os2, true);
      } finally {
        // The socket is closed whether the exchange succeeds or throws.
        socket.close();
      }
    } catch (Exception e) {
      StreamHelper.feedback(os2, false);
    }
  }

}
