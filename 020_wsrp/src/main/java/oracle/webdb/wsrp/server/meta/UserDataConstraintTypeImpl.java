/*
 * Binds a user-data-constraint element of the portlet-app 1.0 schema to the UserDataConstraintType
 * accessors. Repeated description children sit in list slot 0 and the transport-guarantee child in
 * slot 1, matching the order of _UserDataConstraintType. Unlike a nested type, transport-guarantee
 * is stored and read back as plain text through JaxbDatatypeConverter. populateNodeArray sorts a
 * parsed element's children into these slots before the base class pass, and createJaxbNode wraps
 * description children as DescriptionTypeImpl.
 */
package oracle.webdb.wsrp.server.meta;

import java.util.List;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class UserDataConstraintTypeImpl extends JaxbNode
        implements UserDataConstraintType {
  /**
   *  Object array definition for the description element.
   *
   */
  final static Object [] _Description = {
  };// _Description

  /**
   *  Object array definition for the UserDataConstraintType object.
   *
   */
  final static Object [] _UserDataConstraintType = {
    _Description,
    "transport-guarantee",
  };// _UserDataConstraintType

  /**
   *  Create an UserDataConstraintTypeImpl schema element.
   */
  public UserDataConstraintTypeImpl(XMLDocument owner) {
    // The constructor that takes no name fixes the element as user-data-constraintType in the
    // portlet-app namespace.
    super("user-data-constraintType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", owner);
  }

  /**
   *  Create an UserDataConstraintTypeImpl schema element.
   */
  public UserDataConstraintTypeImpl(String name, String namespace, XMLDocument doc) {
    super(name, namespace, doc);
  }

  /**
   *  Create an UserDataConstraintTypeImpl schema element.
   */
  public UserDataConstraintTypeImpl(XMLElement el) {
    super(el);
  }

  /**
   *  xsd:id - SimpleType
   */
  public void setId(String value) {
    // The attribute has no namespace, given as the empty string, and the value passes through
    // printString before it is stored.
    super.setJaxbAttr("id", "",
            JaxbDatatypeConverter.printString(value));
  }

  /**
   *  xsd:id - SimpleType
   */
  public String getId() {
    return JaxbDatatypeConverter.parseString(super.getJaxbAttr("id", ""));
  }

  /**
   *  Element description
   */
  public List getDescription() {
    return super.getList("description", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 0);
  }


  /**
   *  Element transport-guarantee
   */
  public void setTransportGuarantee(String value) {
    // Writes the value as the text of the transport-guarantee child held in slot 1.
    super.setJaxbElement("transport-guarantee", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd",
            JaxbDatatypeConverter.printString(value), 1);
  }

  /**
   *  Element transport-guarantee
   */
  public String getTransportGuarantee() {
    return JaxbDatatypeConverter.parseString(super.getJaxbElement("transport-guarantee", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", 1));
  }

  public Object createJaxbNode(XMLNode node) {
    String nodeName = node.getLocalName();
    String nspace = node.getNamespaceURI();
    // A null namespace is turned into the empty string so the equals test cannot throw;
    // unqualified elements then fail to match.
    if (nspace == null) nspace = "";
    Object nodeObject = null;
    if (nodeName.equals("description") && nspace.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) {
      nodeObject = new DescriptionTypeImpl((XMLElement)node);
    }// if
    return nodeObject;
  } // createJaxbNode()

  public void populateNodeArray(XMLNode node) {
    XMLNode child = (XMLNode) node.getFirstChild();
    int count = 0;
    while (child != null) {
      String nodeName = child.getLocalName();
      String nspace = child.getNamespaceURI();
      // Children without a local name, such as text nodes, are passed over.
      if (nodeName == null) {
        child = (XMLNode)child.getNextSibling(); count++;
        continue;
      }
      if (nspace == null) nspace = "";
      // Every description child is appended to slot 0, while transport-guarantee children go to
      // array slot 1.
      if (nodeName != null && nodeName.equals("description") && nspace.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd"))
        super.setNodeVectorValue("description", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 0, child);
      if (nodeName != null && nodeName.equals("transport-guarantee") && nspace.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd"))
        super.setNodeArrayValue(1, child);
      child = (XMLNode) child.getNextSibling();
      count++;
    } // while
    super.populateNodeArray(node);
  } // populateNodeArray()

  protected Object[] getSchemaObject() {
    // Position 0 holds _Description and position 1 the transport-guarantee name, matching the slot
    // indexes used above.
    return _UserDataConstraintType;
  } // getSchemaObject()

}
