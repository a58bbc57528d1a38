// Stand-in for the portal provider framework's ProviderSession: the user's session, over the HTTP session.
package oracle.portal.provider.v2;

import javax.servlet.http.HttpSession;

public class ProviderSession
{
    private final HttpSession m_session;

    public ProviderSession(HttpSession session) { m_session = session; }

    public Object getAttribute(String name) { return m_session.getAttribute(name); }
    public void setAttribute(String name, Object value) { m_session.setAttribute(name, value); }
    public void removeAttribute(String name) { m_session.removeAttribute(name); }
    public String getId() { return m_session.getId(); }
    public boolean isNew() { return m_session.isNew(); }
    public int getMaxInactiveInterval() { return m_session.getMaxInactiveInterval(); }
}
