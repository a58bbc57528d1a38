/*
 * Stand-in for the vendor XML parser's per-namespace schema (oracle.xml.parser.schema.XMLSchemaNode):
 * the global element declarations and complex types of one target namespace, in document order,
 * and the table of all namespaces of the schema it belongs to.
 */
package oracle.xml.parser.schema;

import java.util.Hashtable;

public class XMLSchemaNode
{
  private final Hashtable m_table;
  private final XSDNode[] m_elements;
  private final XSDNode[] m_complexTypes;

  XMLSchemaNode(Hashtable table, XSDNode[] elements, XSDNode[] complexTypes)
  {
    m_table = table;
    m_elements = elements;
    m_complexTypes = complexTypes;
  }

  public XSDNode[] getElementSet()
  {
    return m_elements;
  }

  public XSDNode[] getComplexTypeSet()
  {
    return m_complexTypes;
  }

  /** Target namespace ("" for none) to XMLSchemaNode. */
  public Hashtable getXMLSchemaNodeTable()
  {
    return m_table;
  }
}
