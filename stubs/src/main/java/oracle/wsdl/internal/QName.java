/*
 * Stand-in for the WSDL toolkit's qualified name (oracle.wsdl.internal.QName).
 */
package oracle.wsdl.internal;

public class QName
{
  private final String m_namespaceURI;
  private final String m_localName;

  public QName(String namespaceURI, String localName)
  {
    m_namespaceURI = namespaceURI == null ? "" : namespaceURI;
    m_localName = localName;
  }

  static QName of(javax.xml.namespace.QName q)
  {
    return q == null ? null : new QName(q.getNamespaceURI(), q.getLocalPart());
  }

  public String getNamespaceURI()
  {
    return m_namespaceURI;
  }

  public String getLocalName()
  {
    return m_localName;
  }

  public boolean equals(Object o)
  {
    return o instanceof QName && ((QName)o).m_namespaceURI.equals(m_namespaceURI)
      && ((QName)o).m_localName.equals(m_localName);
  }

  public int hashCode()
  {
    return m_namespaceURI.hashCode() * 31 + m_localName.hashCode();
  }

  public String toString()
  {
    return m_namespaceURI.length() == 0 ? m_localName : "{" + m_namespaceURI + "}" + m_localName;
  }
}
