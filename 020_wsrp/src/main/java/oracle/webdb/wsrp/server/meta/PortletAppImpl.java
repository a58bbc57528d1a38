/*
 * Binds the root portlet-app element. It reuses every accessor of PortletAppTypeImpl and changes
 * only the node name. ObjectFactory either creates one fresh or wraps an element that was already
 * parsed.
 */
package oracle.webdb.wsrp.server.meta;

import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;

public class PortletAppImpl extends PortletAppTypeImpl implements PortletApp
{
	public PortletAppImpl (XMLDocument ownerDocument)
	{
		super ("portlet-app", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", ownerDocument);
	}

	public PortletAppImpl (String  qualifiedName, String  namespaceURI, XMLDocument ownerDocument)
	{
		super (qualifiedName, namespaceURI, ownerDocument);
	}

	public PortletAppImpl (XMLElement elem)
	{
		super (elem);
	}

	
}
