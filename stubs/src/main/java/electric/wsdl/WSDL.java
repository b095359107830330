package electric.wsdl;

import java.util.Collections;
import java.util.Enumeration;
import java.util.List;

import javax.wsdl.Definition;

/**
 * Stand-in for the electric.* web services library (GLUE), which no registry serves: a loaded WSDL document, its services
 * and port types in document order.
 */
public class WSDL {
    protected Definition m_definition;

    protected List<Service> m_services;

    protected List<PortType> m_portTypes;

    public WSDL(Definition definition, List<Service> services, List<PortType> portTypes) {
        m_definition = definition;
        m_services = services;
        m_portTypes = portTypes;
    }

    /**
     * The wsdl4j model the document was read into.
     */
    public Definition getDefinition() {
        return m_definition;
    }

    public Enumeration getServices() {
        return Collections.enumeration(m_services);
    }

    public Enumeration getPortTypes() {
        return Collections.enumeration(m_portTypes);
    }

    /**
     * @return PortType The port type named strName, or null.
     */
    public PortType getPortType(String strName) {
        for (PortType portType : m_portTypes) {
            if (portType.getName().equals(strName)) {
                return portType;
            }
        }
        return null;
    }
}
