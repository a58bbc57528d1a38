// Stand-in for the portal provider framework's PortletReference: a portlet instance as seen by one
// user (null: the instance's defaults) in one locale.
package oracle.portal.provider.v2.personalize;

import java.util.Locale;

import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.PortletInstance;
import oracle.portal.provider.v2.ProviderUser;

public class PortletReference
{
    private final PortletInstance m_instance;
    private final ProviderUser m_user;
    private final Locale m_locale;

    public PortletReference(PortletInstance instance, ProviderUser user, Locale locale)
    {
        m_instance = instance;
        m_user = user;
        m_locale = locale;
    }

    public String getReference() { return m_instance.getInstanceName(); }
    public PortletInstance getPortletInstance() { return m_instance; }
    public PortletDefinition getPortletDefinition() { return m_instance.getPortletDefinition(); }
    public Locale getLocale() { return m_locale; }
    public ProviderUser getUser() { return m_user; }

    /** Whether the reference stands for the instance's defaults rather than a user's data. */
    public boolean isDefault() { return m_user == null; }

    /** The reference of the portlet instance. */
    public String toString() { return getReference(); }
}
