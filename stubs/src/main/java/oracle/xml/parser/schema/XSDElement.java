/*
 * Stand-in for the vendor XML parser's element declaration (oracle.xml.parser.schema.XSDElement)
 * on a Xerces XSElementDeclaration and the occurrence range of its particle; unbounded is
 * Integer.MAX_VALUE.
 */
package oracle.xml.parser.schema;

import org.apache.xerces.xs.XSElementDeclaration;

public class XSDElement extends XSDNode
{
  private final XSElementDeclaration m_decl;
  private final int m_min;
  private final int m_max;

  XSDElement(XSElementDeclaration decl, int min, int max)
  {
    super(decl.getName());
    m_decl = decl;
    m_min = min;
    m_max = max;
  }

  public int getMinOccurs()
  {
    return m_min;
  }

  public int getMaxOccurs()
  {
    return m_max;
  }

  public boolean isNullable()
  {
    return m_decl.getNillable();
  }

  /** The element's type: an XSDComplexType or XSDSimpleType. */
  public XSDNode getType()
  {
    return type(m_decl.getTypeDefinition());
  }
}
