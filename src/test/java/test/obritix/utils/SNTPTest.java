package test.obritix.utils;

import com.obritix.utils.SNTP;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

import junit.framework.TestCase;
import junit.textui.TestRunner;

/**
 * The test cases for the SNTP class.
 *
 */

public class SNTPTest extends TestCase {

    public SNTPTest(String name) {
      super(name);
    }
    
    public static void main (String[] args) {
      TestRunner.run (SNTPTest.class);	
    }
    

    /**
     * The offset is the server's clock less the local one, from a server an hour ahead.
     */
    public void testOffset() throws Exception {
      try (DatagramSocket server = new DatagramSocket(0, InetAddress.getLoopbackAddress()); DatagramSocket client = new DatagramSocket()) {
        client.setSoTimeout(5000);
        byte[] request = SNTP.request(client, server.getLocalAddress(), server.getLocalPort());
        DatagramPacket packet = new DatagramPacket(new byte[48], 48);
        server.receive(packet);
        byte[] reply = new byte[48];
        reply[0] = 0x24;
        System.arraycopy(request, 40, reply, 24, 8);
        // Receive and transmit times: the request's own time, an hour and a half second on.
        long lSeconds = ((request[40] & 0xffL) << 24 | (request[41] & 0xffL) << 16 | (request[42] & 0xffL) << 8 | (request[43] & 0xffL)) + 3600;
        for (int i = 0; i < 4; i++) {
          reply[32 + i] = reply[40 + i] = (byte) (lSeconds >> (24 - 8 * i));
        }
        reply[36] = reply[44] = (byte) 0x80;
        server.send(new DatagramPacket(reply, 48, packet.getSocketAddress()));
        long lOffset = SNTP.response(client, server.getLocalAddress(), server.getLocalPort(), request);
        assertTrue("" + lOffset, Math.abs(lOffset - 3600500) < 1500);
      }
    }

}
