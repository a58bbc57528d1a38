/*
 * Binds a portlet application element to a node tree. id and version are plain string attributes
 * with no namespace, while the five repeatable child kinds are kept in numbered slots 0 to 4. One
 * slot number ties together three things: a getter's getList call, the populateNodeArray branch
 * that files parsed children, and the position of that kind's array in _PortletAppType, which
 * getSchemaObject returns. createJaxbNode maps a child element to its typed wrapper class by local
 * name and namespace.
 */
package oracle.webdb.wsrp.server.meta;

import java.util.List;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class PortletAppTypeImpl extends JaxbNode implements PortletAppType
{
	/**
	 * One empty marker array for each repeatable child kind. Their positions inside
	 * _PortletAppType match the slot numbers 0 to 4 used by the getters and by populateNodeArray,
	 * so change both together.
	 */
	static final Object	_Portlet[] = new Object []{};
	static final Object	_CustomPortletMode[] = new Object []{};
	static final Object	_CustomWindowState[] = new Object []{};
	static final Object	_UserAttribute[] = new Object []{};
	static final Object	_SecurityConstraint[] = new Object []{};
	static final Object	_PortletAppType[] = new Object []{_Portlet, _CustomPortletMode, _CustomWindowState, _UserAttribute, _SecurityConstraint};

	public PortletAppTypeImpl (XMLDocument ownerDocument)
	{
		// Unlike PortletAppImpl, this constructor names the node portlet-appType, the schema type
		// name, rather than the root element name.
		super ("portlet-appType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", ownerDocument);
	}

	public PortletAppTypeImpl (String  qualifiedName, String  namespaceURI, XMLDocument ownerDocument)
	{
		super (qualifiedName, namespaceURI, ownerDocument);
	}

	/**
	 * Wraps an element that already exists; PortletAppImpl's wrapping constructor delegates here.
	 */
	public PortletAppTypeImpl (XMLElement elem)
	{
		super (elem);
	}

	public  void setId (String  value)
	{

		// The empty second argument places the id attribute in no namespace. printString converts
		// the value to its lexical form before it is stored.
		super.setJaxbAttr ("id", "", JaxbDatatypeConverter.printString (value));
	}

	public  String  getId ()
	{

		return JaxbDatatypeConverter.parseString (super.getJaxbAttr ("id", ""));
	}

	public  void setVersion (String  value)
	{

		super.setJaxbAttr ("version", "", JaxbDatatypeConverter.printString (value));
	}

	public  String  getVersion ()
	{

		return JaxbDatatypeConverter.parseString (super.getJaxbAttr ("version", ""));
	}

	public  List getPortlet ()
	{
		// Slot 0 and the element name and namespace given here are the same ones populateNodeArray
		// uses when it files portlet children, so both paths refer to one set of children.
		return super.getList ("portlet", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 0);

	}
	public  List getCustomPortletMode ()
	{
		return super.getList ("custom-portlet-mode", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 1);

	}
	public  List getCustomWindowState ()
	{
		return super.getList ("custom-window-state", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 2);

	}
	public  List getUserAttribute ()
	{
		return super.getList ("user-attribute", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 3);

	}
	public  List getSecurityConstraint ()
	{
		return super.getList ("security-constraint", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 4);

	}

	/**
	 * Matches on both the local name and the namespace. A child with no namespace is compared as
	 * the empty string and so never matches, and an unrecognized child yields null. Example: a
	 * portlet element in the portlet-app_1_0 namespace becomes a PortletTypeImpl wrapping that
	 * same element.
	 */
	public Object createJaxbNode (XMLNode xmlNode)
	{
		String nodeName = xmlNode.getLocalName ();
		String namespaceURI = xmlNode.getNamespaceURI ();
		if (namespaceURI == null)
			namespaceURI = "";

		if ((nodeName.equals ("portlet")) && namespaceURI.equals ("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd"))
			return new PortletTypeImpl ((XMLElement)xmlNode);

		if ((nodeName.equals ("custom-portlet-mode")) && namespaceURI.equals ("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd"))
			return new CustomPortletModeTypeImpl ((XMLElement)xmlNode);

		if ((nodeName.equals ("custom-window-state")) && namespaceURI.equals ("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd"))
			return new CustomWindowStateTypeImpl ((XMLElement)xmlNode);

		if ((nodeName.equals ("user-attribute")) && namespaceURI.equals ("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd"))
			return new UserAttributeTypeImpl ((XMLElement)xmlNode);

		if ((nodeName.equals ("security-constraint")) && namespaceURI.equals ("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd"))
			return new SecurityConstraintTypeImpl ((XMLElement)xmlNode);

		return null;
	}

	public void populateNodeArray (XMLNode node)
	{
		// Walks the direct children once, in document order, filing each recognized element under
		// its slot in the order it is met.
		XMLNode child = (XMLNode) node.getFirstChild ();
		int index = 0;
		while (child != null)
		{
			String childName = child.getLocalName ();
			String namespaceUri = child.getNamespaceURI ();
			// Text, comment and other nodes without a local name are skipped. Example: for the
			// children portlet, whitespace, custom-portlet-mode, the whitespace text node is
			// skipped, portlet goes to slot 0 and custom-portlet-mode goes to slot 1.
			if (childName == null)
			{
				child = (XMLNode) child.getNextSibling ();
				index ++;
				continue;
			}

			// A child element without a namespace is treated as the empty namespace, so it matches
			// none of the branches below and is not filed.
			if (namespaceUri == null)
				namespaceUri = "";



		// The branches are separate ifs rather than else-if, but the names differ, so at most one
		// fires for each child.
		if ((childName != null) && childName.equals ("portlet") && namespaceUri.equals ("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd"))
		{
			super.setNodeVectorValue ("portlet","http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 0, child);
		}

		if ((childName != null) && childName.equals ("custom-portlet-mode") && namespaceUri.equals ("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd"))
		{
			super.setNodeVectorValue ("custom-portlet-mode","http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 1, child);
		}

		if ((childName != null) && childName.equals ("custom-window-state") && namespaceUri.equals ("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd"))
		{
			super.setNodeVectorValue ("custom-window-state","http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 2, child);
		}

		if ((childName != null) && childName.equals ("user-attribute") && namespaceUri.equals ("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd"))
		{
			super.setNodeVectorValue ("user-attribute","http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 3, child);
		}

		if ((childName != null) && childName.equals ("security-constraint") && namespaceUri.equals ("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd"))
		{
			super.setNodeVectorValue ("security-constraint","http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 4, child);
		}
			child = (XMLNode) child.getNextSibling ();
			index ++;

		}

		// The base class's own populateNodeArray runs only after every child has been examined
		// here.
		super.populateNodeArray (node);

	}

	/**
	 * Returns the five-entry layout array, whose positions correspond to slots 0 to 4.
	 */
	protected Object [] getSchemaObject ()
	{
		return _PortletAppType;
	}
}
