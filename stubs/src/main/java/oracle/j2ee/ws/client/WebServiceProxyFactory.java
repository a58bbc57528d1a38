/*
 * Stand-in for the web-service client's proxy factory (oracle.j2ee.ws.client.WebServiceProxyFactory):
 * reads a WSDL with wsdl4j and picks the SOAP port (by binding and address, by service and port,
 * or the first SOAP port of the document).
 */
package oracle.j2ee.ws.client;

import java.net.URL;
import java.util.Hashtable;
import java.util.Iterator;

import javax.wsdl.Binding;
import javax.wsdl.Definition;
import javax.wsdl.Port;
import javax.wsdl.Service;
import javax.wsdl.extensions.soap.SOAPAddress;
import javax.wsdl.factory.WSDLFactory;
import javax.wsdl.xml.WSDLReader;

public class WebServiceProxyFactory
{
  private Hashtable m_properties = new Hashtable();

  public void setProperties(Hashtable properties)
  {
    m_properties = properties;
  }

  public WebServiceProxy createWebServiceProxy(URL wsdl) throws WebServiceProxyException
  {
    return fromService(read(wsdl), null, null);
  }

  public WebServiceProxy createWebServiceProxyFromService(URL wsdl, String service, String port) throws WebServiceProxyException
  {
    return fromService(read(wsdl), service, port);
  }

  public WebServiceProxy createWebServiceProxyFromBinding(URL wsdl, String binding, String soapLocation) throws WebServiceProxyException
  {
    Definition def = read(wsdl);
    for (Iterator it = def.getAllBindings().values().iterator(); it.hasNext(); )
    {
      Binding b = (Binding)it.next();
      if (b.getQName().getLocalPart().equals(binding))
        return new WebServiceProxy(b, soapLocation);
    }
    throw new WebServiceProxyException("binding not found: " + binding);
  }

  private WebServiceProxy fromService(Definition def, String service, String port) throws WebServiceProxyException
  {
    for (Iterator s = def.getAllServices().values().iterator(); s.hasNext(); )
    {
      Service svc = (Service)s.next();
      if (service != null && !svc.getQName().getLocalPart().equals(service))
        continue;
      for (Iterator p = svc.getPorts().values().iterator(); p.hasNext(); )
      {
        Port prt = (Port)p.next();
        if (port != null && !prt.getName().equals(port))
          continue;
        for (Iterator e = prt.getExtensibilityElements().iterator(); e.hasNext(); )
        {
          Object ext = e.next();
          if (ext instanceof SOAPAddress)
            return new WebServiceProxy(prt.getBinding(), ((SOAPAddress)ext).getLocationURI());
        }
      }
    }
    throw new WebServiceProxyException("no SOAP port found" + (service == null ? "" : " for service " + service));
  }

  private Definition read(URL wsdl) throws WebServiceProxyException
  {
    try
    {
      WSDLReader reader = WSDLFactory.newInstance().newWSDLReader();
      reader.setFeature("javax.wsdl.verbose", false);
      return reader.readWSDL(wsdl.toString());
    }
    catch (Exception e)
    {
      throw new WebServiceProxyException("cannot read WSDL " + wsdl + ": " + e.getMessage());
    }
  }
}
