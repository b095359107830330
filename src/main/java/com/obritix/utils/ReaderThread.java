package com.obritix.utils;

import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies an input stream to an output stream until the input ends, flushing after each write,
 * then closes the output.
 */
public class ReaderThread extends Thread {
    protected InputStream m_is = null;

    protected OutputStream m_os = null;

    /**
     * @param is The stream to read.  Must not be null.
     * @param os The stream to write.  Must not be null.
     */
    public ReaderThread(InputStream is, OutputStream os) {
        if ((is == null) || (os == null)) {
            throw new IllegalArgumentException("Cannot pass in null stream.");
        }

        m_is = is;
        m_os = os;
    }

    public void run() {
        byte[] buffer = new byte[1024];

        try {
            int iRead;

            // Flushing each chunk lets whoever reads the output see it at once, rather than when a
            // buffer fills or the input ends.
            while ((iRead = m_is.read(buffer)) != -1) {
                m_os.write(buffer, 0, iRead);
                m_os.flush();
            }
        } catch (Exception e) {
        } finally {
            try {
                // The output is closed after end of input and after any read or write error alike;
                // the errors themselves are dropped.
                m_os.close();
            } catch (Exception e) {
            }
        }
    }
}
