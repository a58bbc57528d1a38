/*
 * Wraps a portlet-app valueType element whose content is only its text, read and written as a
 * string through the base class. The schema array is empty because the type declares no child
 * elements.
 */
package oracle.webdb.wsrp.server.meta;

import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class ValueTypeImpl extends JaxbNode
        implements ValueType {
  /**
   *  Object array definition for the ValueType object.
   *
   */
  final static Object [] _ValueType = {
  };// _ValueType

  /**
   *  Create an ValueTypeImpl schema element.
   */
  public ValueTypeImpl(XMLDocument owner) {
    super("valueType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", owner);
  }

  /**
   *  Create an ValueTypeImpl schema element.
   */
  public ValueTypeImpl(String name, String namespace, XMLDocument doc) {
    super(name, namespace, doc);
  }

  /**
   *  Create an ValueTypeImpl schema element.
   */
  public ValueTypeImpl(XMLElement el) {
    super(el);
  }

  // Value
  public void setValue(String value) {
    super.setJaxbStringValue(value);
  }

  // Value
  public String getValue() {
    return super.getJaxbStringValue();
  }

  /**
   * Walks the children, stepping over those with no local name, but stores none of them, since
   * this type has no child slots; the base populateNodeArray then handles the element.
   */
  public void populateNodeArray(XMLNode node) {
    XMLNode child = (XMLNode) node.getFirstChild();
    int count = 0;
    while (child != null) {
      String nodeName = child.getLocalName();
      String nspace = child.getNamespaceURI();
      if (nodeName == null) {
        child = (XMLNode)child.getNextSibling(); count++;
        continue;
      }
      if (nspace == null) nspace = "";
      child = (XMLNode) child.getNextSibling();
      count++;
    } // while
    super.populateNodeArray(node);
  } // populateNodeArray()

  protected Object[] getSchemaObject() {
    // An empty array, so this type has no child element slots.
    return _ValueType;
  } // getSchemaObject()

}
