// Stand-in for the portal provider-group API's ProviderGroup: a named set of provider registrations.
package oracle.portal.providerGroup.v1;

public interface ProviderGroup
{
    String getName();

    String getBaseLanguage();

    Translation[] getDisplayNames();

    ProviderMetadata[] getProviders();

    /** The provider of that name (ignoring case), or null. */
    ProviderMetadata getProvider(String name);
}
