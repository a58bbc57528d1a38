/*
 * Wraps a mime-type element in the portlet-app namespace whose content is one string, set and read
 * through the base class's string-value accessors. The element has no child slots. Its schema
 * array is empty, and populateNodeArray only walks the children before delegating to the base
 * class.
 */
package oracle.webdb.wsrp.server.meta;

import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class MimeTypeTypeImpl extends JaxbNode implements MimeTypeType
{
    public MimeTypeTypeImpl (XMLDocument doc)
    {
        super ("mime-typeType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", doc);
    }
    public MimeTypeTypeImpl (String name, String namespace, XMLDocument doc)
    {
        super (name, namespace, doc);
    }
    public MimeTypeTypeImpl (XMLElement elmt)
    {
        super (elmt);
    }
    public void setValue(  String value )
    {
        super.setJaxbStringValue (value);
    }
    public String getValue()
    {
        return super.getJaxbStringValue();
    }

    static final Object[] _MimeTypeType;
    public void populateNodeArray(XMLNode node)
    {
        int i = 0;
        XMLNode idx = (XMLNode) node.getFirstChild();

        while (idx != null) {
            String name = idx.getLocalName();
            String uri = idx.getNamespaceURI();

            // Nodes with no local name, such as text nodes under DOM rules, are passed over.
            if (name == null) {
                i++;
                idx = (XMLNode) (idx.getNextSibling());
                continue;
            }
            if (uri == null) uri = "";

            idx = (XMLNode) (idx.getNextSibling()); i++;
        }
        super.populateNodeArray (node);
    }

    protected Object[] getSchemaObject()
    {
        return _MimeTypeType;
    }
    static 
    {
        // Left empty because this element carries only text and no child elements.
        _MimeTypeType = new Object[] {};
    }
}
