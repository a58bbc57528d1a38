/*
 * Wraps a display-name element whose content is the name text and whose xml:lang attribute names
 * its language. The element has no child slots. Its schema array is empty, and populateNodeArray
 * walks the children without recording any before handing the node to the base class.
 */
package oracle.webdb.wsrp.server.meta;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class DisplayNameTypeImpl extends JaxbNode implements DisplayNameType
{
    public DisplayNameTypeImpl (XMLDocument doc)
    {
        super ("display-nameType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", doc);
    }
    public DisplayNameTypeImpl (String name, String namespace, XMLDocument doc)
    {
        super (name, namespace, doc);
    }
    public DisplayNameTypeImpl (XMLElement elmt)
    {
        super (elmt);
    }
    /**
     * The text is kept through the base class's string-value accessors, not as a child element or
     * attribute.
     */
    public void setValue(  String value )
    {
        super.setJaxbStringValue (value);
    }
    public String getValue()
    {
        return super.getJaxbStringValue();
    }
    /**
     * lang is the xml:lang attribute, qualified by the standard XML namespace and converted as an
     * xsd:anySimpleType value.
     */
    public void setLang(  String lang )
    {
        super.setJaxbAttr ("lang", "http://www.w3.org/XML/1998/namespace", JaxbDatatypeConverter.printAnySimpleType(lang));
    }
    public String getLang()
    {
        return (String) (JaxbDatatypeConverter.parseAnySimpleType((String)super.getJaxbAttr ("lang", "http://www.w3.org/XML/1998/namespace")));
    }

    static final Object[] _DisplayNameType;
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
        return _DisplayNameType;
    }
    static 
    {
        _DisplayNameType = new Object[] {};
    }
}
