/*
 * Stands for a simple atomic type known only by its name: it has no base type and no DOM element,
 * so getDomElementAttribute always returns null.
 */
package oracle.j2ee.xml.rpc.wsdl.schema;

public class BaseType 	
	implements SchemaSimpleType
{
	SchemaName 	name;
	
	public BaseType(SchemaName _name) throws SchemaException
	{
		name = _name;
	}
	
	public boolean isComplex() { return false;}
  	public SchemaName getName() {return name;}
	public SchemaType getBaseType() {return null;}
	public int getVariety() { return ATOMIC ;}

    public String getDomElementAttribute( String namespaceURI, String attName ) 
    {
        return ( null );
    }
}
