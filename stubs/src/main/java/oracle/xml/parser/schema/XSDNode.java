/*
 * Stand-in for the vendor XML parser's schema component (oracle.xml.parser.schema.XSDNode): a
 * named component of a schema model built by XSDBuilder on Xerces' XSModel; attribute
 * declarations are plain XSDNodes.
 */
package oracle.xml.parser.schema;

import org.apache.xerces.xs.XSComplexTypeDefinition;
import org.apache.xerces.xs.XSSimpleTypeDefinition;
import org.apache.xerces.xs.XSTypeDefinition;

public class XSDNode
{
  private final String m_name;

  XSDNode(String name)
  {
    m_name = name;
  }

  public String getName()
  {
    return m_name;
  }

  static XSDNode type(XSTypeDefinition type)
  {
    if (type instanceof XSComplexTypeDefinition)
      return new XSDComplexType((XSComplexTypeDefinition)type);
    if (type instanceof XSSimpleTypeDefinition)
      return new XSDSimpleType((XSSimpleTypeDefinition)type);
    return null;
  }
}
