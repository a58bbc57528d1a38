// Stand-in for the portal provider framework's ProviderUser: the portal user a request is made for
// (no name: the public user), with the user's session and what the portal tells of the login.
package oracle.portal.provider.v2;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import java.security.Principal;

public class ProviderUser implements Principal
{
    private final String m_name;
    private final HttpServletRequest m_request;
    private final String m_subscriptionKey;
    private final String m_realm;
    private final int m_authLevel;
    private final String m_mappedName;
    private final long m_loginTime;
    private final String m_portalSessionId;
    private final String m_location;

    public ProviderUser(String name, HttpServletRequest request)
    {
        this(name, request, null, null, -1, null, 0, null, null);
    }

    /** A user as the portal describes it (an authLevel of -1: as the request tells). */
    protected ProviderUser(String name, HttpServletRequest request, String subscriptionKey, String realm,
                           int authLevel, String mappedName, long loginTime, String portalSessionId,
                           String location)
    {
        m_name = name;
        m_request = request;
        m_subscriptionKey = subscriptionKey;
        m_realm = realm;
        m_authLevel = authLevel;
        m_mappedName = mappedName;
        m_loginTime = loginTime;
        m_portalSessionId = portalSessionId;
        m_location = location;
    }

    public ProviderSubscription getProviderSubscription()
    {
        return m_subscriptionKey == null ? null : new ProviderSubscription(m_subscriptionKey);
    }

    /** The realm (user repository) the user was authenticated in. */
    public Principal getPortalRealm()
    {
        final String realm = m_realm;
        return new Principal() { public String getName() { return realm; } };
    }

    public String getMappedName() { return m_mappedName; }

    /** The subscriber (company) of a hosted portal: the realm the user logs in to. */
    public String getSubscriberName() { return m_realm; }

    /** The name with its subscriber, as name@@subscriber. */
    public String getQualifiedName()
    {
        return m_name == null || m_realm == null ? m_name : m_name + "@@" + m_realm;
    }
    public long getLoginTime() { return m_loginTime; }
    public String getPortalSessionId() { return m_portalSessionId; }
    public String getLocation() { return m_location; }

    public String getName() { return m_name; }

    public boolean isPublicUser() { return m_name == null; }

    /**
     * How strongly the portal authenticated the user: the _auth_level parameter the portal sends,
     * else 0 for the public user and 1 for a named one.
     */
    public int getAuthenticationLevel()
    {
        if (m_authLevel != -1)
            return m_authLevel;
        String level = m_request.getParameter("_auth_level");
        return level != null ? Integer.parseInt(level) : isPublicUser() ? 0 : 1;
    }

    /** The user's session; created when create is set, else null when there is none. */
    public ProviderSession getSession(boolean create)
    {
        HttpSession s = m_request.getSession(create);
        return s == null ? null : new ProviderSession(s);
    }

    public ProviderSession getSession() { return getSession(false); }
}
