// Stand-in for the portal provider-group API's InitializationException: a provider group manager
// could not load its settings or its group file.
package oracle.portal.providerGroup.v1;

public class InitializationException extends Exception
{
    public InitializationException(String message) { super(message); }

    public InitializationException(String message, Throwable cause) { super(message, cause); }
}
