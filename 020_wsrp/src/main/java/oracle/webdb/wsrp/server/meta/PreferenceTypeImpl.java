/*
 * Binds a preference element to a JAXB-style node with three slots from _PreferenceType: the name
 * child in slot 0, repeated value children as a list in slot 1, and read-only text in slot 2, plus
 * an unqualified id attribute. populateNodeArray files existing children into those slots, and
 * createJaxbNode wraps value elements as ValueTypeImpl.
 */
package oracle.webdb.wsrp.server.meta;

import java.util.List;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class PreferenceTypeImpl extends oracle.xml.jaxb.JaxbNode implements PreferenceType
{

  static final Object _Value[] = new Object[0];
  /**
   * Index order is the slot order: 0 name, 1 the _Value marker for the repeated value list, 2
   * read-only.
   */
  static final Object _PreferenceType[] = {
    "name", PreferenceTypeImpl._Value, "read-only"
  };
  public PreferenceTypeImpl(XMLDocument owner)
  {
    super("preferenceType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", owner);
  }

  public PreferenceTypeImpl(String name, String namespace, XMLDocument document)
  {
    super(name, namespace, document);
  }

  public PreferenceTypeImpl(XMLElement element)
  {
    super(element);
  }

  public void setId(String id)
  {
    super.setJaxbAttr("id", "", JaxbDatatypeConverter.printString(id));
  }

  public String getId()
  {
    return JaxbDatatypeConverter.parseString(super.getJaxbAttr("id", ""));
  }

  /**
   * Cast to JaxbNode, so a non-null name must be a JaxbNode subclass such as NameTypeImpl, or the
   * call throws ClassCastException.
   */
  public void setName(NameType name)
  {
    super.setElement("name", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", (JaxbNode)name, 0);
  }

  public NameType getName()
  {
    return (NameType)super.getElement("name", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", new NameTypeImpl(getOwnerDocument()), 0);
  }

  public List getValue()
  {
    return super.getList("value", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 1);
  }

  /**
   * read-only is kept as raw text through printString and parseString; no boolean conversion takes
   * place here.
   */
  public void setReadOnly(String readOnly)
  {
    super.setJaxbElement("read-only", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", JaxbDatatypeConverter.printString(readOnly), 2);
  }

  public String getReadOnly()
  {
    return JaxbDatatypeConverter.parseString(super.getJaxbElement("read-only", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", 2));
  }

  /**
   * Only value children receive a wrapper. name and read-only are single slots and return null
   * here, as does any element outside the schema namespace.
   */
  public Object createJaxbNode(XMLNode node)
  {
    String nodeName = node.getLocalName();
    String nodeNS = node.getNamespaceURI();
    if (nodeNS == null) nodeNS = "";
    if (nodeName.equals("value") && nodeNS.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) return new ValueTypeImpl((XMLElement)node);
    return null;
  }

  /**
   * Matches each named child against the schema namespace and files it by slot. The value branch
   * uses the vector form, so each of several value elements is passed to slot 1.
   */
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
      if (lname != null && lname.equals("name") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) super.setNodeArrayValue(0, current);
      if (lname != null && lname.equals("value") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) super.setNodeVectorValue("value", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 1, current);
      if (lname != null && lname.equals("read-only") && ns.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) super.setNodeArrayValue(2, current);
      current = (XMLNode)current.getNextSibling();
      ++ child_id;
    }
    super.populateNodeArray(node);
  }
  protected Object[] getSchemaObject()
  {
    return _PreferenceType;
  }
}
