package electric.xml.io.complex;

import electric.xml.io.Type;

/**
 * Stand-in for the electric.* web services library (GLUE), which no registry serves: a complex schema type.
 */
public class ComplexType extends Type {
    protected Object m_content;

    public ComplexType() {
        super(Object[].class);
    }

    public void setType(Object content) {
        m_content = content;
    }

    /**
     * The content model: a Sequence, or null for content that is not a sequence.
     */
    public Object getType() {
        return m_content;
    }
}
