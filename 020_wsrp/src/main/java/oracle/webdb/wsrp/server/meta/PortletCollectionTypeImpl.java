/*
 * Binds a portlet-collection element whose only content is a repeatable list of portlet-name
 * children, all kept in slot 0. getPortletName, populateNodeArray and createJaxbNode each match
 * portlet-name in the portlet-app_1_0 namespace. _PortletCollectionType, which getSchemaObject
 * returns, lists that single slot.
 */
package oracle.webdb.wsrp.server.meta;

import java.util.List;

import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class PortletCollectionTypeImpl extends JaxbNode implements PortletCollectionType
{
	static final Object	_PortletName[] = new Object []{};
	static final Object	_PortletCollectionType[] = new Object []{_PortletName};

	public PortletCollectionTypeImpl (XMLDocument ownerDocument)
	{
		super ("portlet-collectionType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", ownerDocument);
	}

	public PortletCollectionTypeImpl (String  qualifiedName, String  namespaceURI, XMLDocument ownerDocument)
	{
		super (qualifiedName, namespaceURI, ownerDocument);
	}

	public PortletCollectionTypeImpl (XMLElement elem)
	{
		super (elem);
	}

	public  List getPortletName ()
	{
		return super.getList ("portlet-name", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 0);

	}

	/**
	 * Only portlet-name in the descriptor namespace maps to a wrapper, a PortletNameTypeImpl
	 * around the same element. Every other child, and any child with no namespace, gives null.
	 */
	public Object createJaxbNode (XMLNode xmlNode)
	{
		String nodeName = xmlNode.getLocalName ();
		String namespaceURI = xmlNode.getNamespaceURI ();
		if (namespaceURI == null)
			namespaceURI = "";

		if ((nodeName.equals ("portlet-name")) && namespaceURI.equals ("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd"))
			return new PortletNameTypeImpl ((XMLElement)xmlNode);

		return null;
	}

	public void populateNodeArray (XMLNode node)
	{
		XMLNode child = (XMLNode) node.getFirstChild ();
		int index = 0;
		while (child != null)
		{
			String childName = child.getLocalName ();
			String namespaceUri = child.getNamespaceURI ();
			// Children without a local name, such as text between elements, are passed over. This
			// pass also ignores every element other than portlet-name.
			if (childName == null)
			{
				child = (XMLNode) child.getNextSibling ();
				index ++;
				continue;
			}

			if (namespaceUri == null)
				namespaceUri = "";



		if ((childName != null) && childName.equals ("portlet-name") && namespaceUri.equals ("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd"))
		{
			super.setNodeVectorValue ("portlet-name","http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 0, child);
		}
			child = (XMLNode) child.getNextSibling ();
			index ++;

		}

		super.populateNodeArray (node);

	}

	protected Object [] getSchemaObject ()
	{
		return _PortletCollectionType;
	}
}
