/*
 * Stand-in for the web-service client's dynamic proxy (oracle.j2ee.ws.client.WebServiceProxy): the
 * port type and methods of one WSDL binding, called at an endpoint through Apache SOAP.
 */
package oracle.j2ee.ws.client;

import java.util.Iterator;

import javax.wsdl.Binding;
import javax.wsdl.BindingOperation;

import oracle.j2ee.ws.client.wsdl.PortType;

import org.apache.soap.encoding.SOAPMappingRegistry;
import org.apache.soap.util.xml.XMLJavaMappingRegistry;

public class WebServiceProxy
{
  private Binding m_binding;
  private String m_endpoint;
  private SOAPMappingRegistry m_registry = new SOAPMappingRegistry();

  WebServiceProxy(Binding binding, String endpoint)
  {
    m_binding = binding;
    m_endpoint = endpoint;
  }

  public XMLJavaMappingRegistry getXMLMappingRegistry()
  {
    return m_registry;
  }

  public PortType getPortType()
  {
    return new PortType(m_binding.getPortType());
  }

  public WebServiceMethod getMethod(String operation)
  {
    return getMethod(operation, null, null);
  }

  public WebServiceMethod getMethod(String operation, String inputName, String outputName)
  {
    for (Iterator it = m_binding.getBindingOperations().iterator(); it.hasNext(); )
    {
      BindingOperation op = (BindingOperation)it.next();
      if (op.getName().equals(operation)
          && (inputName == null || op.getBindingInput() != null && inputName.equals(op.getBindingInput().getName()))
          && (outputName == null || op.getBindingOutput() != null && outputName.equals(op.getBindingOutput().getName())))
        return new WebServiceMethod(op, m_endpoint, m_registry);
    }
    return null;
  }
}
