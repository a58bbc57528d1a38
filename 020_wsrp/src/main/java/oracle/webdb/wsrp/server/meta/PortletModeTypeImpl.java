/*
 * Binds a portlet-mode element whose content is only text. setValue and getValue go straight to
 * the base class's string value, and the empty _PortletModeType array declares no child slots.
 * populateNodeArray walks the children without filing any, then defers to the base class.
 */
package oracle.webdb.wsrp.server.meta;

import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class PortletModeTypeImpl extends JaxbNode implements PortletModeType
{
	static final Object	_PortletModeType[] = new Object []{};

	public PortletModeTypeImpl (XMLDocument ownerDocument)
	{
		super ("portlet-modeType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", ownerDocument);
	}

	public PortletModeTypeImpl (String  qualifiedName, String  namespaceURI, XMLDocument ownerDocument)
	{
		super (qualifiedName, namespaceURI, ownerDocument);
	}

	public PortletModeTypeImpl (XMLElement elem)
	{
		super (elem);
	}

	public  void setValue (String value)
	{
		super.setJaxbStringValue (value);
	}

	public  String getValue ()
	{
		return super.getJaxbStringValue ();
	}



	public void populateNodeArray (XMLNode node)
	{
		XMLNode child = (XMLNode) node.getFirstChild ();
		int index = 0;
		while (child != null)
		{
			String childName = child.getLocalName ();
			String namespaceUri = child.getNamespaceURI ();
			// Nothing is recorded for any child, element or text, because this type has no child
			// slots; the loop only steps past each sibling.
			if (childName == null)
			{
				child = (XMLNode) child.getNextSibling ();
				index ++;
				continue;
			}

			if (namespaceUri == null)
				namespaceUri = "";

			child = (XMLNode) child.getNextSibling ();
			index ++;

		}

		super.populateNodeArray (node);

	}

	protected Object [] getSchemaObject ()
	{
		return _PortletModeType;
	}
}
