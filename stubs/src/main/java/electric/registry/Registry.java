package electric.registry;

import electric.util.log.Log;
import electric.wsdl.Operation;
import electric.wsdl.Part;
import electric.wsdl.WSDL;
import electric.wsdl.loader.WSDLLoader;
import electric.xml.io.Type;
import electric.xml.io.complex.ComplexType;
import electric.xml.io.complex.SchemaElement;
import electric.xml.io.complex.Sequence;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Iterator;

import javax.wsdl.Binding;
import javax.wsdl.BindingOperation;
import javax.wsdl.Port;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.wsdl.extensions.soap.SOAPBody;
import javax.wsdl.extensions.soap.SOAPOperation;
import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Stand-in for the electric.* web services library (GLUE), which no registry serves: calls an operation of a WSDL's
 * service with SOAP 1.1 (rpc, literal) over HTTP, logging under "HTTP" and "SOAP".
 */
public abstract class Registry {
    protected static final String SOAP_NS = "http://schemas.xmlsoap.org/soap/envelope/";

    private Registry() {
    }

    /**
     * Calls the operation with the arguments, one per input part; a single complex part may take
     * its elements' values as the arguments.
     *
     * @return Object The result, an Object[] for several output parts.
     * @throws Exception A SOAP fault, with its faultstring.
     */
    public static Object invoke(String strWsdlUrl, String strOperation, Object[] args) throws Exception {
        WSDL wsdl = WSDLLoader.getWSDL(strWsdlUrl);
        String strLocation = null;
        String strAction = "";
        String strNamespace = "";
        String strPortType = null;
        for (Iterator services = wsdl.getDefinition().getServices().values().iterator(); services.hasNext() && (strLocation == null); ) {
            for (Iterator ports = ((javax.wsdl.Service) services.next()).getPorts().values().iterator(); ports.hasNext() && (strLocation == null); ) {
                Port port = (Port) ports.next();
                Binding binding = port.getBinding();
                BindingOperation bindingOp = binding.getBindingOperation(strOperation, null, null);
                if ((bindingOp == null) || (extension(port.getExtensibilityElements(), SOAPAddress.class) == null)) {
                    continue;
                }
                strLocation = ((SOAPAddress) extension(port.getExtensibilityElements(), SOAPAddress.class)).getLocationURI();
                strPortType = binding.getPortType().getQName().getLocalPart();
                SOAPOperation soapOp = (SOAPOperation) extension(bindingOp.getExtensibilityElements(), SOAPOperation.class);
                SOAPBody soapBody = (SOAPBody) extension(bindingOp.getBindingInput().getExtensibilityElements(), SOAPBody.class);
                strAction = ((soapOp == null) || (soapOp.getSoapActionURI() == null)) ? "" : soapOp.getSoapActionURI();
                strNamespace = ((soapBody == null) || (soapBody.getNamespaceURI() == null)) ? "" : soapBody.getNamespaceURI();
            }
        }
        if (strLocation == null) {
            throw new Exception("No SOAP port for operation " + strOperation + ".");
        }
        Operation operation = null;
        Operation[] operations = wsdl.getPortType(strPortType).getOperations();
        for (int i = 0; i < operations.length; i++) {
            if (operations[i].name.equals(strOperation)) {
                operation = operations[i];
            }
        }

        Part[] parts = operation.input.parts;
        Object[] values = args;
        if ((parts.length == 1) && (parts[0].type instanceof ComplexType) && !((args.length == 1) && (args[0] instanceof Object[]))) {
            values = new Object[] { args };
        }
        if (values.length != parts.length) {
            throw new Exception("Operation " + strOperation + " takes " + parts.length + " argument(s).");
        }
        StringBuffer sb = new StringBuffer("<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"" + SOAP_NS + "\"><soap:Body>");
        sb.append("<ns:" + strOperation + " xmlns:ns=\"" + strNamespace + "\">");
        for (int i = 0; i < parts.length; i++) {
            appendValue(sb, parts[i].getName(), parts[i].type, values[i]);
        }
        sb.append("</ns:" + strOperation + "></soap:Body></soap:Envelope>");

        Log.log("SOAP", sb);
        Log.log("HTTP", "POST " + strLocation + " SOAPAction: \"" + strAction + "\"");
        HttpURLConnection conn = (HttpURLConnection) new URL(strLocation).openConnection();
        conn.setRequestMethod("POST");
        conn.setDoOutput(true);
        conn.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
        conn.setRequestProperty("SOAPAction", "\"" + strAction + "\"");
        try (OutputStream os = conn.getOutputStream()) {
            os.write(sb.toString().getBytes(StandardCharsets.UTF_8));
        }
        int iStatus = conn.getResponseCode();
        byte[] response;
        try (InputStream is = (iStatus >= 400) ? conn.getErrorStream() : conn.getInputStream()) {
            response = is.readAllBytes();
        }
        Log.log("HTTP", iStatus + " " + conn.getResponseMessage());
        Log.log("SOAP", new String(response, StandardCharsets.UTF_8));

        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(response));
        NodeList faults = doc.getElementsByTagNameNS(SOAP_NS, "Fault");
        if (faults.getLength() > 0) {
            NodeList strings = ((Element) faults.item(0)).getElementsByTagName("faultstring");
            throw new Exception((strings.getLength() > 0) ? strings.item(0).getTextContent() : "SOAP fault");
        }
        Element body = (Element) doc.getElementsByTagNameNS(SOAP_NS, "Body").item(0);
        ArrayList<Object> results = new ArrayList<Object>();
        for (Node node = firstElement(body).getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                Part part = ((operation.output != null) && (results.size() < operation.output.parts.length)) ? operation.output.parts[results.size()] : null;
                results.add(toJava(node.getTextContent(), (part == null) ? null : part.type));
            }
        }
        return results.isEmpty() ? null : ((results.size() == 1) ? results.get(0) : results.toArray());
    }

    protected static Object extension(java.util.List elements, Class type) {
        for (Object element : elements) {
            if (type.isInstance(element)) {
                return element;
            }
        }
        return null;
    }

    protected static Element firstElement(Node parent) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                return (Element) node;
            }
        }
        return null;
    }

    /**
     * Writes a value as an element, empty for null; the elements of a complex type's sequence take
     * the values of an Object[].
     */
    protected static void appendValue(StringBuffer sb, String strName, Type type, Object value) {
        sb.append("<" + strName + ">");
        if ((type instanceof ComplexType) && (((ComplexType) type).getType() instanceof Sequence) && (value instanceof Object[])) {
            SchemaElement[] elements = ((Sequence) ((ComplexType) type).getType()).getElements();
            for (int i = 0; i < elements.length; i++) {
                appendValue(sb, elements[i].getName(), elements[i].getType(), (i < ((Object[]) value).length) ? ((Object[]) value)[i] : "");
            }
        } else if (value != null) {
            sb.append(String.valueOf(value).replace("&", "&amp;").replace("<", "&lt;"));
        }
        sb.append("</" + strName + ">");
    }

    /**
     * The text as its type's Java class, through that class's valueOf(String) where it has one.
     */
    protected static Object toJava(String strText, Type type) {
        try {
            return type.getJavaClass().getMethod("valueOf", String.class).invoke(null, strText.trim());
        } catch (Exception e) {
            return strText;
        }
    }
}
