/*
 * Wraps an init parameter element in the portlet-app namespace with an id attribute, description
 * children, and a name child and a value child. Children are addressed by slot index: 0 for
 * descriptions, 1 for name and 2 for value. These are the positions of the static schema array
 * that getSchemaObject returns. populateNodeArray assigns the existing children to these slots,
 * and createJaxbNode wraps description children as DescriptionTypeImpl.
 */
package oracle.webdb.wsrp.server.meta;

import java.util.List;

import oracle.xml.jaxb.JaxbDatatypeConverter;
import oracle.xml.jaxb.JaxbNode;
import oracle.xml.parser.v2.XMLDocument;
import oracle.xml.parser.v2.XMLElement;
import oracle.xml.parser.v2.XMLNode;

public class InitParamTypeImpl extends JaxbNode implements InitParamType
{
    /**
     * Creates a new init-paramType element in the portlet-app namespace inside the given document.
     * The other constructors take a caller-chosen name and namespace, or wrap an existing element.
     */
    public InitParamTypeImpl (XMLDocument doc)
    {
        super ("init-paramType", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", doc);
    }
    public InitParamTypeImpl (String name, String namespace, XMLDocument doc)
    {
        super (name, namespace, doc);
    }
    public InitParamTypeImpl (XMLElement elmt)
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
    public void setName(  NameType name )
    {
        super.setElement ("name", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", (JaxbNode)name, 1);
    }
    public NameType getName()
    {
        return (NameType) (super.getElement ("name", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", new NameTypeImpl (getOwnerDocument()), 1));
    }
    public void setValue(  ValueType value )
    {
        super.setElement ("value", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", (JaxbNode)value, 2);
    }
    /**
     * Returns the value child as a ValueType element, not as a string, passing slot 2 and a new
     * ValueTypeImpl on this element's owner document to the base lookup.
     */
    public ValueType getValue()
    {
        return (ValueType) (super.getElement ("value", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", new ValueTypeImpl (getOwnerDocument()), 2));
    }

    /**
     * Yields a DescriptionTypeImpl only for a description element in the portlet-app namespace;
     * any other child gives null.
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
    static final Object[] _InitParamType;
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

            // For a child sequence of description, description, name, value, both descriptions go
            // to vector slot 0, name goes to array slot 1 and value goes to array slot 2. Elements
            // from any other namespace match nothing.
            if (name != null && 
                       name.equals ("description") && 
                      uri.equals ("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) {
                super.setNodeVectorValue ("description", "http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd", this, 0, (XMLNode) idx); 
            }
            if (name != null && 
                       name.equals ("name") && 
                      uri.equals ("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) {
                super.setNodeArrayValue (1, idx); 
            }
            if (name != null && 
                       name.equals ("value") && 
                      uri.equals ("http://java.sun.com/xml/ns/portlet/portlet-app_1_0.xsd")) {
                super.setNodeArrayValue (2, idx); 
            }
            idx = (XMLNode) (idx.getNextSibling()); i++;
        }
        super.populateNodeArray (node);
    }

    protected Object[] getSchemaObject()
    {
        return _InitParamType;
    }
    static 
    {
        _Description = new Object[] {};
        // _Description must be assigned first because the next array embeds it. Positions match
        // the accessor slots 0, 1 and 2.
        _InitParamType = new Object[] { _Description, "name", "value"};
    }
}
