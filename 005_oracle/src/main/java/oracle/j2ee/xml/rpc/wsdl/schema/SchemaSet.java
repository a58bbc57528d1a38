/*
 * Builds a registry of Schema objects keyed by target namespace. The constructor first seeds two
 * built-in schemas: the XSD namespace, holding the primitive type names as BaseType entries, and
 * the SOAP encoding namespace, holding an Array type with an arrayType attribute. It then parses
 * every XSD schema element found beneath the given root. Lookups of types, elements and element
 * types resolve the namespace to a Schema and delegate to it by local name. They return null when
 * no schema covers that namespace.
 */
package oracle.j2ee.xml.rpc.wsdl.schema;

import java.util.Hashtable;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public class SchemaSet
{
    /**
     * Keys are namespace strings. A later put with the same namespace replaces the earlier Schema.
     * Hashtable throws NullPointerException on a null key or value.
     */
    Hashtable schemas = new Hashtable();  // Map of Schemas keyed on namespace
    
    // Construct a SchemaSet consisting of all the Schemas 
    // found as descendants of the input node
    public SchemaSet(Element rootElement) throws SchemaException
    {
        // The base schemas must go in first, so a document schema whose target namespace matches
        // one of them overwrites it in the map rather than being overwritten.
        initBaseSchemas();
        
        // getElementsByTagNameNS returns descendants only, in document order, so a root that is
        // itself a schema element is not picked up. If two schemas share a target namespace, the
        // later one wins.
        NodeList nl = rootElement.getElementsByTagNameNS("http://www.w3.org/2001/XMLSchema", "schema");
        for(int i=0; i<nl.getLength(); i++)
        {
            Element schemaEl = (Element)nl.item(i);
            Schema schema = new Schema(this, schemaEl);
            schemas.put(schema.getTargetNamespace(), schema);
        }
    }
    
    /**
     * Local names registered in the XSD namespace schema. A built-in name absent from this list
     * resolves to null through getType unless a parsed schema defines it.
     */
    private static final String[] baseTypes = {     "string",
                                                    "normalizedString",
                                                    "token",
                                                    "byte",
                                                    "unsignedByte",
                                                    "base64Binary",
                                                    "hexBinary",
                                                    "integer",
                                                    "positiveInteger",
                                                    "negativeInteger",
                                                    "nonNegativeInteger",
                                                    "nonPositiveInteger",
                                                    "int",
                                                    "unsignedInt",
                                                    "long",
                                                    "unsignedLong",
                                                    "short",
                                                    "unsignedShort",
                                                    "decimal",
                                                    "float",
                                                    "double",
                                                    "boolean",
                                                    "time",
                                                    "dateTime",
                                                    "duration",
                                                    "date",
                                                    "gMonth",
                                                    "gYear",
                                                    "gYearMonth",
                                                    "gDay",
                                                    "gMonthDay",
                                                    "Name",
                                                    "QName",
                                                    "NCName",
                                                    "anyURI",
                                                    "language",
                                                    "ID",
                                                    "IDREF",
                                                    "IDREFS",
                                                    "ENTITY",
                                                    "ENTITIES",
                                                    "NOTATION",
                                                    "NMTOKEN",
                                                    "NMTOKENS"      };   
    
    // Create Schema instances for the basic built-in type definitions
    // one for the XSD namespace and one for the SOAP encoding namespace
    private void initBaseSchemas() throws SchemaException 
    {
        String nsUrl = "http://www.w3.org/2001/XMLSchema";
        Schema schema = new Schema(this, nsUrl);
        for(int i=0; i<baseTypes.length; i++)
        {
            // Each entry gets its full expanded name, for example the XSD namespace plus "int",
            // but is keyed inside the Schema by its local name alone.
            SchemaType bt = new BaseType(new SchemaName(nsUrl, baseTypes[i]));
            schema.addType(baseTypes[i], bt);
        }
        schemas.put(nsUrl, schema);

        nsUrl = "http://schemas.xmlsoap.org/soap/encoding/";
        schema = new Schema(this, nsUrl);
        // Array is the only type seeded into the SOAP encoding schema. Its single attribute,
        // arrayType, is typed as xsd:string.
        ComplexTypeImpl arrayType = new ComplexTypeImpl(schema, new SchemaName(nsUrl, "Array"));
        arrayType.addAttribute(new AttributeImpl(schema, "arrayType", 
                                                new SchemaName("http://www.w3.org/2001/XMLSchema", "string")));
        schema.addType("Array", arrayType);
        schemas.put(nsUrl, schema);
    }

    /**
     * Returns null for a namespace with no schema. A null namespace makes Hashtable throw
     * NullPointerException.
     */
    public Schema getSchema(String namespace)
    {
        return (Schema)schemas.get(namespace);
    }
    
    public SchemaType getType(SchemaName name)
    {
        return getType(name.getNamespace(), name.getLocalName());
    }
    
    /**
     * Two-step lookup: find the Schema for the namespace, then ask it for the type by local name.
     */
    public SchemaType getType(String namespace, String type)
    {
        Schema schema = getSchema(namespace);
        if(schema != null)
            return schema.getType(type);
        else
            return null;
    }
    
    public SchemaElement getElement(SchemaName name)
    {
        return getElement(name.getNamespace(), name.getLocalName());
    }
    
    /**
     * Same pattern as the type lookup, but against the schema's element declarations.
     */
    public SchemaElement getElement(String namespace, String element)
    {
        Schema schema = getSchema(namespace);
        if(schema != null)
            return schema.getElement(element);
        else
            return null;
    }
    
    public SchemaType getElementType(SchemaName name)
    {
        return getElementType(name.getNamespace(), name.getLocalName());
    }
    
    /**
     * A null result means either that the element is not declared or that its declaration yields
     * no type. Callers cannot tell these cases apart.
     */
    public SchemaType getElementType(String namespace, String element)
    {
        SchemaElement se = getElement(namespace, element);
        if(se == null)
            return null;
        else
        {
            return se.getType();
        }
    } 
}
