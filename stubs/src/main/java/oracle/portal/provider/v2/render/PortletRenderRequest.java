// Stand-in for the portal provider framework's PortletRenderRequest: one render of a portlet, over
// the HTTP request and response (parameters, attributes, user, locale, mode, writer, session, the
// portlet's definition and reference, the provider instance).
package oracle.portal.provider.v2.render;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Enumeration;
import java.util.Locale;
import java.util.ResourceBundle;
import java.util.Vector;

import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.PortletException;
import oracle.portal.provider.v2.PortletInstance;
import oracle.portal.provider.v2.ProviderInstance;
import oracle.portal.provider.v2.ProviderSession;
import oracle.portal.provider.v2.ProviderUser;
import oracle.portal.provider.v2.http.ServletProviderUser;
import oracle.portal.provider.v2.personalize.PortletReference;

public class PortletRenderRequest
{
    /** The request attribute under which included pages find this object. */
    public static final String ATTRIBUTE = "oracle.portal.PortletRenderRequest";

    private final HttpServletRequest m_request;
    private final HttpServletResponse m_response;
    private final ServletContext m_context;
    private final ProviderInstance m_instance;
    private final PortletDefinition m_definition;
    private final PortletReference m_reference;
    private final int m_mode;
    private final RenderContext m_renderContext;
    private String m_contentType = "text/html";
    private String m_redirect;
    private boolean m_notModified;

    public PortletRenderRequest(HttpServletRequest request, HttpServletResponse response,
                                ServletContext context, ProviderInstance instance,
                                PortletDefinition definition, PortletReference reference,
                                int mode, RenderContext renderContext)
    {
        m_request = request;
        m_response = response;
        m_context = context;
        m_instance = instance;
        m_definition = definition;
        m_reference = reference;
        m_mode = mode;
        m_renderContext = renderContext;
        request.setAttribute(ATTRIBUTE, this);
        // what the portlet's code finds beside it in the request
        request.setAttribute("oracle.portal.HttpServletRequest", request);
        request.setAttribute("oracle.portal.HttpServletResponse", response);
        request.setAttribute("oracle.portal.ServletContext", context);
    }

    public HttpServletRequest getServletRequest() { return m_request; }
    public HttpServletResponse getServletResponse() { return m_response; }
    public String getParameter(String name) { return m_request.getParameter(name); }
    public String[] getParameterValues(String name) { return m_request.getParameterValues(name); }
    public Object getAttribute(String name) { return m_request.getAttribute(name); }
    public void setAttribute(String name, Object value) { m_request.setAttribute(name, value); }
    public Locale getLocale() { return m_reference.getLocale(); }
    public int getMode() { return m_mode; }
    public RenderContext getRenderContext() { return m_renderContext; }
    public PortletDefinition getPortletDefinition() { return m_definition; }
    public PortletReference getPortletReference() { return m_reference; }
    public ProviderInstance getProviderInstance() { return m_instance; }
    /** The provider resource (the frame's labels) in the request's locale. */
    public ResourceBundle getProviderResource()
    {
        return ResourceBundle.getBundle(m_definition.getProviderDefinition().getResource(), getLocale());
    }

    public PortletInstance getPortletInstance() { return m_reference.getPortletInstance(); }

    /** The user the portal names (_user parameter), else the authenticated user. */
    public ProviderUser getUser()
    {
        String user = m_request.getParameter("_user");
        return new ServletProviderUser(m_request, user != null ? user : m_request.getRemoteUser());
    }

    /** The session; created when the provider descriptor asks for sessions. */
    public ProviderSession getSession()
    {
        return getUser().getSession(m_definition.getProviderDefinition().isSession());
    }

    public Enumeration getParameterNames() { return m_request.getParameterNames(); }

    /** A parameter of this portlet instance (named through PortletRendererUtil.portletParameter). */
    public String getQualifiedParameter(String name)
    {
        return m_request.getParameter(PortletRendererUtil.portletParameter(this, name));
    }

    /** The names, unqualified, of this portlet instance's parameters. */
    public Enumeration getQualifiedParameterNames()
    {
        String prefix = PortletRendererUtil.portletParameter(this, "");
        Vector names = new Vector();
        for (Enumeration e = m_request.getParameterNames(); e.hasMoreElements();)
        {
            String n = (String)e.nextElement();
            if (n.startsWith(prefix))
                names.add(n.substring(prefix.length()));
        }
        return names.elements();
    }

    /** The charset of parameters and links. */
    public String getURLCharSet() { return "UTF-8"; }
    public String getRequestURL() { return m_request.getRequestURL().toString(); }
    public String getScheme() { return m_request.getScheme(); }
    public String getServerName() { return m_request.getServerName(); }
    public int getServerPort() { return m_request.getServerPort(); }

    /** The first type the client accepts. */
    public String getPreferredContentType()
    {
        String accept = m_request.getHeader("Accept");
        return accept == null ? null : accept.split("[,;]")[0].trim();
    }

    public String getContentType() { return m_contentType; }

    public void setContentType(String type)
    {
        m_contentType = type;
        m_response.setContentType(type + "; charset=UTF-8");
    }

    public PrintWriter getWriter() throws IOException { return m_response.getWriter(); }

    public PrintWriter getWriter(String contentType) throws IOException
    {
        setContentType(contentType);
        return getWriter();
    }

    /**
     * Writes the page at the path (a servlet or JSP of this web application) into the response; the
     * page sees its own path (javax.servlet.include.servlet_path/path_info) as servlet path and path info.
     */
    public void include(String path) throws PortletException
    {
        try
        {
            HttpServletRequest req = new javax.servlet.http.HttpServletRequestWrapper(m_request)
            {
                public String getServletPath()
                {
                    Object p = getAttribute("javax.servlet.include.servlet_path");
                    return p != null ? (String)p : super.getServletPath();
                }
                public String getPathInfo()
                {
                    return getAttribute("javax.servlet.include.servlet_path") != null
                        ? (String)getAttribute("javax.servlet.include.path_info") : super.getPathInfo();
                }
            };
            m_context.getRequestDispatcher(path).include(req, m_response);
        }
        catch (ServletException e)
        {
            throw new PortletException(path, e);
        }
        catch (IOException e)
        {
            throw new PortletException(path, e);
        }
    }

    /** Asks for a redirect once rendering ends (pages included meanwhile cannot set headers). */
    public void sendRedirect(String url) { m_redirect = url; }
    public String getRedirect() { return m_redirect; }

    /** Marks the client's cached copy as still valid. */
    public void setNotModified() { m_notModified = true; }
    public boolean isNotModified() { return m_notModified; }
}
