/*
 * Console input and output helpers over raw streams. output writes a string's bytes in the
 * platform default charset, outputCR adds the system line separator, and feedback prints a
 * configurable success or failure message. getYesNo and getText take a single read of up to 1024
 * bytes and fall back to a default or null when nothing usable arrives.
 */
package com.obritix.utils;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.StreamTokenizer;

/**
 * This is a helper class to do screen IO using the Streams interface.
 */
public abstract class StreamHelper {

    public static final String SUCCESS = "Woohoo!";

    public static final String FAILURE = "Doh!";
    
    private StreamHelper() {

    }

    public static void feedback(OutputStream out, boolean succeeded) {
        String strSuccess = Config.getProperty("message.success", SUCCESS);
        String strFailure = Config.getProperty("message.failure", FAILURE);

        if (succeeded == true) {
            // A message configured as blank or only spaces prints nothing at all.
            if (strSuccess.trim().length() != 0) {
                outputCR(out, strSuccess);
            }
        } else {
            if (strFailure.trim().length() != 0) {
                outputCR(out, strFailure);
            }
        }
    }

    public static void output(OutputStream out, String message) {
        if (out == null || message == null) {
            throw new IllegalArgumentException("Cannot pass in null param.");
        }
    
        try {
            // Any exception from the write is swallowed, so callers get no signal that output did
            // not happen.
            out.write(message.getBytes());
        } catch (Exception e) {
        }
    }

    public static void outputCR(OutputStream out, String message) {
        if (message == null) {
            throw new IllegalArgumentException("Cannot pass in null string.");
        }

        output(out, message + System.getProperty("line.separator"));
    }

    public static int getInteger(InputStream in, int defaultValue) {
        if (in == null) {
            throw new IllegalArgumentException("Cannot pass in null input stream.");
        }

        int value = defaultValue;

        try {
            // Reads only the first token, byte by byte, so what follows it stays in the stream; a
            // non-numeric first token such as "abc" leaves the default, and "3.7" is truncated
            // toward zero to 3.
            StreamTokenizer st = new StreamTokenizer(in);

            if (st.nextToken() == StreamTokenizer.TT_NUMBER) {
                value = (int) st.nval;
            }
        } catch (Exception e) {
            value = defaultValue;
        }

        return value;
    }

    public static int getYesNo(InputStream in, int defaultValue) {
        if (in == null) {
            throw new IllegalArgumentException("Cannot pass in null input stream.");
        }

        byte[] buffer = new byte[1024];
        int value = defaultValue;

        try {
            // One read may return only part of what was typed, and at end of stream it returns -1,
            // which keeps the default.
            int size = in.read(buffer);

            if (size > 0) {
                String in_string = (new String(buffer, 0, size)).trim();

                // Only the first non-space character counts: "yes" gives 1, "No" gives 0, "maybe"
                // keeps the default, and a read of only whitespace trims to empty, so charAt
                // throws and the catch returns the default.
                if (in_string.charAt(0) == 'n' || in_string.charAt(0) == 'N') {
                    value = 0;
                } else if (in_string.charAt(0) == 'y' || in_string.charAt(0) == 'Y') {
                    value = 1;
                }
            }
        } catch (Exception e) {
            value = defaultValue;
        }

        return value;
    }

    public static String getText(InputStream in) {
        if (in == null) {
            throw new IllegalArgumentException("Cannot pass in null input stream.");
        }

        byte[] buffer = new byte[1024];
        String value = null;

        try {
            int size = in.read(buffer);

            if (size > 0) {
                // The text is returned untrimmed, so a typed line usually keeps its line
                // terminator.
                value = new String(buffer, 0, size);
            }
        } catch (Exception e) {
        }

        return value;
    }
}
