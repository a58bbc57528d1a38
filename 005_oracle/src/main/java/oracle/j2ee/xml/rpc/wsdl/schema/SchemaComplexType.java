package oracle.j2ee.xml.rpc.wsdl.schema;

/**
 * A complex type: its attributes in order and its content model (null when it has none).
 */
public interface SchemaComplexType extends SchemaType
{
    public int getNumAttributes();

    /**
     * n indexes the attributes in declaration order, bounded by getNumAttributes.
     */
    public SchemaAttribute getAttribute(int n);

    public SchemaContent getContent();
}
