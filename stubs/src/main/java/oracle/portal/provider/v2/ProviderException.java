// Stand-in for the portal provider framework's ProviderException: a failure in a provider or its portlets.
package oracle.portal.provider.v2;

public class ProviderException extends Exception
{
    public ProviderException(String message) { super(message); }
    public ProviderException(Throwable cause) { super(cause); }
    public ProviderException(String message, Throwable cause) { super(message, cause); }
}
