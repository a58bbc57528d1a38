package oracle.j2ee.xml.rpc.wsdl.schema;

/**
 * A schema that cannot be read into the model, or a type that cannot be written.
 */
public class SchemaException extends Exception
{
    /**
     * Checked, so every parse step declares it; the message names the prefix or type that failed.
     */
    public SchemaException(String message)
    {
        super(message);
    }
}
