// Stand-in for the portal provider framework's RenderContext: the portal page around the portlet,
// from the request's parameters: _page_url (default: the portlet's show URL), _back_url (default:
// the page), _event_url (default: the page), _login_url, _collapsed, _show_edit and _show_help
// (whether the page offers edit and help links; default true).
package oracle.portal.provider.v2.render;

import javax.servlet.http.HttpServletRequest;

public class RenderContext
{
    private final int m_mode;
    private final HttpServletRequest m_request;
    private final String m_pageURL;

    public RenderContext(HttpServletRequest request, int mode, String defaultPageURL)
    {
        m_request = request;
        m_mode = mode;
        String page = request.getParameter("_page_url");
        m_pageURL = page == null ? defaultPageURL : page;
    }

    private String param(String name, String dflt)
    {
        String v = m_request.getParameter(name);
        return v == null ? dflt : v;
    }

    public int getMode() { return m_mode; }
    public String getPageURL() { return m_pageURL; }
    public String getBackURL() { return param("_back_url", m_pageURL); }
    public String getEventURL() { return param("_event_url", m_pageURL); }
    public String getLoginServerURL() { return param("_login_url", null); }
    public boolean isCollapsed() { return "true".equals(param("_collapsed", "false")); }
    public boolean showEdit() { return !"false".equals(param("_show_edit", "true")); }
    public boolean showHelp() { return !"false".equals(param("_show_help", "true")); }
}
