package electric.util.log;

import java.io.OutputStreamWriter;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Vector;

/**
 * Stand-in for the electric.* web services library (GLUE), which no registry serves: the loggers and the categories
 * being logged, such as HTTP and SOAP; names ignore case.
 */
public abstract class Log {
    protected static Vector<ILogger> m_loggers = new Vector<ILogger>();

    protected static HashSet<String> m_categories = new HashSet<String>();

    static {
        m_loggers.add(new WriterLogger(new OutputStreamWriter(System.out)));
    }

    private Log() {
    }

    public static Enumeration getLoggers() {
        return m_loggers.elements();
    }

    public static synchronized void startLogging(String strCategory) {
        m_categories.add(strCategory.toUpperCase());
    }

    public static synchronized void stopLogging(String strCategory) {
        m_categories.remove(strCategory.toUpperCase());
    }

    public static synchronized boolean isLogging(String strCategory) {
        return m_categories.contains(strCategory.toUpperCase());
    }

    /**
     * Hands the message to every logger if its category is being logged.
     */
    public static void log(String strCategory, Object message) {
        if (isLogging(strCategory)) {
            for (ILogger logger : m_loggers) {
                logger.log(strCategory, message);
            }
        }
    }
}
