package electric.wsdl;

/**
 * Stand-in for the electric.* web services library (GLUE), which no registry serves: a service.
 */
public class Service {
    protected String m_strName;

    public Service(String strName) {
        m_strName = strName;
    }

    public String getName() {
        return m_strName;
    }
}
