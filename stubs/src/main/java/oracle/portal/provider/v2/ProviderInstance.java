// Stand-in for the portal provider framework's ProviderInstance: the provider as registered by one
// portal under a provider id; subclasses keep their own data in the preference store.
package oracle.portal.provider.v2;

import java.io.IOException;

import javax.servlet.http.Cookie;

import oracle.portal.provider.v2.externalApp.ExternalPrincipal;

import oracle.portal.provider.v2.preference.PreferenceStore;
import oracle.portal.provider.v2.security.AccessControlException;
import oracle.portal.provider.v2.security.AuthenticationException;

public class ProviderInstance
{
    private String m_providerId;
    protected ProviderDefinition mProviderDefinition;

    public void init(String providerId, ProviderDefinition providerDef) throws ProviderException
    {
        m_providerId = providerId;
        mProviderDefinition = providerDef;
    }

    public String getProviderId() { return m_providerId; }

    public ProviderDefinition getProviderDefinition() { return mProviderDefinition; }

    public PreferenceStore getPreferenceStore() { return mProviderDefinition.getPreferenceStore(); }

    public ProviderContext getProviderContext() { return mProviderDefinition.getProviderContext(); }

    /** At most count of the provider's portlets, from the start'th on (the flag and filter are not used). */
    public PortletDefinition[] getPortletDefinitions(int start, int count, boolean all, Object filter)
    {
        java.util.List l = mProviderDefinition.getPortletDefinitions();
        l = l.subList(Math.min(start, l.size()), Math.min(start + count, l.size()));
        return (PortletDefinition[])l.toArray(new PortletDefinition[l.size()]);
    }

    /** The provider's portlet with the id, or null (the locale and flag are not used). */
    public PortletDefinition getPortletDefinition(long id, java.util.Locale locale, boolean b)
    {
        java.util.List l = mProviderDefinition.getPortletDefinitions();
        for (int i = 0; i < l.size(); i++)
        {
            PortletDefinition p = (PortletDefinition)l.get(i);
            if (String.valueOf(id).equals(p.getId()))
                return p;
        }
        return null;
    }

    public ProviderSubscription getSubscription() { return null; }

    public ProviderRegistrationInfo register(String providerId, String userName)
        throws ProviderException, IOException, AccessControlException
    {
        m_providerId = providerId;
        return new ProviderRegistrationInfo(providerId, null);
    }

    /**
     * The portal starts the user's session with the provider, handing on the user's login to an
     * external application (or null); returns the session's cookie.
     */
    public Object[] initSession(ProviderUser user, ExternalPrincipal externalApp)
        throws ProviderException, AuthenticationException
    {
        ProviderSession session = user.getSession(true);
        return new Object[] { new Cookie("JSESSIONID", session.getId()) };
    }

    public void deregister() throws ProviderException
    {
    }
}
