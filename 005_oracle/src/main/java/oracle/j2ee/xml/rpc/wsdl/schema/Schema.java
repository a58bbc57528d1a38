package oracle.j2ee.xml.rpc.wsdl.schema;

import java.util.Hashtable;

import org.w3c.dom.Element;

/**
 * One xs:schema: its target namespace and the global types and elements it declares, keyed on
 * local name. Names used by the declarations are resolved through the owning SchemaSet.
 */
public class Schema
{
    SchemaSet set;
    String targetNamespace;
    /**
     * Keyed on local name alone; every entry is in this schema's target namespace.
     */
    Hashtable types = new Hashtable();
    Hashtable elements = new Hashtable();

    /** An empty schema for the namespace, filled with addType. */
    public Schema(SchemaSet _set, String _targetNamespace)
    {
        set = _set;
        targetNamespace = _targetNamespace;
    }

    /** Reads the global complexType, simpleType and element declarations of the schema element. */
    public Schema(SchemaSet _set, Element schemaEl) throws SchemaException
    {
        set = _set;
        targetNamespace = schemaEl.getAttribute("targetNamespace");
        for (Element el = ParseUtil.getFirstChildElement(schemaEl); el != null;
             el = ParseUtil.getNextElement(el)) {
            // Null for a DOM built without namespaces, in which case no declaration matches and
            // the schema stays empty.
            String kind = el.getLocalName();
            String name = el.getAttribute("name");
            if ("complexType".equals(kind)) {
                // Parsed with this schema, so names inside resolve through its set.
                addType(name, ParseUtil.parseComplexType(this, el));
            } else if ("simpleType".equals(kind)) {
                addType(name, ParseUtil.parseSimpleType(this, el));
            } else if ("element".equals(kind)) {
                // A later declaration of the same name replaces the earlier one; children other
                // than these three kinds are skipped.
                elements.put(name, new ElementImpl(this, el));
            }
        }
    }

    public SchemaSet getSet() { return set; }

    public String getTargetNamespace() { return targetNamespace; }

    public void addType(String localName, SchemaType type)
    {
        types.put(localName, type);
    }

    public SchemaType getType(String localName)
    {
        return (SchemaType)types.get(localName);
    }

    public SchemaElement getElement(String localName)
    {
        return (SchemaElement)elements.get(localName);
    }
}
