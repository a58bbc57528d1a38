/*
 * Serves WSRP SOAP calls on a loopback port for tests. A test registers an answer per operation
 * with on() before the client calls it, points the client at url(), and calls stop() when done.
 * The requestTypes and answers maps are keyed by the operation element's local name and are read
 * by the HTTP server's handler for each request. A request for an operation that was never
 * registered fails inside handle() and gets no SOAP reply.
 */
package oracle.webdb.wsrp;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;
import com.sun.xml.rpc.encoding.CombinedSerializer;
import com.sun.xml.rpc.encoding.Initializable;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistry;
import com.sun.xml.rpc.encoding.InternalTypeMappingRegistryImpl;
import com.sun.xml.rpc.encoding.SOAPDeserializationContext;
import com.sun.xml.rpc.encoding.SOAPSerializationContext;
import com.sun.xml.rpc.encoding.soap.SOAPConstants;
import com.sun.xml.rpc.soap.message.SOAPFaultInfo;
import com.sun.xml.rpc.streaming.PrefixFactoryImpl;
import com.sun.xml.rpc.streaming.XMLReader;
import com.sun.xml.rpc.streaming.XMLReaderFactory;
import com.sun.xml.rpc.streaming.XMLWriter;
import com.sun.xml.rpc.streaming.XMLWriterFactory;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.util.HashMap;
import java.util.Map;

import javax.xml.namespace.QName;

/**
 * A tiny WSRP producer for the client stubs: each operation's request body is read with the
 * serializer that WSRPService_SerializerRegistry binds to its type, handed to an answer, and
 * the answer (a response bean, or a WSRP fault exception) is written back with the registry's
 * serializer or the operation's generated fault serializer.
 */
class WsrpResponder implements HttpHandler {
    /**
     * Request types and response element names are built in this namespace.
     */
    static final String TYPES = "urn:oasis:names:tc:wsrp:v1:types";
    static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    /**
     * Port names tried, in this order, when looking up an operation's generated fault serializer
     * class.
     */
    static final String[] PORTS = {"Markup", "ServiceDescription", "Registration", "PortletManagement"};

    /**
     * Returns the response bean for a request bean; any exception it throws is sent back as a SOAP
     * Server fault.
     */
    interface Answer {
        Object answer(Object request) throws Exception;
    }

    /**
     * Serves both directions: request deserializers, response serializers, and the initialization
     * of fault serializers.
     */
    final InternalTypeMappingRegistry registry =
        new InternalTypeMappingRegistryImpl(new WSRPService_SerializerRegistry().getRegistry());
    private final Map requestTypes = new HashMap();
    private final Map answers = new HashMap();
    private final HttpServer server;

    WsrpResponder() throws Exception {
        // Port 0 lets the system pick a free port; url() reads back the port in use.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/wsrp", this);
        server.start();
    }

    String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/wsrp";
    }

    void stop() {
        server.stop(0);
    }

    /** Answers the operation whose request element is op; its body has schema type requestType. */
    void on(String op, String requestType, Answer answer) {
        requestTypes.put(op, new QName(TYPES, requestType));
        answers.put(op, answer);
    }

    public void handle(HttpExchange exchange) {
        try {
            XMLReader reader = XMLReaderFactory.newInstance().createXMLReader(exchange.getRequestBody(), true);
            // Each nextElementContent moves to the next start element, first the Envelope and then
            // its first child.
            reader.nextElementContent();                        // Envelope
            reader.nextElementContent();
            // A first child other than Body is taken to be a Header and skipped, so the next
            // element is the Body.
            if (!reader.getLocalName().equals("Body")) {
                reader.skipElement();                           // Header
                reader.nextElementContent();
            }
            reader.nextElementContent();                        // the operation's element
            QName element = reader.getName();
            // The element's local name is the key, so a getMarkup element looks up what
            // on("getMarkup", ...) registered.
            String op = element.getLocalPart();
            // The deserializer is chosen by the registered schema type with the literal encoding
            // style "".
            Object request = ((CombinedSerializer) registry.getDeserializer("", (QName) requestTypes.get(op)))
                .deserialize(element, reader, new SOAPDeserializationContext());
            Object response;
            boolean fault = false;
            try {
                response = ((Answer) answers.get(op)).answer(request);
            } catch (Exception e) {
                // The fault's string is the exception's class name, and the exception itself is
                // passed as the fault's detail.
                response = new SOAPFaultInfo(SOAPConstants.FAULT_CODE_SERVER, e.getClass().getName(), null, e);
                fault = true;
            }
            // The reply is buffered in memory so its length is known before sendResponseHeaders.
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            XMLWriter writer = XMLWriterFactory.newInstance().createXMLWriter(out, "UTF-8");
            writer.setPrefixFactory(new PrefixFactoryImpl("ns"));
            writer.startElement(new QName(ENV, "Envelope"), "env");
            // the declarations the JAX-RPC runtime puts on every envelope
            writer.writeNamespaceDeclaration("xsd", "http://www.w3.org/2001/XMLSchema");
            writer.writeNamespaceDeclaration("xsi", "http://www.w3.org/2001/XMLSchema-instance");
            writer.writeNamespaceDeclaration("enc", "http://schemas.xmlsoap.org/soap/encoding/");
            // The client reads the response beans' types under the ns0 prefix.
            writer.writeNamespaceDeclaration("ns0", TYPES);
            writer.startElement(new QName(ENV, "Body"), "env");
            if (fault) {
                // A normal response is instead written by the registry's serializer for the bean's
                // class, as element op + "Response" (getMarkup gives getMarkupResponse).
                faultSerializer(op).serialize(response, SOAPConstants.QNAME_SOAP_FAULT, null, writer, new SOAPSerializationContext());
            } else {
                ((CombinedSerializer) registry.getSerializer("", response.getClass()))
                    .serialize(response, new QName(TYPES, op + "Response"), null, writer, new SOAPSerializationContext());
            }
            writer.endElement();
            writer.endElement();
            writer.close();
            exchange.getResponseHeaders().set("Content-Type", "text/xml; charset=utf-8");
            // Faults go out with status 500 and normal responses with 200, each with the buffered
            // length.
            exchange.sendResponseHeaders(fault ? 500 : 200, out.size());
            OutputStream body = exchange.getResponseBody();
            out.writeTo(body);
            body.close();
        } catch (Exception e) {
            e.printStackTrace();
            exchange.close();
        }
    }

    /**
     * Tries each port in turn. For op getMarkup the first candidate is
     * WSRP_v1_Markup_PortType_getMarkup_Fault_SOAPSerializer; the first class found is built with
     * (true, false), initialized with the registry and returned. If no port has such a class,
     * IllegalArgumentException is thrown, and handle() treats that as a failure.
     */
    private CombinedSerializer faultSerializer(String op) throws Exception {
        for (int i = 0; i < PORTS.length; i++) {
            try {
                Class c = Class.forName("oracle.webdb.wsrp.WSRP_v1_" + PORTS[i] + "_PortType_" + op + "_Fault_SOAPSerializer");
                CombinedSerializer s = (CombinedSerializer) c.getConstructor(new Class[] {boolean.class, boolean.class})
                    .newInstance(new Object[] {Boolean.TRUE, Boolean.FALSE});
                ((Initializable) s).initialize(registry);
                return s;
            } catch (ClassNotFoundException e) {
                // not this port's operation
            }
        }
        throw new IllegalArgumentException(op);
    }
}
