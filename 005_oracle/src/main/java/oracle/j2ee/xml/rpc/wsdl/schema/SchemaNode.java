/*
 * Root contract for schema types and items: fetch an attribute value by namespace URI and local
 * name.
 */
package oracle.j2ee.xml.rpc.wsdl.schema;

public interface SchemaNode
{
    public String getDomElementAttribute(String namespaceURI, String attName);
}
