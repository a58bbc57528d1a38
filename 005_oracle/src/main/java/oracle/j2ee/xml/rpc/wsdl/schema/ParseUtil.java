package oracle.j2ee.xml.rpc.wsdl.schema;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * DOM walking and name resolution shared by the schema model classes.
 */
public class ParseUtil
{
    /** The first child element, or null. */
    public static Element getFirstChildElement(Element parent)
    {
        return nextElement(parent.getFirstChild(), null);
    }

    /** The first child element with the local name, or null. */
    public static Element getChildElement(Element parent, String localName)
    {
        return nextElement(parent.getFirstChild(), localName);
    }

    /** The next sibling element, or null. */
    public static Element getNextElement(Element el)
    {
        return nextElement(el.getNextSibling(), null);
    }

    /** The next sibling element with the local name, or null. */
    public static Element getNextElement(Element el, String localName)
    {
        return nextElement(el.getNextSibling(), localName);
    }

    /**
     * Starts at node itself and follows its siblings, skipping text, comments and other
     * non-element nodes.
     */
    private static Element nextElement(Node node, String localName)
    {
        for (; node != null; node = node.getNextSibling()) {
            if (node.getNodeType() == Node.ELEMENT_NODE
                && (localName == null || localName.equals(localName(node)))) {
                return (Element)node;
            }
        }
        return null;
    }

    /**
     * A DOM built without namespaces has no local name, so the prefix is cut from the qualified
     * name; for example "xs:element" gives "element".
     */
    private static String localName(Node node)
    {
        String name = node.getLocalName();
        if (name == null) {
            name = node.getNodeName();
            name = name.substring(name.indexOf(':') + 1);
        }
        return name;
    }

    /**
     * Resolves a QName written in an attribute value against the namespaces in scope at the
     * element; an unprefixed name takes the given default namespace. Null or "" gives null.
     */
    public static SchemaName getSchemaName(Element el, String qname, String defaultNamespace)
        throws SchemaException
    {
        if (qname == null || qname.length() == 0) {
            return null;
        }
        int idx = qname.indexOf(':');
        // An unprefixed name takes the caller's default, never a default xmlns declared in the
        // document.
        if (idx < 0) {
            return new SchemaName(defaultNamespace, qname);
        }
        String prefix = qname.substring(0, idx);
        // Resolved at the element, so declarations on it and on its ancestors both count.
        String ns = el.lookupNamespaceURI(prefix);
        if (ns == null) {
            throw new SchemaException("Undeclared namespace prefix: " + prefix);
        }
        return new SchemaName(ns, qname.substring(idx + 1));
    }

    /** A simpleType element; only derivation by restriction is modelled. */
    public static SchemaSimpleType parseSimpleType(Schema schema, Element typeEl)
        throws SchemaException
    {
        Element restrEl = getChildElement(typeEl, "restriction");
        // A list or union simpleType has no restriction child and fails here.
        if (restrEl == null) {
            throw new SchemaException("Unsupported simpleType: " + typeEl.getAttribute("name"));
        }
        return new SimpleTypeRestrictionImpl(schema, typeEl, restrEl);
    }

    /** A complexType element, by the form of its content. */
    public static SchemaComplexType parseComplexType(Schema schema, Element typeEl)
        throws SchemaException
    {
        Element contEl = getChildElement(typeEl, "complexContent");
        // complexContent by restriction is tested first; complexContent by extension falls through
        // to ComplexTypeImpl.
        if (contEl != null && getChildElement(contEl, "restriction") != null) {
            return new ComplexRestriction(schema, typeEl);
        }
        // Any simpleContent, by restriction or by extension, becomes a ComplexExtension.
        if (getChildElement(typeEl, "simpleContent") != null) {
            return new ComplexExtension(schema, typeEl);
        }
        return new ComplexTypeImpl(schema, typeEl);
    }
}
