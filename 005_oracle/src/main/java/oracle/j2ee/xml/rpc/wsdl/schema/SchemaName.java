package oracle.j2ee.xml.rpc.wsdl.schema;

/**
 * Expanded name pairing a namespace with a local name; neither part is checked for null.
 */
public class SchemaName
{
    String  name;
    String  namespace;
    
    public SchemaName(String  _namespace, String _name)
    {
        name  = _name;
        namespace = _namespace;
    }
    
    /**
     * Return the namespace part of the expanded name
     **/
    public String getNamespace()
    {
        return namespace;
    }
    
    /**
     * Return the local name part of the expanded name
     */
    public String getLocalName()
    {
        return name;
    }
    
    /**
     * Joins with a colon, so a null namespace prints as "null:name".
     */
    public String toString()
    {
        return  namespace + ":" + name;
    }
}
