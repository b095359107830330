/*
 * Runs an HTTP server bound to the loopback address whose single handler routes each request by
 * the page name after a fixed base path: a plain-text news list filtered by a lastDate query,
 * one-line web service and NTP server lists, a WSDL read from a class resource, and a SOAP 1.1
 * endpoint that gives a rectangle's area or perimeter. Every response goes through reply, which
 * sends the body as UTF-8 with its exact byte length. Unknown pages get a 404, and any exception
 * that reaches the handler becomes a 500 carrying the exception text.
 */
package site;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.text.SimpleDateFormat;
import java.util.Date;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Stand-in for the product's web site (www.toolsite.example and www.vendor.example), which can't
 * be had: a small HTTP server on 127.0.0.1 that JCmd reaches through the JVM's proxy settings, so
 * requests carry the absolute URL.  It serves the news, the web service list, the NTP server list
 * and one sample SOAP 1.1 service (a rectangle's area and perimeter).
 *
 * Usage: java site.SiteServer httpPort ntpPort
 */
public class SiteServer {
    protected static final String BASE = "/projects/jcmd/";

    protected static final String SITE = "http://www.toolsite.example" + BASE;

    protected int m_iNtpPort;

    public static void main(String[] args) throws Exception {
        new SiteServer(Integer.parseInt(args[1])).start(Integer.parseInt(args[0]));
    }

    public SiteServer(int iNtpPort) {
        m_iNtpPort = iNtpPort;
    }

    public void start(int iPort) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), iPort), 0);

        server.createContext("/", this::handle);
        server.start();
        System.out.println("Site stand-in listening on 127.0.0.1:" + iPort);
    }

    protected void handle(HttpExchange exchange) {
        try {
            URI uri = exchange.getRequestURI();
            String strPage = uri.getPath().startsWith(BASE) ? uri.getPath().substring(BASE.length()) : "";

            if (strPage.equals("news.asp")) {
                reply(exchange, 200, "text/plain", news(uri.getQuery()));
            } else if (strPage.equals("webservices.asp")) {
                reply(exchange, 200, "text/plain", "Rectangle calculator - " + SITE + "calc.wsdl" + System.lineSeparator());
            } else if (strPage.equals("ntpservers.asp")) {
                reply(exchange, 200, "text/plain", "127.0.0.1 " + m_iNtpPort + System.lineSeparator());
            } else if (strPage.equals("calc.wsdl")) {
                reply(exchange, 200, "text/xml", new String(read(SiteServer.class.getResourceAsStream("calc.wsdl")), "UTF-8"));
            } else if (strPage.equals("calc") && exchange.getRequestMethod().equals("POST")) {
                soap(exchange);
            } else {
                reply(exchange, 404, "text/plain", "Not found." + System.lineSeparator());
            }
        } catch (Exception e) {
            try {
                reply(exchange, 500, "text/plain", e.toString());
            } catch (Exception e2) {
            }
        }
    }

    /**
     * The news items dated after lastDate (MM/dd/yyyy), one "date - text" line each.
     */
    protected String news(String strQuery) throws Exception {
        SimpleDateFormat df = new SimpleDateFormat("MM/dd/yyyy");
        String strLast = (strQuery != null) && strQuery.startsWith("lastDate=") ? strQuery.substring(9) : "";
        Date dateLast;

        try {
            dateLast = df.parse(strLast);
        } catch (Exception e) {
            return "Bad date: " + strLast + System.lineSeparator();
        }

        StringBuffer sb = new StringBuffer();
        String[] astrLines = new String(read(SiteServer.class.getResourceAsStream("news.txt")), "UTF-8").split("\n");

        for (int i = 0; i < astrLines.length; i++) {
            int iTab = astrLines[i].indexOf('\t');

            if ((iTab > 0) && df.parse(astrLines[i].substring(0, iTab)).after(dateLast)) {
                sb.append(astrLines[i].substring(0, iTab) + " - " + astrLines[i].substring(iTab + 1).trim() + System.lineSeparator());
            }
        }

        return (sb.length() == 0) ? "No news since " + strLast + "." + System.lineSeparator() : sb.toString();
    }

    /**
     * The calculator's endpoint: rpc/literal, one operation element holding a rectangle.
     */
    protected void soap(HttpExchange exchange) throws Exception {
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(true);
        Document doc = dbf.newDocumentBuilder().parse(exchange.getRequestBody());
        Element body = (Element) doc.getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0);
        Element op = firstElement(body);
        String strResult;

        try {
            Element rect = firstElement(op);
            double dWidth = Double.parseDouble(child(rect, "width"));
            double dHeight = Double.parseDouble(child(rect, "height"));

            if (op.getLocalName().equals("area")) {
                strResult = "" + (dWidth * dHeight);
            } else if (op.getLocalName().equals("perimeter")) {
                strResult = "" + (2 * (dWidth + dHeight));
            } else {
                throw new IllegalArgumentException("No operation " + op.getLocalName());
            }
        } catch (Exception e) {
            reply(exchange, 500, "text/xml", envelope("<soap:Fault><faultcode>soap:Client</faultcode><faultstring>"
                + e.getMessage().replace("&", "&amp;").replace("<", "&lt;") + "</faultstring></soap:Fault>"));
            return;
        }

        reply(exchange, 200, "text/xml", envelope("<tns:" + op.getLocalName() + "Response xmlns:tns=\"urn:calc\"><return>"
            + strResult + "</return></tns:" + op.getLocalName() + "Response>"));
    }

    protected static String envelope(String strBody) {
        return "<?xml version=\"1.0\" encoding=\"UTF-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
            + "<soap:Body>" + strBody + "</soap:Body></soap:Envelope>";
    }

    protected static Element firstElement(Node parent) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if (node instanceof Element) {
                return (Element) node;
            }
        }
        throw new IllegalArgumentException("Missing element in " + parent.getNodeName());
    }

    protected static String child(Element parent, String strName) {
        for (Node node = parent.getFirstChild(); node != null; node = node.getNextSibling()) {
            if ((node instanceof Element) && strName.equals(node.getLocalName())) {
                return node.getTextContent().trim();
            }
        }
        throw new IllegalArgumentException("Missing " + strName);
    }

    protected static byte[] read(InputStream is) throws Exception {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        is.transferTo(baos);
        is.close();
        return baos.toByteArray();
    }

    protected static void reply(HttpExchange exchange, int iStatus, String strType, String strBody) throws Exception {
        byte[] data = strBody.getBytes("UTF-8");

        exchange.getResponseHeaders().set("Content-Type", strType + "; charset=UTF-8");
        exchange.sendResponseHeaders(iStatus, data.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(data);
        }
    }
}
