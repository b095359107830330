package electric.wsdl;

/**
 * Stand-in for the electric.* web services library (GLUE), which no registry serves: a port type and its operations.
 */
public class PortType {
    protected String m_strName;

    protected Operation[] m_operations;

    public PortType(String strName, Operation[] operations) {
        m_strName = strName;
        m_operations = operations;
    }

    public String getName() {
        return m_strName;
    }

    public Operation[] getOperations() {
        return m_operations;
    }
}
