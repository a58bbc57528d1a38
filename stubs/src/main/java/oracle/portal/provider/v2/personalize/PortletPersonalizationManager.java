// Stand-in for the portal provider framework's PortletPersonalizationManager: loads and saves the
// edit data of a portlet instance, for a user or (user null) as the instance's defaults.
package oracle.portal.provider.v2.personalize;

import java.io.IOException;

public interface PortletPersonalizationManager
{
    /** The user's data, else the defaults, else a new object of the data class. */
    PersonalizationObject read(PortletReference reference, oracle.portal.provider.v2.ProviderUser user)
        throws IOException, oracle.portal.provider.v2.PortletNotFoundException,
               oracle.portal.provider.v2.security.AccessControlException;

    void write(PortletReference reference, PersonalizationObject data, oracle.portal.provider.v2.ProviderUser user)
        throws IOException, oracle.portal.provider.v2.PortletNotFoundException,
               oracle.portal.provider.v2.security.AccessControlException;

    /** Stores new data; fails when the user (or the defaults) already has some. */
    void create(PortletReference reference, PersonalizationObject data, oracle.portal.provider.v2.ProviderUser user)
        throws IOException, oracle.portal.provider.v2.PortletAlreadyExistsException,
               oracle.portal.provider.v2.security.AccessControlException;

    boolean exists(PortletReference reference, oracle.portal.provider.v2.ProviderUser user)
        throws IOException, oracle.portal.provider.v2.PortletNotFoundException,
               oracle.portal.provider.v2.security.AccessControlException;
    void destroy(PortletReference reference, oracle.portal.provider.v2.ProviderUser user)
        throws IOException, oracle.portal.provider.v2.PortletNotFoundException,
               oracle.portal.provider.v2.security.AccessControlException;
    /** The class of the data objects (null when it cannot be loaded). */
    Class getDataClass();
}
