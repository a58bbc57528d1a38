/*
 * Binds a portlet-info element. id is a no-namespace string attribute, while title, short-title
 * and keywords are single-valued children kept in fixed slots 0, 1 and 2. Each setter and getter
 * passes its slot to setElement or getElement. populateNodeArray files parsed children into the
 * same slots with setNodeArrayValue, and _PortletInfoType lists the element names in slot order.
 */
package oracle.webdb.wsrp.server.meta;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class PortletInfoTypeImpl extends JaxbNode implements PortletInfoType
{
	/**
	 * Positions here are slot numbers. Inserting a name anywhere but the end would shift the
	 * indices written into the accessors and into populateNodeArray.
	 */
	static final Object	_PortletInfoType[] = new Object []{"title", "short-title", "keywords"};

	public PortletInfoTypeImpl (XMLDocument ownerDocument)
	{
		super ("portlet-infoType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", ownerDocument);
	}

	public PortletInfoTypeImpl (String  qualifiedName, String  namespaceURI, XMLDocument ownerDocument)
	{
		super (qualifiedName, namespaceURI, ownerDocument);
	}

	public PortletInfoTypeImpl (XMLElement elem)
	{
		super (elem);
	}

	public  void setId (String  value)
	{

		super.setJaxbAttr ("id", "", JaxbDatatypeConverter.printString (value));
	}

	public  String  getId ()
	{

		return JaxbDatatypeConverter.parseString (super.getJaxbAttr ("id", ""));
	}

	public  void setTitle (TitleType value)
	{
		// The argument is cast to JaxbNode, so a TitleType implementation that is not a JaxbNode
		// fails here with ClassCastException.
		super.setElement ("title", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", (JaxbNode)value, 0);
	}

	public  TitleType getTitle ()
	{
		// A new empty TitleTypeImpl on this node's own owner document is built on every call and
		// handed to getElement together with slot 0.
		return (TitleType)super.getElement ("title", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", new TitleTypeImpl (getOwnerDocument ()), 0);
	}

	public  void setShortTitle (ShortTitleType value)
	{
		super.setElement ("short-title", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", (JaxbNode)value, 1);
	}

	public  ShortTitleType getShortTitle ()
	{
		return (ShortTitleType)super.getElement ("short-title", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", new ShortTitleTypeImpl (getOwnerDocument ()), 1);
	}

	public  void setKeywords (KeywordsType value)
	{
		super.setElement ("keywords", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", (JaxbNode)value, 2);
	}

	public  KeywordsType getKeywords ()
	{
		return (KeywordsType)super.getElement ("keywords", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", new KeywordsTypeImpl (getOwnerDocument ()), 2);
	}



	public void populateNodeArray (XMLNode node)
	{
		XMLNode child = (XMLNode) node.getFirstChild ();
		int index = 0;
		while (child != null)
		{
			String childName = child.getLocalName ();
			String namespaceUri = child.getNamespaceURI ();
			if (childName == null)
			{
				child = (XMLNode) child.getNextSibling ();
				index ++;
				continue;
			}

			if (namespaceUri == null)
				namespaceUri = "";


		// These are single-valued slots. If title appears twice, setNodeArrayValue is called once
		// for each, in document order, with slot 0 both times.
		if ((childName != null) && childName.equals ("title") && namespaceUri.equals ("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd"))
			super.setNodeArrayValue (0, child);

		if ((childName != null) && childName.equals ("short-title") && namespaceUri.equals ("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd"))
			super.setNodeArrayValue (1, child);

		if ((childName != null) && childName.equals ("keywords") && namespaceUri.equals ("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd"))
			super.setNodeArrayValue (2, child);

			child = (XMLNode) child.getNextSibling ();
			index ++;

		}

		super.populateNodeArray (node);

	}

	protected Object [] getSchemaObject ()
	{
		return _PortletInfoType;
	}
}
