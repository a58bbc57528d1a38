/*
 * Stand-in for the WSDL toolkit's wsdl:service (oracle.wsdl.internal.Service).
 */
package oracle.wsdl.internal;

import java.util.Iterator;

public class Service extends Component
{
  private final javax.wsdl.Service m_service;

  Service(Definitions owner, javax.wsdl.Service s)
  {
    super(owner, QName.of(s.getQName()), s);
    m_service = s;
  }

  /** The soap:address location of the service's first SOAP port, or null. */
  public String getSoapAddress()
  {
    for (Iterator p = m_service.getPorts().values().iterator(); p.hasNext(); )
      for (Iterator e = ((javax.wsdl.Port)p.next()).getExtensibilityElements().iterator(); e.hasNext(); )
      {
        Object o = e.next();
        if (o instanceof javax.wsdl.extensions.soap.SOAPAddress)
          return ((javax.wsdl.extensions.soap.SOAPAddress)o).getLocationURI();
      }
    return null;
  }
}
