package electric.xml.io;

/**
 * Stand-in for the electric.* web services library (GLUE), which no registry serves: a schema type and the Java class
 * its values take.
 */
public class Type {
    protected Class m_javaClass;

    public Type(Class javaClass) {
        m_javaClass = javaClass;
    }

    public Class getJavaClass() {
        return m_javaClass;
    }
}
