/*
 * Stand-in for the vendor XML parser's simple type (oracle.xml.parser.schema.XSDSimpleType) on a
 * Xerces XSSimpleTypeDefinition.
 */
package oracle.xml.parser.schema;

import java.util.Arrays;

import org.apache.xerces.xs.XSSimpleTypeDefinition;
import org.apache.xerces.xs.XSTypeDefinition;

public class XSDSimpleType extends XSDNode
{
  private static final String XSD = "http://www.w3.org/2001/XMLSchema";

  private final XSSimpleTypeDefinition m_type;

  XSDSimpleType(XSSimpleTypeDefinition type)
  {
    super(type.getName());
    m_type = type;
  }

  /** Index in XSDTypeConstants.sTypes of the built-in type this type derives from. */
  public int getBasicType()
  {
    XSTypeDefinition t = m_type;
    while (t != null && !XSD.equals(t.getNamespace()))
      t = t.getBaseType();
    int i = t == null ? -1 : Arrays.asList(XSDTypeConstants.sTypes).indexOf(t.getName());
    return i < 0 ? 0 : i;
  }
}
