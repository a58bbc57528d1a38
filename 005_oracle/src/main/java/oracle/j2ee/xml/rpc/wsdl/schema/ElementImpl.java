package oracle.j2ee.xml.rpc.wsdl.schema;

import org.w3c.dom.Element;

/**
 * An element declaration read from its DOM element; a "ref" takes name and type from the global
 * element it names, a "type" is looked up in the schema set on first use, else an inline
 * complexType or simpleType child is the type.
 */
public class ElementImpl implements SchemaElement
{
    Schema schema;
    Element domElement;
    SchemaName name;
    SchemaName typeName;
    SchemaName refName;
    SchemaType type;

    /**
     * With a ref, typeName and type stay null and are resolved through the referenced global
     * element when asked for.
     */
    public ElementImpl(Schema _schema, Element elEl) throws SchemaException
    {
        schema = _schema;
        domElement = elEl;
        refName = ParseUtil.getSchemaName(elEl, elEl.getAttribute("ref"), schema.getTargetNamespace());
        // A ref skips the name, type and inline type children.
        if (refName != null) {
            name = refName;
            return;
        }
        name = new SchemaName(schema.getTargetNamespace(), elEl.getAttribute("name"));
        // An unprefixed type name is taken in the XML Schema namespace, not the target namespace.
        typeName = ParseUtil.getSchemaName(elEl, elEl.getAttribute("type"), "http://www.w3.org/2001/XMLSchema");
        // A type attribute wins over inline children; with neither, type stays null and getType
        // returns null.
        if (typeName == null) {
            Element typeEl = ParseUtil.getChildElement(elEl, "complexType");
            if (typeEl != null) {
                type = ParseUtil.parseComplexType(schema, typeEl);
            } else if ((typeEl = ParseUtil.getChildElement(elEl, "simpleType")) != null) {
                type = ParseUtil.parseSimpleType(schema, typeEl);
            }
        }
    }

    public SchemaName getName() { return name; }

    public SchemaName getTypeName()
    {
        if (refName != null) {
            SchemaElement ref = schema.getSet().getElement(refName);
            // A ref to an element absent from the set gives null instead of failing.
            return (ref == null) ? null : ref.getTypeName();
        }
        return typeName;
    }

    public SchemaType getType()
    {
        // Resolved on first use so types declared later or in other schemas of the set are found;
        // a null result is looked up again on each call.
        if (type == null) {
            if (refName != null) {
                type = schema.getSet().getElementType(refName);
            } else if (typeName != null) {
                type = schema.getSet().getType(typeName);
            }
        }
        return type;
    }

    public boolean isContent() { return false; }

    public String getDomElementAttribute(String namespaceURI, String attName)
    {
        return domElement.getAttributeNS(namespaceURI, attName);
    }
}
