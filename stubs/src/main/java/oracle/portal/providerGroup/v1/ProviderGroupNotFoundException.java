// Stand-in for the portal provider-group API's ProviderGroupNotFoundException: no group of the given name.
package oracle.portal.providerGroup.v1;

public class ProviderGroupNotFoundException extends ProviderGroupException
{
    public ProviderGroupNotFoundException(String message) { super(message); }
}
