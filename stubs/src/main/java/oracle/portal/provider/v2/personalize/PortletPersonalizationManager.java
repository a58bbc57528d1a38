// Stand-in for the portal provider framework's PortletPersonalizationManager: loads and saves the
// edit data of a portlet instance, for a user or (user null) as the instance's defaults.
package oracle.portal.provider.v2.personalize;

import java.io.IOException;

public interface PortletPersonalizationManager
{
    /** The user's data, else the defaults, else a new object of the data class. */
    PersonalizationObject read(PortletReference reference, oracle.portal.provider.v2.ProviderUser user) throws IOException;

    void write(PortletReference reference, PersonalizationObject data, oracle.portal.provider.v2.ProviderUser user) throws IOException;

    /** Stores new data; fails when the user (or the defaults) already has some. */
    void create(PortletReference reference, PersonalizationObject data, oracle.portal.provider.v2.ProviderUser user) throws IOException;

    String getDataClass();
}
