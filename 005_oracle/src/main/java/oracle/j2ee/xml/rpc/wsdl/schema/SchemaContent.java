package oracle.j2ee.xml.rpc.wsdl.schema;

/**
 * A content model (1 = all, 2 = sequence, 3 = choice) holding elements and nested models.
 */
public interface SchemaContent extends SchemaItem
{
    public int getContentModel();

    public int getNumItems();

    /**
     * An item is either an element or a nested model; isContent tells the two apart.
     */
    public SchemaItem getItem(int n);
}
