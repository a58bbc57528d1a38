package oracle.j2ee.ws.apache;

import java.util.Vector;

import org.apache.soap.Constants;
import org.apache.soap.Envelope;
import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.rpc.Call;
import org.apache.soap.rpc.Parameter;
import org.apache.soap.rpc.RPCConstants;
import org.apache.soap.rpc.SOAPContext;
import org.apache.soap.util.StringUtils;
import org.apache.soap.util.xml.DOMUtils;
import org.apache.soap.util.xml.QName;
import org.w3c.dom.Element;

/**
 * Reads the Call of an RPC request envelope with the web service's own mapping registry, rather
 * than with that of a service deployed in a SOAP service manager: the first body entry names the
 * method (its namespace the target object), its child elements are the parameters.
 */
public class RpcCall
{
  /**
   * Only the first body entry is read, as the method element. An empty body throws
   * IllegalArgumentException. A method element with no child elements gives a call whose
   * parameters are null, not an empty vector.
   */
  public static Call extractFromEnvelope(Envelope env, SOAPMappingRegistry smr, SOAPContext ctx)
    throws IllegalArgumentException
  {
    Vector entries = env.getBody().getBodyEntries();
    if (entries == null || entries.isEmpty())
      throw new IllegalArgumentException("An RPC call envelope must have a body entry.");
    Element callEl = (Element)entries.elementAt(0);
    String encodingStyle = DOMUtils.getAttributeNS(callEl, Constants.NS_URI_SOAP_ENV, "encodingStyle");
    // The call element's own encodingStyle wins. The envelope's is the fallback, and it may be
    // null too.
    if (encodingStyle == null)
      encodingStyle = env.getAttribute(new QName(Constants.NS_URI_SOAP_ENV, "encodingStyle"));
    String fullTargetObjectURI = callEl.getNamespaceURI();
    Vector params = null;
    for (Element p = DOMUtils.getFirstChildElement(callEl); p != null; p = DOMUtils.getNextSiblingElement(p))
    {
      String style = DOMUtils.getAttributeNS(p, Constants.NS_URI_SOAP_ENV, "encodingStyle");
      // Each parameter is decoded with its own encodingStyle if it has one, else the call's, else
      // SOAP encoding.
      Parameter param = (Parameter)smr.unmarshall(style != null ? style : encodingStyle != null ? encodingStyle
        : Constants.NS_URI_SOAP_ENC, RPCConstants.Q_ELEM_PARAMETER, p, ctx).value;
      if (style != null)
        param.setEncodingStyleURI(style);
      if (params == null)
        params = new Vector();
      params.addElement(param);
    }
    Call call = new Call(StringUtils.parseFullTargetObjectURI(fullTargetObjectURI), callEl.getLocalName(),
                         params, env.getHeader(), encodingStyle, ctx);
    // The constructor gets the parsed form of the namespace, so the full URI is set separately to
    // keep it as written.
    call.setFullTargetObjectURI(fullTargetObjectURI);
    // The call carries the registry it was read with.
    call.setSOAPMappingRegistry(smr);
    return call;
  }
}
