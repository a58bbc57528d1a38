package oracle.j2ee.ws;

import java.io.IOException;
import java.util.Hashtable;
import java.util.Vector;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.xml.parsers.DocumentBuilder;

import org.apache.soap.Body;
import org.apache.soap.Constants;
import org.apache.soap.Envelope;
import org.apache.soap.Fault;
import org.apache.soap.Header;
import org.apache.soap.SOAPException;
import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.util.Bean;
import org.apache.soap.util.xml.XMLParserUtils;
import org.w3c.dom.Element;

/**
 * This Class implements the logic required for the Java Doc style
 * Web Services on server side. The first body entry of the request is
 * passed as the single argument of the invoked operation.
 * Since it extends the JavaRpcWebService, it gets all its constructor related
 * implementation. Services that are not StatelessJavaDocWebService get the
 * HTTP session made accessible via the SOAP context.
 */
public class JavaDocWebService extends JavaRpcWebService {

    /**
     * Maps SOAPAction values to operation names. It is built from the WSDL on the first request
     * that needs it and then reused for later requests.
     */
    private Hashtable operNames = null;
    /**
     * Maps body element names to operation names. It is filled from the WSDL only when a method
     * name has to be taken from the body.
     */
    private Hashtable partNames = null;

    /**
     * Keeps this service kind's temporary files in their own directory.
     */
    protected String getTempDirSuffix() {
        return "__java_statefull_doc";
    }

    /**
     * Steps run in this order: read the envelope, check mustUnderstand headers, resolve the method
     * name, invoke, then write the document response. Any exception becomes a SOAP fault sent with
     * status 500.
     */
    public void doPost(final HttpServletRequest req,
            final HttpServletResponse res) throws ServletException, IOException {
        String methodName = null;
        Envelope callEnv = null;
        final InvocationWrapper wrapper = getWrapper();
        final DocumentBuilder xdb = XMLParserUtils.getXMLDocBuilder();
        // init a new SOAP context
        final SOAPContext reqCtx = new SOAPContext();

        // set some general bags that may be useful
        reqCtx.setProperty(Constants.BAG_HTTPSERVLET, this);
        reqCtx.setProperty(Constants.BAG_HTTPSERVLETREQUEST, req);
        reqCtx.setProperty(Constants.BAG_HTTPSERVLETRESPONSE, res);

        try {
            // read the SOAP request
            callEnv = readEnvelopeFromRequest(xdb, req.getContentType(),
                    req.getContentLength(), req.getInputStream(), null, res,
                    reqCtx);

            // Process SOAP Headers marked with Must Understand
            if (processSOAPMUHeaders(callEnv.getHeader())) {
                // mustUnderstand headers are present but the service cannot process them, so the
                // call is refused before anything is invoked.
                if (!wrapper.implementsHeaderCallback(reqCtx)) {
                    throw new SOAPException(
                            Constants.FAULT_CODE_MUST_UNDERSTAND,
                            "Service should implement HeaderCallback interface to handle the mustUnderstand Headers",
                            null);
                }
            }

            final Body body = callEnv.getBody();

            final Vector bodyEntries = body.getBodyEntries();
            Element e = null;

            // e stays null for an empty body. Only the empty-SOAPAction and non-deterministic
            // paths reject that case.
            if (bodyEntries != null && bodyEntries.size() > 0) {
                e = (Element) bodyEntries.elementAt(0);
            }

            if (BaseWebService.WS_DEBUG && e != null) {
                System.out.println("WS Debug: Element is: " + e.toString());
                System.out.println("WS Debug: Tag Name is:" + e.getTagName());
            }

            // Get the operation name.
            String soapAction = req.getHeader("SOAPAction");
            // reinterpret the ISO-8859-1 header bytes as UTF-8
            if (soapAction != null) {
                // Servlet containers decode headers as ISO-8859-1. Re-encoding recovers the raw
                // bytes so that a UTF-8 action can match the WSDL values.
                soapAction = new String(soapAction.getBytes("ISO-8859-1"), "UTF-8");
            }
            // A missing header, an empty value and a quoted empty value ("") all mean no action
            // was given.
            String operName = null;
            // HTTP servlet must make sure that this header is set
            if (soapAction == null || soapAction.length() == 0
                    || soapAction.equals("\"\"")) {
                // if SOAPAction is empty, the method name is taken as
                // the name of the first element of the Body
                if (e == null) {
                    throw new SOAPException(Constants.FAULT_CODE_SERVER,
                            "Body entries cannot be empty for wrapped case!");
                }
                methodName = e.getTagName();
                final int colonIndex;
                // The namespace prefix is dropped, e.g. "ns1:getQuote" becomes "getQuote".
                if ((colonIndex = methodName.indexOf(':')) != -1) {
                    methodName = methodName.substring(colonIndex + 1, methodName.length());
                }
                if (partNames == null) {
                    partNames = WSDLIntrospector.getMsgToOperNames(getWSDLDocument(req));
                }
                // An element name with no WSDL entry is used directly as the method name.
                if (partNames.containsKey(methodName)) {
                    methodName = (String) partNames.get(methodName);
                }
            } else {
                // if SOAPAction is provided, use it
                // as localized, "foo" -> foo.
                operName = soapAction.substring(1, soapAction.length() - 1);
                if (operName == null) {
                    throw new SOAPException(Constants.FAULT_CODE_SERVER,
                            "Invalid SOAPAction" + operName);
                }
                // if the SOAPAction contains "urn:oracle:", the rest
                // after that prefix is the method name.
                // otherwise we figure out the method name from the WSDL
                int urnIndex;
                // For "urn:oracle:getQuote", the part after the prefix length gives "getQuote".
                if ((urnIndex = operName.indexOf("urn:oracle:")) != -1) {
                    methodName = operName.substring("urn:oracle:".length(),
                            operName.length());
                } else {
                    if (operNames == null) {
                        operNames = WSDLIntrospector.getSoapActionOperationPairs(
                                getWSDLDocument(req));
                    }
                    // An action that is missing from the WSDL pairs cannot be resolved and is
                    // returned as a fault.
                    methodName = (String) operNames.get(operName);
                    if (methodName == null) {
                        throw new SOAPException(Constants.FAULT_CODE_SERVER,
                                "SOAPAction value is not deterministic");
                    }
                    // If the methodName from the wsdl is
                    // "_NON_DETERMINISTIC_SOAP_ACTION_", then
                    // we will have to use the body to figure out the method
                    // name.
                    if (methodName.equals("_NON_DETERMINISTIC_SOAP_ACTION_")) {
                        if (e == null) {
                            throw new SOAPException(Constants.FAULT_CODE_SERVER,
                                    "Body entries cannot be empty!");
                        }
                        methodName = e.getTagName();
                        final int colonIndex;
                        if ((colonIndex = methodName.indexOf(':')) != -1) {
                            methodName = methodName.substring(colonIndex + 1,
                                    methodName.length());
                        }
                        if (partNames == null) {
                            partNames = WSDLIntrospector.getMsgToOperNames(getWSDLDocument(req));
                        }
                        if (partNames.containsKey(methodName)) {
                            methodName = (String) partNames.get(methodName);
                        }
                    }
                }
            }

            if (BaseWebService.WS_DEBUG) {
                System.out.println("WS Debug: Method Name is: " + methodName);
            }

            if (methodName == null) {
                throw new SOAPException(Constants.FAULT_CODE_SERVER,
                        "Invalid Method Name " + methodName);
            }

            // Build the parameter list for the invocation:
            // the first body entry is the single argument
            Object[] args = new Object[1];
            // The operation always receives exactly one argument. It is null when the body is
            // empty and the name came from the SOAPAction.
            args[0] = e;

            // Identify the Header and make it accessible via SOAP context
            final org.apache.soap.Header hdr = callEnv.getHeader();
            if (hdr != null) {
                reqCtx.setProperty("Header", hdr);
            }

            // Add Servlet and request after body processing
            reqCtx.setProperty(Constants.BAG_HTTPSERVLET, this);
            reqCtx.setProperty(Constants.BAG_HTTPSERVLETREQUEST, req);
            reqCtx.setProperty(Constants.BAG_HTTPSERVLETRESPONSE, res);

            // Only stateful services ask for a session, since getSession() creates one when the
            // request has none.
            if (!(this instanceof StatelessJavaDocWebService)) {
                // For Stateful services get the session, and make it accessible via SOAP Context
                final HttpSession session = req.getSession();
                reqCtx.setProperty(Constants.BAG_HTTPSESSION, session);
            }

            // Invoke target method
            final Bean result = wrapper.invokeMethod(null, methodName,
                    args, reqCtx, null);

            // For doc style, only a non-void result value is sent back
            Object op = null;
            // A null result or a void method gives a document response with no content.
            if (result != null) {
                if (result.type != void.class) {
                    op = result.value;
                }
            }

            BaseWebService.sendDocResponse(op, res, HttpServletResponse.SC_OK);
        } catch (final Exception e) {
            if (BaseWebService.WS_DEBUG) {
                e.printStackTrace();
            }

            SOAPException se = null;

            // A SOAPException keeps its own fault code. Any other exception is reported as
            // Server.Exception: with its message.
            if (e instanceof SOAPException) {
                se = (SOAPException) e;
            } else {
                // any other exceptions that find their way all the
                // way up to here, return SOAP server.error
                se = new SOAPException(Constants.FAULT_CODE_SERVER
                        + ".Exception:", e.getMessage(), e);
            }

            final Fault fault = new Fault(se);
            // The request URI is reported as the fault actor.
            fault.setFaultActorURI(req.getRequestURI());

            try {
                // Faults are sent as an RPC-encoded envelope with status 500, even for
                // document-style services.
                BaseWebService.sendRpcResponse(fault, null, null,
                        Constants.NS_URI_SOAP_ENC, null, // header specs
                        new SOAPMappingRegistry(), res,
                        HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            } catch (final Exception ee) {
                if (BaseWebService.WS_DEBUG) {
                    ee.printStackTrace();
                }
                // If even the fault cannot be written, the error is passed to the container.
                throw new ServletException(
                        "Error building response envelope: " + ee);
            }
        }
    }

    /**
     * Marks this service as document style rather than RPC.
     */
    boolean isRpcService() {
        return false;
    }
}
