/*
 * Stand-in for one operation of the web-service client's dynamic proxy
 * (oracle.j2ee.ws.client.WebServiceMethod): an RPC call through Apache SOAP with the namespace,
 * encoding and SOAP action of the WSDL binding; DOM elements go as literal XML.
 */
package oracle.j2ee.ws.client;

import java.io.IOException;
import java.net.URL;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.wsdl.BindingOperation;
import javax.wsdl.extensions.soap.SOAPBody;
import javax.wsdl.extensions.soap.SOAPOperation;

import org.apache.soap.Constants;
import org.apache.soap.SOAPException;
import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.rpc.Call;
import org.apache.soap.rpc.Parameter;
import org.apache.soap.rpc.Response;
import org.w3c.dom.Element;

public class WebServiceMethod
{
  private BindingOperation m_op;
  private String m_endpoint;
  private SOAPMappingRegistry m_registry;
  private SOAPBody m_body;

  WebServiceMethod(BindingOperation op, String endpoint, SOAPMappingRegistry registry)
  {
    m_op = op;
    m_endpoint = endpoint;
    m_registry = registry;
    if (op.getBindingInput() != null)
      for (Iterator it = op.getBindingInput().getExtensibilityElements().iterator(); it.hasNext(); )
      {
        Object ext = it.next();
        if (ext instanceof SOAPBody)
          m_body = (SOAPBody)ext;
      }
  }

  public String getInputEncodingStyle()
  {
    List styles = m_body == null ? null : m_body.getEncodingStyles();
    return styles == null || styles.isEmpty() ? Constants.NS_URI_SOAP_ENC : (String)styles.get(0);
  }

  public Object invoke(String[] names, Object[] values) throws WebServiceProxyException, IOException
  {
    Call call = new Call();
    call.setSOAPMappingRegistry(m_registry);
    call.setTargetObjectURI(m_body == null ? null : m_body.getNamespaceURI());
    call.setMethodName(m_op.getName());
    call.setEncodingStyleURI(getInputEncodingStyle());
    Vector params = new Vector();
    for (int i = 0; i < names.length; i++)
    {
      Object v = values[i];
      params.addElement(v instanceof Element
                        ? new Parameter(names[i], Element.class, v, Constants.NS_URI_LITERAL_XML)
                        : new Parameter(names[i], v == null ? String.class : v.getClass(), v, null));
    }
    call.setParams(params);
    String action = "";
    for (Iterator it = m_op.getExtensibilityElements().iterator(); it.hasNext(); )
    {
      Object ext = it.next();
      if (ext instanceof SOAPOperation && ((SOAPOperation)ext).getSoapActionURI() != null)
        action = ((SOAPOperation)ext).getSoapActionURI();
    }
    try
    {
      Response resp = call.invoke(new URL(m_endpoint), action);
      if (resp.generatedFault())
        throw new WebServiceProxyException(resp.getFault().getFaultCode() + ": " + resp.getFault().getFaultString());
      Parameter ret = resp.getReturnValue();
      return ret == null ? null : ret.getValue();
    }
    catch (SOAPException e)
    {
      throw new WebServiceProxyException(e.getFaultCode() + ": " + e.getMessage());
    }
  }
}
