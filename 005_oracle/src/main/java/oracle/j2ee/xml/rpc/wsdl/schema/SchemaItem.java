/*
 * Schema node that also reports, through isContent, whether it counts as content.
 */
package oracle.j2ee.xml.rpc.wsdl.schema;

public interface SchemaItem extends SchemaNode
{
    public boolean isContent();
}
