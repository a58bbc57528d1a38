/*
 * Marker for simple types derived by restriction; adds nothing to SchemaSimpleType.
 */
package oracle.j2ee.xml.rpc.wsdl.schema;

public interface SchemaSimpleTypeRestriction  extends SchemaSimpleType
{
}
