package oracle.j2ee.xml.rpc.wsdl.schema;

/**
 * An attribute declaration: its local name and its type.
 */
public interface SchemaAttribute extends SchemaNode
{
    /**
     * A local name only, unlike the expanded SchemaName of an element.
     */
    public String getName();

    public SchemaType getType();
}
