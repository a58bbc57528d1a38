// Stand-in for the application server's infrastructure repository schema error: a repository or
// directory operation of the schema manager failed.
package oracle.ias.repository.schema;

public class SchemaException extends Exception
{
  public SchemaException(String message, Throwable cause)
  {
    super(message, cause);
  }
}
