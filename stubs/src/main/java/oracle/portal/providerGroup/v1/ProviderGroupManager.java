// Stand-in for the portal provider-group API's ProviderGroupManager: looks up provider groups and
// the providers registered in them.
package oracle.portal.providerGroup.v1;

public interface ProviderGroupManager
{
    ProviderGroup getProviderGroup(String name) throws ProviderGroupException;

    ProviderMetadata[] getProviders(String groupName) throws ProviderGroupException;

    /** The provider in the group, or null if the group holds none of that name. */
    ProviderMetadata getProvider(String groupName, String providerName) throws ProviderGroupException;
}
