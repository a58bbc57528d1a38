/*
 * Schema type definition: reports complexity, its expanded name and the type it derives from.
 */
package oracle.j2ee.xml.rpc.wsdl.schema;

public interface SchemaType extends SchemaNode
{
    public boolean    isComplex();
    
    public SchemaName getName();
        
    public SchemaType getBaseType();      
}
