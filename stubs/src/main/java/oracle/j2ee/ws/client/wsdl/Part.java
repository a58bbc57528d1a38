/* Stand-in for the web-service client's WSDL message part (oracle.j2ee.ws.client.wsdl.Part): name and schema type. */
package oracle.j2ee.ws.client.wsdl;

import org.apache.soap.util.xml.QName;

public class Part
{
  private javax.wsdl.Part m_part;

  Part(javax.wsdl.Part part)
  {
    m_part = part;
  }

  public String getName()
  {
    return m_part.getName();
  }

  public QName getTypeName()
  {
    javax.xml.namespace.QName t = m_part.getTypeName();
    return t == null ? null : new QName(t.getNamespaceURI(), t.getLocalPart());
  }
}
