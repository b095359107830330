package com.obritix.utils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Simple Network Time Protocol client (RFC 4330).  The caller owns the socket, sets its timeout
 * and closes it.
 */
public abstract class SNTP {
    /**
     * Seconds from 1 January 1900, where NTP time starts, to 1 January 1970.
     */
    protected static final long SECONDS_1900_TO_1970 = 2208988800L;

    protected static final int PACKET_SIZE = 48;

    protected static final int ORIGINATE_OFFSET = 24;

    protected static final int RECEIVE_OFFSET = 32;

    protected static final int TRANSMIT_OFFSET = 40;

    private SNTP() {

    }

    /**
     * Sends a client request stamped with the local time.
     *
     * @return byte[] The request sent, which response needs.
     */
    public static byte[] request(DatagramSocket socket, InetAddress addr, int iPort) throws IOException {
        if ((socket == null) || (addr == null)) {
            throw new IllegalArgumentException("Cannot pass in null param.");
        }

        byte[] data = new byte[PACKET_SIZE];

        // Leap indicator 0, version 4, mode 3 (client).
        data[0] = (4 << 3) | 3;
        // The server echoes this stamp as its originate time, which is how response matches the
        // reply to this request.
        writeTimestamp(data, TRANSMIT_OFFSET, System.currentTimeMillis());
        socket.send(new DatagramPacket(data, data.length, addr, iPort));

        return data;
    }

    /**
     * Waits for the server's answer to request and returns the clock offset, the server's time
     * less the local time, as ((T2 - T1) + (T3 - T4)) / 2.
     *
     * @return long The offset in milliseconds.
     */
    public static long response(DatagramSocket socket, InetAddress addr, int iPort, byte[] request) throws IOException {
        if ((socket == null) || (addr == null) || (request == null)) {
            throw new IllegalArgumentException("Cannot pass in null param.");
        }

        byte[] data = new byte[PACKET_SIZE];
        DatagramPacket packet = new DatagramPacket(data, data.length);

        // Anything that is not this server's answer to this request is skipped; the socket's
        // timeout ends the wait.
        while (true) {
            socket.receive(packet);
            long lArrival = System.currentTimeMillis();

            // The raw 64 bits are compared rather than the converted milliseconds, so rounding
            // cannot make two different stamps look equal. Short packets are skipped before any
            // field is read.
            if (addr.equals(packet.getAddress()) && (packet.getPort() == iPort) && (packet.getLength() >= PACKET_SIZE)
                && (readRaw(data, ORIGINATE_OFFSET) == readRaw(request, TRANSMIT_OFFSET))) {
                long lSent = readTimestamp(request, TRANSMIT_OFFSET);
                long lReceived = readTimestamp(data, RECEIVE_OFFSET);
                long lTransmitted = readTimestamp(data, TRANSMIT_OFFSET);

                // With T1 1000, T2 1600, T3 1610 and T4 1020, the offset is (600 + 590) / 2 = 595,
                // so the server is 595 ms ahead. Integer division truncates toward zero.
                return ((lReceived - lSent) + (lTransmitted - lArrival)) / 2;
            }
        }
    }

    protected static long readRaw(byte[] data, int iOffset) {
        long lValue = 0;

        for (int iIndex = 0; iIndex < 8; iIndex++) {
            // Big-endian; the mask keeps bytes above 127 from being sign-extended into the upper
            // bits.
            lValue = (lValue << 8) | (data[iOffset + iIndex] & 0xff);
        }

        return lValue;
    }

    /**
     * Reads a 64-bit NTP timestamp as Java milliseconds.
     */
    protected static long readTimestamp(byte[] data, int iOffset) {
        long lRaw = readRaw(data, iOffset);
        long lSeconds = lRaw >>> 32;
        long lFraction = lRaw & 0xffffffffL;

        // The fraction counts units of 1/2^32 second: 0x80000000 gives (2^31 * 1000) >>> 32 = 500
        // ms. The product stays below 2^42, so it cannot overflow.
        return ((lSeconds - SECONDS_1900_TO_1970) * 1000) + ((lFraction * 1000) >>> 32);
    }

    /**
     * Writes Java milliseconds as a 64-bit NTP timestamp.
     */
    protected static void writeTimestamp(byte[] data, int iOffset, long lMillis) {
        long lSeconds = (lMillis / 1000) + SECONDS_1900_TO_1970;
        // The reverse of the fraction read: 500 ms gives (500 << 32) / 1000 = 2^31.
        long lFraction = ((lMillis % 1000) << 32) / 1000;
        long lRaw = (lSeconds << 32) | lFraction;

        for (int iIndex = 7; iIndex >= 0; iIndex--) {
            // Filling from the last byte backwards writes the value big-endian.
            data[iOffset + iIndex] = (byte) lRaw;
            lRaw >>>= 8;
        }
    }
}
