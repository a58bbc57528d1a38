package oracle.j2ee.xml.rpc.wsdl.schema;

/**
 * An element declaration: its expanded name and its type, named or given inline.
 */
public interface SchemaElement extends SchemaItem
{
    /**
     * For a ref, this is the referenced element's name, not a local one.
     */
    public SchemaName getName();

    /** The name of the type, null for an inline type. */
    public SchemaName getTypeName();

    /** The type, or null when it cannot be resolved. */
    public SchemaType getType();
}
