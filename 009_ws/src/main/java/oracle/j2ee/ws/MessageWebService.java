/*
 * Serves message-style SOAP POSTs. It reads the envelope and normalizes the SOAPAction header into
 * the soapAction field, then hands the action and body to the subclass's dispatchRequest. A
 * non-void result is sent back as a document response. Any exception is turned into a SOAP fault
 * with HTTP 500. GET calls and generated-source requests are refused, and the WSDL and proxy jar
 * are looked up on the class loader by a path built from the servlet name.
 */
package oracle.j2ee.ws;

import java.io.IOException;
import java.io.InputStream;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.parsers.DocumentBuilder;

import org.apache.soap.Body;
import org.apache.soap.Constants;
import org.apache.soap.Envelope;
import org.apache.soap.Fault;
import org.apache.soap.SOAPException;
import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.util.Bean;
import org.apache.soap.util.xml.XMLParserUtils;

public abstract class MessageWebService extends BaseWebService {
    /**
     * Holds the normalized action of the most recent request, or null when that request had no
     * SOAPAction header; it is assigned before dispatchRequest runs.
     */
    protected String soapAction = null;

    // We shouldn't hit this case for Message style services
    protected void doGetGeneratedSource(final HttpServletRequest req,
            final HttpServletResponse res) throws ServletException, IOException {
        // Message services are dispatched by subclasses rather than through generated wrappers, so
        // there is no source to return.
        throw new ServletException(
                "Message style services doesn't have wrappers!");
    }

    protected void doGetRequest(final HttpServletRequest req,
            final HttpServletResponse res, final String qString)
        throws ServletException {
        throw new ServletException(
                "Message style services doesn't support GET invocations!");
    }

    public void doPost(final HttpServletRequest req,
            final HttpServletResponse res) throws ServletException, IOException {
        // Kept outside the try so that a failed read leaves it null.
        Envelope callEnv = null;
        final DocumentBuilder xdb = XMLParserUtils.getXMLDocBuilder();
        // init a new SOAP context
        final SOAPContext reqCtx = new SOAPContext();

        // set some general bags. Useful internally  
        reqCtx.setProperty(Constants.BAG_HTTPSERVLET, this);
        // The context carries the servlet, request and response, so envelope reading can reach
        // them.
        reqCtx.setProperty(Constants.BAG_HTTPSERVLETREQUEST, req);
        reqCtx.setProperty(Constants.BAG_HTTPSERVLETRESPONSE, res);
        try {
            // read the SOAP request
            callEnv = readEnvelopeFromRequest(xdb, req.getContentType(),
                    req.getContentLength(), req.getInputStream(), null, res,
                    reqCtx);

            // Get the operation name.
            String action = req.getHeader("SOAPAction");

            // An absent header skips normalization and passes a null action to dispatchRequest.
            if (action != null) {
                // if SOAPAction is provided, use it
                // as localized, "foo" -> foo.
                action = action.substring(1, action.length() - 1);

                // if the SOAPAction contains "urn:oracle:", the rest
                // after that prefix is used as the action
                int urnIndex;
                if ((urnIndex = action.indexOf("urn:oracle:")) != -1) {
                    // Keeps the text after the prefix length, e.g. "\"urn:oracle:getQuote\""
                    // becomes urn:oracle:getQuote and then getQuote.
                    action = action.substring("urn:oracle:".length(),
                            action.length());
                }

                if (BaseWebService.WS_DEBUG) {
                    System.out.println("WS Debug: SOAPAction is: "
                            + action);
                }
            }
            soapAction = action;
            // Dispatch the actual Invocation
            final Bean result = dispatchRequest(action, callEnv.getBody());

            // Create the result body
            // For doc style, only a non-void result value is sent back
            Object op = null;
            // A null result or a void return type leaves op null.
            if (result != null) {
                if (result.type != void.class) {
                    op = result.value;
                }
            }
            BaseWebService.sendDocResponse(op, res,
                    HttpServletResponse.SC_OK);

        } catch (final Exception e) {
            if (BaseWebService.WS_DEBUG) {
                e.printStackTrace();
            }
            // SOAPExceptions keep their own fault code; other exceptions get a server code with
            // ".Exception:" appended, their message, and the exception as cause.
            SOAPException se = null;
            if (e instanceof SOAPException) {
                se = (SOAPException) e;
            } else {
                // any other exceptions that find their way all the
                // way up to here, return SOAP server.error
                se = new SOAPException(Constants.FAULT_CODE_SERVER
                        + ".Exception:", e.getMessage(), e);
            }

            final Fault fault = new Fault(se);
            // The request URI is recorded as the fault actor.
            fault.setFaultActorURI(req.getRequestURI());
            try {
                // The fault goes out as an RPC envelope with SOAP encoding and a fresh mapping
                // registry, with status 500.
                BaseWebService.sendRpcResponse(fault, null, null,
                        Constants.NS_URI_SOAP_ENC, null, // header specs
                        new SOAPMappingRegistry(), res,
                        HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
            } catch (final Exception ee) {
                if (BaseWebService.WS_DEBUG) {
                    ee.printStackTrace();
                }
                // If even the fault cannot be written, the error is escalated to the servlet
                // container.
                throw new ServletException(
                        "Error building response envelope: " + ee);
            }
        }
    }

    /**
     * Subclasses map the action, which may be null, and the body to a call. A SOAPException thrown
     * here reaches the client as a fault with its own code.
     */
    protected abstract Bean dispatchRequest(String action, Body body)
        throws SOAPException;
    
    String getServiceName() {
        return getServletName(); 
    }
    
    Class getServiceInterface() throws ServletException {
        return null; 
    }

    /**
     * A service named a.b.Svc resolves to a/b/Svc.wsdl; null is returned when no such resource
     * exists.
     */
    protected InputStream loadWSDL() throws ServletException {
        final String serviceName = getServiceName();

        String wsdlResource = serviceName.replace('.', '/');
        wsdlResource = wsdlResource.concat(".wsdl");

        InputStream is = classLoader.getResourceAsStream(wsdlResource);
        if (is != null) {
            return is;
        }

        return null;
    }

    /**
     * First tries a/b/Svc_proxy.jar for a service named a.b.Svc. If that resource is missing, it
     * falls back to the generated stub jar named from the package and source flag, and may still
     * return null.
     */
    protected InputStream loadProxy(final String clientPackageName,
            final boolean includeSource) throws ServletException {
        final String serviceName = getServiceName();

        String proxyResource = serviceName.replace('.', '/');
        proxyResource = proxyResource.concat("_proxy.jar");

        InputStream is = classLoader.getResourceAsStream(proxyResource);
        if (is != null) {
            return is;
        }

        // fall back to the generated client stub jar
        proxyResource = getGeneratedClientStubJarResourceName(clientPackageName, includeSource);
        is = classLoader.getResourceAsStream(proxyResource);
        return is;
    }

}
