package electric.wsdl;

import electric.xml.io.Type;

/**
 * Stand-in for the electric.* web services library (GLUE), which no registry serves: a message part.
 */
public class Part {
    public Type type;

    protected String m_strName;

    public Part(String strName, Type partType) {
        m_strName = strName;
        type = partType;
    }

    public String getName() {
        return m_strName;
    }
}
