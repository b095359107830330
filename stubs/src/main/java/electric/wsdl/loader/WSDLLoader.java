package electric.wsdl.loader;

import electric.wsdl.Message;
import electric.wsdl.Operation;
import electric.wsdl.Part;
import electric.wsdl.PortType;
import electric.wsdl.Service;
import electric.wsdl.WSDL;
import electric.xml.io.Type;
import electric.xml.io.complex.ComplexType;
import electric.xml.io.complex.SchemaElement;
import electric.xml.io.complex.Sequence;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.wsdl.Definition;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;
import javax.xml.namespace.QName;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the electric.* web services library (GLUE), which no registry serves: reads a WSDL document with wsdl4j,
 * and its schema types with the JDK's DOM.
 */
public abstract class WSDLLoader {
    protected static final String WSDL_NS = "http://schemas.xmlsoap.org/wsdl/";

    protected static final String XSD_NS = "http://www.w3.org/2001/XMLSchema";

    private WSDLLoader() {
    }

    public static WSDL getWSDL(String strUrl) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(strUrl);
        WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
        reader.setFeature("javax.wsdl.verbose", false);
        Definition def = reader.readWSDL(strUrl, doc);

        HashMap<String, Element> complexTypes = new HashMap<String, Element>();
        NodeList nodes = doc.getElementsByTagNameNS(XSD_NS, "complexType");
        for (int i = 0; i < nodes.getLength(); i++) {
            complexTypes.put(((Element) nodes.item(i)).getAttribute("name"), (Element) nodes.item(i));
        }
        HashMap<String, Type> types = new HashMap<String, Type>();

        List<Service> services = new ArrayList<Service>();
        List<PortType> portTypes = new ArrayList<PortType>();
        for (Node node = doc.getDocumentElement().getFirstChild(); node != null; node = node.getNextSibling()) {
            if (!WSDL_NS.equals(node.getNamespaceURI())) {
                continue;
            }
            String strName = ((Element) node).getAttribute("name");
            if (node.getLocalName().equals("service")) {
                services.add(new Service(strName));
            } else if (node.getLocalName().equals("portType")) {
                List ops = def.getPortType(new QName(def.getTargetNamespace(), strName)).getOperations();
                Operation[] operations = new Operation[ops.size()];
                for (int i = 0; i < operations.length; i++) {
                    javax.wsdl.Operation op = (javax.wsdl.Operation) ops.get(i);
                    operations[i] = new Operation(op.getName(), message(op.getInput().getMessage(), complexTypes, types),
                        (op.getOutput() == null) ? null : message(op.getOutput().getMessage(), complexTypes, types));
                }
                portTypes.add(new PortType(strName, operations));
            }
        }
        return new WSDL(def, services, portTypes);
    }

    protected static Message message(javax.wsdl.Message msg, HashMap<String, Element> complexTypes, HashMap<String, Type> types) {
        List list = msg.getOrderedParts(null);
        Part[] parts = new Part[list.size()];
        for (int i = 0; i < parts.length; i++) {
            javax.wsdl.Part part = (javax.wsdl.Part) list.get(i);
            QName typeName = (part.getTypeName() != null) ? part.getTypeName() : part.getElementName();
            parts[i] = new Part(part.getName(), type(typeName.getNamespaceURI(), typeName.getLocalPart(), complexTypes, types));
        }
        return new Message(parts);
    }

    /**
     * The type a QName names: an XML Schema simple type, or a complex type of the document's
     * schema.
     */
    protected static Type type(String strNs, String strName, HashMap<String, Element> complexTypes, HashMap<String, Type> types) {
        Element complex = XSD_NS.equals(strNs) ? null : complexTypes.get(strName);
        if (complex == null) {
            return new Type(simpleClass(strName));
        }
        if (!types.containsKey(strName)) {
            ComplexType complexType = new ComplexType();
            types.put(strName, complexType);
            NodeList sequences = complex.getElementsByTagNameNS(XSD_NS, "sequence");
            if (sequences.getLength() > 0) {
                ArrayList<SchemaElement> elements = new ArrayList<SchemaElement>();
                for (Node node = sequences.item(0).getFirstChild(); node != null; node = node.getNextSibling()) {
                    if ((node instanceof Element) && "element".equals(node.getLocalName())) {
                        String strType = ((Element) node).getAttribute("type");
                        int iColon = strType.indexOf(':');
                        String strTypeNs = node.lookupNamespaceURI((iColon == -1) ? null : strType.substring(0, iColon));
                        elements.add(new SchemaElement(((Element) node).getAttribute("name"),
                            type(strTypeNs, strType.substring(iColon + 1), complexTypes, types)));
                    }
                }
                complexType.setType(new Sequence(elements.toArray(new SchemaElement[0])));
            }
        }
        return types.get(strName);
    }

    protected static Class simpleClass(String strName) {
        switch (strName) {
            case "boolean": return Boolean.class;
            case "int": return Integer.class;
            case "long": return Long.class;
            case "short": return Short.class;
            case "float": return Float.class;
            case "double": return Double.class;
            case "decimal": return java.math.BigDecimal.class;
            case "integer": return java.math.BigInteger.class;
            default: return String.class;
        }
    }
}
