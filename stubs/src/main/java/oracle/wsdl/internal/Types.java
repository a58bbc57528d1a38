/*
 * Stand-in for the WSDL toolkit's wsdl:types (oracle.wsdl.internal.Types).
 */
package oracle.wsdl.internal;

import java.util.Iterator;

import org.w3c.dom.Element;

public class Types
{
  private final javax.wsdl.Types m_types;

  Types(javax.wsdl.Types types)
  {
    m_types = types;
  }

  /** The wsdl:types element, holding the xsd:schema elements; null when it holds none. */
  public Element getTypesElement()
  {
    for (Iterator it = m_types.getExtensibilityElements().iterator(); it.hasNext(); )
    {
      Object e = it.next();
      Element schema = e instanceof javax.wsdl.extensions.schema.Schema
        ? ((javax.wsdl.extensions.schema.Schema)e).getElement()
        : e instanceof javax.wsdl.extensions.UnknownExtensibilityElement
        ? ((javax.wsdl.extensions.UnknownExtensibilityElement)e).getElement() : null;
      if (schema != null && schema.getParentNode() instanceof Element)
        return (Element)schema.getParentNode();
    }
    return null;
  }
}
