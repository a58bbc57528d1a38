/*
 * Checked exception whose message says why the URI constructor rejected its input.
 */
package oracle.j2ee.xml.rpc.types;

public class URISyntaxException extends Exception
{
    public URISyntaxException( String message )
    {
        super( message );
    }
}
