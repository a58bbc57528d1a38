/*
 * Wraps a portlet-app window-stateType element whose only content is its text, which setValue and
 * getValue pass straight to the base class string value. With an empty schema array there are no
 * child slots.
 */
package oracle.webdb.wsrp.server.meta;

import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class WindowStateTypeImpl extends JaxbNode
        implements WindowStateType {
  /**
   *  Object array definition for the WindowStateType object.
   *
   */
  final static Object [] _WindowStateType = {
  };// _WindowStateType

  /**
   *  Create an WindowStateTypeImpl schema element.
   */
  public WindowStateTypeImpl(XMLDocument owner) {
    // Created from an owner document alone, the element is named window-stateType in the
    // portlet-app namespace.
    super("window-stateType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", owner);
  }

  /**
   *  Create an WindowStateTypeImpl schema element.
   */
  public WindowStateTypeImpl(String name, String namespace, XMLDocument doc) {
    super(name, namespace, doc);
  }

  /**
   *  Create an WindowStateTypeImpl schema element.
   */
  public WindowStateTypeImpl(XMLElement el) {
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
   * Visits each child and records none of them, because no child element is defined here, before
   * letting the base populateNodeArray run.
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
    return _WindowStateType;
  } // getSchemaObject()

}
