/*
 * Wraps a single text-valued element from the portlet deployment schema, reading and writing its
 * value as the node's string content through the base JAXB node. Its schema array is empty, so it
 * has no child slots, and populateNodeArray only steps through the children before handing the
 * node to the base class.
 */
package oracle.webdb.wsrp.server.meta;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class PortletNameTypeImpl extends oracle.xml.jaxb.JaxbNode implements PortletNameType
{

  /**
   * Empty because this type declares no child elements; getSchemaObject returns this shared array
   * for every instance.
   */
  static final Object _PortletNameType[] = new Object[0];
  public PortletNameTypeImpl(XMLDocument owner)
  {
    super("portlet-nameType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", owner);
  }

  public PortletNameTypeImpl(String name, String namespace, XMLDocument document)
  {
    super(name, namespace, document);
  }

  public PortletNameTypeImpl(XMLElement element)
  {
    super(element);
  }

  public void setValue(String value)
  {
    super.setJaxbStringValue(value);
  }

  public String getValue()
  {
    return super.getJaxbStringValue();
  }

  public void populateNodeArray(XMLNode node)
  {
    XMLNode current = (XMLNode)node.getFirstChild();
    int child_id = 0;
    while (current != null) 
    {
      String lname = current.getLocalName();
      String ns = current.getNamespaceURI();
      if (lname == null) 
      {
        current = (XMLNode)current.getNextSibling();
        ++ child_id;
        continue;
      }
      if (ns == null) ns = "";
      current = (XMLNode)current.getNextSibling();
      ++ child_id;
    }
    super.populateNodeArray(node);
  }
  protected Object[] getSchemaObject()
  {
    return _PortletNameType;
  }
}
