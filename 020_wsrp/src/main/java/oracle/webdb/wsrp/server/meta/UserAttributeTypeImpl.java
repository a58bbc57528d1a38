/*
 * Binds a user-attribute element of the portlet-app 1.0 schema to the UserAttributeType accessors.
 * The id attribute is kept as a string, repeated description children form a list in slot 0, and
 * the single name child sits in slot 1. populateNodeArray files a parsed element's children into
 * those slots before the base class pass. createJaxbNode wraps description children as
 * DescriptionTypeImpl.
 */
package oracle.webdb.wsrp.server.meta;

import java.util.List;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class UserAttributeTypeImpl extends JaxbNode implements UserAttributeType {
    /**
     *  Object array definition for the description element.
     *  
     */
    final static Object [] _Description = {
    };

    /**
     *  Object array definition for the UserAttributeType object.
     *  
     */
    final static Object [] _UserAttributeType = {
	_Description,
	"name",
    };

    /**
     *  Create an UserAttributeTypeImpl schema element.
     */
    public UserAttributeTypeImpl(XMLDocument owner) {
	// With only an owner document, the element is named user-attributeType in the portlet-app
	// namespace.
	super("user-attributeType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", owner);
    }

    /**
     *  Create an UserAttributeTypeImpl schema element.
     */
    public UserAttributeTypeImpl(String name, String namespace, XMLDocument doc) {
	super(name, namespace, doc);
    }

    /**
     *  Create an UserAttributeTypeImpl schema element.
     */
    public UserAttributeTypeImpl(XMLElement el) {
	super(el);
    }

    /**
     *  xsd:id - SimpleType
     */
    public void setId(String value) {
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
     *  Element name
     */
    public void setName(NameType value) {
	// The cast means value must also be a JaxbNode, such as NameTypeImpl, or a ClassCastException
	// is thrown.
	super.setElement("name", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", (JaxbNode) value, 1);
    }

    /**
     *  Element name
     */
    public NameType getName() {
	// A new NameTypeImpl on the same owner document is built on every call and handed to the base
	// lookup with slot 1.
	return (NameType) super.getElement("name", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", new NameTypeImpl(getOwnerDocument()), 1);
    }

    public Object createJaxbNode(XMLNode node) {
	String nodeName = node.getLocalName();
	String nspace = node.getNamespaceURI();
	// A missing namespace becomes the empty string so the equals test cannot throw.
	if (nspace == null) nspace = "";
	Object nodeObject = null;
	if (nodeName.equals("description") && nspace.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd"))
	    nodeObject = new DescriptionTypeImpl((XMLElement)node);

	return nodeObject;
    }

    public void populateNodeArray(XMLNode node) {
	XMLNode child = (XMLNode) node.getFirstChild();
	int count = 0;
	while (child != null) {
	    String nodeName = child.getLocalName();
	    String nspace = child.getNamespaceURI();
	    // Nodes with no local name, such as text between elements, are stepped over.
	    if (nodeName == null) 
		{child = (XMLNode)child.getNextSibling(); count++;continue;}
	    if (nspace == null) nspace = "";
	    // Each matching description is added to the list in slot 0, so several can be collected.
	    if (nodeName != null && nodeName.equals("description") && nspace.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd"))
		super.setNodeVectorValue("description", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 0, child);
	    if (nodeName != null && nodeName.equals("name") && nspace.equals("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd"))
		super.setNodeArrayValue(1, child);
	    child = (XMLNode) child.getNextSibling();
	    count++;
	}
	super.populateNodeArray(node);
    }

    protected Object[] getSchemaObject() {
	// The slot indexes 0 and 1 used above follow the positions of _Description and "name" in this
	// array.
	return _UserAttributeType;
    }
}
