// Stand-in for the portal provider framework's ProviderUser: the portal user a request is made for
// (no name: the public user), with the user's session.
package oracle.portal.provider.v2;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

public class ProviderUser
{
    private final String m_name;
    private final HttpServletRequest m_request;

    public ProviderUser(String name, HttpServletRequest request)
    {
        m_name = name;
        m_request = request;
    }

    public String getName() { return m_name; }

    public boolean isPublicUser() { return m_name == null; }

    /**
     * How strongly the portal authenticated the user: the _auth_level parameter the portal sends,
     * else 0 for the public user and 1 for a named one.
     */
    public int getAuthenticationLevel()
    {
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
