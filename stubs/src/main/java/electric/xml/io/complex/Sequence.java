package electric.xml.io.complex;

/**
 * Stand-in for the electric.* web services library (GLUE), which no registry serves: a sequence content model.
 */
public class Sequence {
    protected SchemaElement[] m_elements;

    public Sequence(SchemaElement[] elements) {
        m_elements = elements;
    }

    public SchemaElement[] getElements() {
        return m_elements;
    }
}
