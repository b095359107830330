package electric.util.log;

import java.io.Writer;

/**
 * Stand-in for the electric.* web services library (GLUE), which no registry serves: a logger that writes each entry as
 * a line to a writer.
 */
public class WriterLogger implements ILogger {
    protected Writer m_writer;

    public WriterLogger(Writer writer) {
        m_writer = writer;
    }

    public synchronized void setWriter(Writer writer) {
        m_writer = writer;
    }

    public synchronized void log(String strCategory, Object message) {
        try {
            m_writer.write(strCategory + ": " + message + System.lineSeparator());
            m_writer.flush();
        } catch (Exception e) {
        }
    }
}
