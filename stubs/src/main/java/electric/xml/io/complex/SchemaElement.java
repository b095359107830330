package electric.xml.io.complex;

import electric.xml.io.Type;

/**
 * Stand-in for the electric.* web services library (GLUE), which no registry serves: a named element of a sequence.
 */
public class SchemaElement {
    protected String m_strName;

    protected Type m_type;

    public SchemaElement(String strName, Type type) {
        m_strName = strName;
        m_type = type;
    }

    public String getName() {
        return m_strName;
    }

    public Type getType() {
        return m_type;
    }
}
