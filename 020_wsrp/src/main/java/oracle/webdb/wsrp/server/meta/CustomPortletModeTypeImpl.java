/*
 * Wraps a custom portlet mode element in the portlet-app namespace and exposes its id attribute,
 * its description children and its portlet-mode child. Children are addressed by slot index: 0 for
 * the description list and 1 for portlet-mode. These are the same positions as the static schema
 * array that getSchemaObject returns. populateNodeArray assigns the existing children to these
 * slots, and createJaxbNode wraps description children as DescriptionTypeImpl.
 */
package oracle.webdb.wsrp.server.meta;

import java.util.List;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class CustomPortletModeTypeImpl extends JaxbNode implements CustomPortletModeType
{
    /**
     * Creates a new custom-portlet-modeType element in the portlet-app namespace inside the given
     * document. The other constructors take a caller-chosen name and namespace, or wrap an
     * existing element.
     */
    public CustomPortletModeTypeImpl (XMLDocument doc)
    {
        super ("custom-portlet-modeType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", doc);
    }
    public CustomPortletModeTypeImpl (String name, String namespace, XMLDocument doc)
    {
        super (name, namespace, doc);
    }
    public CustomPortletModeTypeImpl (XMLElement elmt)
    {
        super (elmt);
    }
    /**
     * The id is an unqualified attribute, hence the empty namespace, and it is converted as a
     * plain string both ways.
     */
    public void setId(  String id )
    {
        super.setJaxbAttr ("id", "", JaxbDatatypeConverter.printString(id));
    }
    public String getId()
    {
        return (String) (JaxbDatatypeConverter.parseString((String)super.getJaxbAttr ("id", "")));
    }
    public List getDescription()
    {
        return super.getList ("description", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 0);
    }
    /**
     * The argument must also be a JaxbNode subclass, or the cast throws ClassCastException.
     */
    public void setPortletMode(  PortletModeType portletmode )
    {
        super.setElement ("portlet-mode", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", (JaxbNode)portletmode, 1);
    }
    public PortletModeType getPortletMode()
    {
        return (PortletModeType) (super.getElement ("portlet-mode", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", new PortletModeTypeImpl (getOwnerDocument()), 1));
    }

    /**
     * Yields a DescriptionTypeImpl over the node only for a description element in the portlet-app
     * namespace; any other child gives null.
     */
    public Object createJaxbNode (XMLNode xmln)
    {
        String localName = xmln.getLocalName();
        String namespaceUri = xmln.getNamespaceURI();

        if (namespaceUri == null) namespaceUri = "";

        if (localName.equals ("description") && namespaceUri.equals ("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) 
        {
            return (Object) new DescriptionTypeImpl ((XMLElement) xmln);
        }
        return null;
    }
    static final Object[] _Description;
    static final Object[] _CustomPortletModeType;
    public void populateNodeArray(XMLNode node)
    {
        int i = 0;
        XMLNode idx = (XMLNode) node.getFirstChild();

        while (idx != null) {
            String name = idx.getLocalName();
            String uri = idx.getNamespaceURI();

            // Nodes with no local name, which under DOM rules include text and comment nodes, are
            // passed over.
            if (name == null) {
                i++;
                idx = (XMLNode) (idx.getNextSibling());
                continue;
            }
            if (uri == null) uri = "";

            if (name != null && 
                       name.equals ("description") && 
                      uri.equals ("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) {
                super.setNodeVectorValue ("description", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 0, (XMLNode) idx); 
            }
            if (name != null && 
                       name.equals ("portlet-mode") && 
                      uri.equals ("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) {
                super.setNodeArrayValue (1, idx); 
            }
            idx = (XMLNode) (idx.getNextSibling()); i++;
        }
        super.populateNodeArray (node);
    }

    protected Object[] getSchemaObject()
    {
        return _CustomPortletModeType;
    }
    static 
    {
        _Description = new Object[] {};
        // _Description must be assigned first because the next array embeds it. Positions match
        // the accessor slots, so _Description sits at 0 and "portlet-mode" at 1.
        _CustomPortletModeType = new Object[] { _Description, "portlet-mode"};
    }
}
