package electric.util.log;

/**
 * Stand-in for the electric.* web services library (GLUE), which no registry serves: a logger of one or more categories.
 */
public interface ILogger {
    void log(String strCategory, Object message);
}
