/*
 * Stand-in for the vendor XML parser's schema (oracle.xml.parser.schema.XMLSchema): what
 * XSDBuilder builds; its table holds one XMLSchemaNode per target namespace.
 */
package oracle.xml.parser.schema;

import java.util.Hashtable;

public class XMLSchema extends XMLSchemaNode
{
  XMLSchema(Hashtable table, XSDNode[] elements, XSDNode[] complexTypes)
  {
    super(table, elements, complexTypes);
  }
}
