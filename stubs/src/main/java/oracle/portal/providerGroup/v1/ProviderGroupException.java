// Stand-in for the portal provider-group API's ProviderGroupException: a failure reading or changing a provider group.
package oracle.portal.providerGroup.v1;

public class ProviderGroupException extends Exception
{
    public ProviderGroupException(String message) { super(message); }

    public ProviderGroupException(String message, Throwable cause) { super(message, cause); }
}
