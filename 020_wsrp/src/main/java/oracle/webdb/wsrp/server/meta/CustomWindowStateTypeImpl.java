/*
 * Wraps a custom window state element in the portlet-app namespace and exposes its id attribute,
 * its description children and its window-state child. Children are addressed by slot index: 0 for
 * the description list and 1 for window-state. These are the same positions as the static schema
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

public class CustomWindowStateTypeImpl extends JaxbNode implements CustomWindowStateType
{
    /**
     * Creates a new custom-window-stateType element in the portlet-app namespace inside the given
     * document. The other constructors take a caller-chosen name and namespace, or wrap an
     * existing element.
     */
    public CustomWindowStateTypeImpl (XMLDocument doc)
    {
        super ("custom-window-stateType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", doc);
    }
    public CustomWindowStateTypeImpl (String name, String namespace, XMLDocument doc)
    {
        super (name, namespace, doc);
    }
    public CustomWindowStateTypeImpl (XMLElement elmt)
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
    public void setWindowState(  WindowStateType windowstate )
    {
        super.setElement ("window-state", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", (JaxbNode)windowstate, 1);
    }
    public WindowStateType getWindowState()
    {
        return (WindowStateType) (super.getElement ("window-state", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", new WindowStateTypeImpl (getOwnerDocument()), 1));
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
    static final Object[] _CustomWindowStateType;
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
                       name.equals ("window-state") && 
                      uri.equals ("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) {
                super.setNodeArrayValue (1, idx); 
            }
            idx = (XMLNode) (idx.getNextSibling()); i++;
        }
        super.populateNodeArray (node);
    }

    protected Object[] getSchemaObject()
    {
        return _CustomWindowStateType;
    }
    static 
    {
        _Description = new Object[] {};
        // _Description must be assigned first because the next array embeds it. Positions match
        // the accessor slots, so _Description sits at 0 and "window-state" at 1.
        _CustomWindowStateType = new Object[] { _Description, "window-state"};
    }
}
