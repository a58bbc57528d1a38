/*
 * Simple schema type that reports its variety as an int code, using the constants declared here.
 */
package oracle.j2ee.xml.rpc.wsdl.schema;

public interface SchemaSimpleType extends SchemaType
{
    public static final int ATOMIC =0;
    public static final int LIST = 1;
    public static final int RESTRICTION = 2;
    public static final int UNION = 3;
    
    public int getVariety();
}
