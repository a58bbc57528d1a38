// Stand-in for the provider adapter: serves the providers named by the path info
// (/providers/<name>, descriptor WEB-INF/providers/<name>/provider.xml, or in the folders the servlet's
// init parameter providerRoot names; read again when it changes). Parameters:
//   _action      register | deregister (a portal registration), registerPortlet | deregisterPortlet
//                (a portlet instance _reference of _portletid), initSession (the user's session;
//                an external application login in _ext_user, _ext_password, _ext_auth_method,
//                _ext_auth_url, _ext_user_field, _ext_password_field, _ext_field_<name>),
//                showPortlet (the default)
//   _providerid  the registration (default: the provider's name); _user the portal user
//   _portletid   the portlet to render (none: a list of the provider's portlets)
//   _mode        1 show, 2 about, 3 edit, 4 help, 5 editDefaults, 6 details, 7 preview, 8 link
//                (number or name); _reference the portlet instance (default p<portletid>); the
//                portlet's request no longer holds these two
//   _page_url, _back_url ...   the portal page around the portlet (see RenderContext)
package oracle.webdb.provider.v2.adapter.soapV1;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintWriter;
import java.util.Arrays;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletResponse;

import oracle.portal.log.LogManager;
import oracle.portal.provider.v2.DefaultPortletInstance;
import oracle.portal.provider.v2.PortletAlreadyExistsException;
import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.PortletException;
import oracle.portal.provider.v2.PortletNotFoundException;
import oracle.portal.provider.v2.ProviderDefinition;
import oracle.portal.provider.v2.http.ServletProviderContext;
import oracle.portal.provider.v2.http.ServletProviderUser;
import oracle.portal.provider.v2.http.URLProviderDefinition;
import oracle.portal.provider.v2.ProviderException;
import oracle.portal.provider.v2.ProviderLoader;
import oracle.portal.provider.v2.ProviderUser;
import oracle.portal.provider.v2.personalize.PortletReference;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.provider.v2.render.PortletRendererUtil;
import oracle.portal.provider.v2.render.RenderContext;
import oracle.portal.provider.v2.externalApp.ExternalPrincipal;
import oracle.portal.provider.v2.security.AccessControlException;
import oracle.portal.provider.v2.security.AuthenticationException;
import oracle.portal.provider.v2.utils.ValidationError;
import oracle.webdb.provider.v2.adapter.SOAPContext;
import oracle.webdb.provider.v2.utils.http.ProviderRequestWrapper;

public class ProviderAdapter
{
    protected static final int ACTION_SHOW_PORTLET = 1;
    protected static final int ACTION_REGISTER = 2;
    protected static final int ACTION_DEREGISTER = 3;
    protected static final int ACTION_REGISTER_PORTLET = 4;
    protected static final int ACTION_DEREGISTER_PORTLET = 5;
    protected static final int ACTION_INIT_SESSION = 6;

    private static final List MODES = Arrays.asList(new String[] {
        "", "show", "about", "edit", "help", "editDefaults", "details", "preview", "link" });
    private static final String DEFINITIONS = "oracle.portal.provider.definitions";

    /** 0 for no action, -1 for one this adapter does not know. */
    protected int extractActionParam(String actionName)
    {
        if (actionName == null)
            return 0;
        int i = Arrays.asList(new String[] { "showPortlet", "register", "deregister", "registerPortlet", "deregisterPortlet", "initSession" }).indexOf(actionName);
        return i < 0 ? -1 : i + 1;
    }

    /**
     * handleHttp ignores its argument in this stub and takes the call from SOAPContext, acting on
     * plain request parameters such as _action and _portletid, unlike the portal's provider
     * adapter, which reads and answers SOAP messages.
     */
    public void handleHttp(String dummyArg) throws IOException
    {
        HttpServlet servlet = SOAPContext.getServlet();
        ProviderRequestWrapper req = SOAPContext.getServletRequest();
        HttpServletResponse resp = SOAPContext.getServletResponse();
        try
        {
            ProviderDefinition def = getProviderDefinition(servlet, req.getPathInfo());
            String providerId = req.getParameter("_providerid");
            if (providerId == null)
                providerId = def.getName();
            switch (extractActionParam(req.getParameter("_action")))
            {
            case ACTION_REGISTER:
                def.getProviderInstance(providerId).register(providerId, req.getParameter("_user"));
                resp.setContentType("text/plain; charset=UTF-8");
                resp.getWriter().println("registered " + providerId);
                break;
            case ACTION_REGISTER_PORTLET:
            case ACTION_DEREGISTER_PORTLET:
                PortletDefinition pd = def.getPortletDefinition(req.getParameter("_portletid"));
                DefaultPortletInstance pi = (DefaultPortletInstance)pd.getPortletInstance(providerId, req.getParameter("_reference"));
                if (extractActionParam(req.getParameter("_action")) == ACTION_REGISTER_PORTLET)
                    pi.register(user(req));
                else
                    pi.deregister(user(req));
                resp.setContentType("text/plain; charset=UTF-8");
                resp.getWriter().println(req.getParameter("_action") + " " + pi.getInstanceName());
                break;
            case ACTION_INIT_SESSION:
                ExternalPrincipal ep = null;
                if (req.getParameter("_ext_user") != null)
                {
                    ep = new ExternalPrincipal(req.getParameter("_ext_user"), req.getParameter("_ext_password"),
                                               req.getParameter("_ext_auth_method"), req.getParameter("_ext_auth_url"),
                                               req.getParameter("_ext_user_field"), req.getParameter("_ext_password_field"));
                    for (Enumeration e = req.getParameterNames(); e.hasMoreElements();)
                    {
                        String n = (String)e.nextElement();
                        if (n.startsWith("_ext_field_"))
                            ep.setField(n.substring("_ext_field_".length()), req.getParameter(n));
                    }
                }
                def.getProviderInstance(providerId).initSession(new ServletProviderUser(req, req.getParameter("_user")), ep);
                resp.setContentType("text/plain; charset=UTF-8");
                resp.getWriter().println("session " + req.getSession().getId());
                break;
            case ACTION_DEREGISTER:
                def.getProviderInstance(providerId).deregister();
                def.removeProviderInstance(providerId);
                resp.setContentType("text/plain; charset=UTF-8");
                resp.getWriter().println("deregistered " + providerId);
                break;
            case 0:
            case ACTION_SHOW_PORTLET:
                if (req.getParameter("_portletid") == null)
                    listPortlets(def, req, resp);
                else
                    showPortlet(servlet.getServletContext(), def, providerId, req, resp);
                break;
            default:
                resp.sendError(HttpServletResponse.SC_BAD_REQUEST, "unknown action " + req.getParameter("_action"));
            }
        }
        catch (PortletNotFoundException e)
        {
            resp.sendError(HttpServletResponse.SC_NOT_FOUND, e.getMessage());
        }
        catch (PortletAlreadyExistsException e)
        {
            resp.sendError(HttpServletResponse.SC_CONFLICT, e.getMessage());
        }
        catch (AuthenticationException e)
        {
            resp.sendError(HttpServletResponse.SC_UNAUTHORIZED, e.getMessage());
        }
        catch (AccessControlException e)
        {
            resp.sendError(HttpServletResponse.SC_FORBIDDEN, e.getMessage());
        }
        catch (Exception e)
        {
            LogManager.severe("provider " + req.getPathInfo(), e);
            if (!resp.isCommitted())
            {
                resp.reset();
                resp.sendError(HttpServletResponse.SC_INTERNAL_SERVER_ERROR, String.valueOf(e));
            }
        }
    }

    /** The loader of the provider the current request names (IllegalStateException: there is none). */
    protected ProviderLoader getProviderLoader()
    {
        try
        {
            return new ProviderLoader(getProviderDefinition(SOAPContext.getServlet(), SOAPContext.getServletRequest().getPathInfo()));
        }
        catch (ProviderException e)
        {
            throw new IllegalStateException(e.getMessage(), e);
        }
        catch (PortletNotFoundException e)
        {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** Checks the current request's provider: each portlet needs an id and a renderer. */
    protected void validate(Object context, ValidationError errors)
    {
        try
        {
            List portlets = getProviderLoader().getProviderDefinition().getPortlets();
            for (int i = 0; i < portlets.size(); i++)
            {
                PortletDefinition pd = (PortletDefinition)portlets.get(i);
                if (pd.getId() == null)
                    errors.addError("portlet " + pd.getName() + " has no id");
                if (pd.getRenderer() == null)
                    errors.addError("portlet " + pd.getId() + " has no renderer");
            }
        }
        catch (Exception e)
        {
            errors.addError(String.valueOf(e));
        }
    }

    /** The provider named by the path info, its descriptor read on first use and when it changes. */
    protected ProviderDefinition getProviderDefinition(HttpServlet servlet, String pathInfo)
        throws ProviderException, PortletNotFoundException
    {
        ServletContext ctx = servlet.getServletContext();
        synchronized (ctx)
        {
            Map defs = (Map)ctx.getAttribute(DEFINITIONS);
            if (defs == null)
                ctx.setAttribute(DEFINITIONS, defs = new HashMap());
            String name = pathInfo == null ? "" : pathInfo.replaceAll("^/+|/+$", "");
            ProviderDefinition def = (ProviderDefinition)defs.get(name);
            // the init parameter providerRoot: the folders of the providers, comma-separated (the first holding it)
            String root = servlet.getInitParameter("providerRoot");
            String[] roots = (root == null ? "/WEB-INF/providers" : root).split(",");
            String path = null;
            for (int i = 0; i < roots.length; i++)
            {
                path = roots[i].trim() + "/" + name + "/provider.xml";
                String f = ctx.getRealPath(path);
                if (f != null && new File(f).isFile())
                    break;
            }
            // a descriptor written since it was read (as the provider settings servlet does) is read again
            String file = name.indexOf("..") >= 0 ? null : ctx.getRealPath(path);
            Long modified = new Long(file == null ? 0 : new File(file).lastModified());
            if (def == null || !modified.equals(defs.get(path)))
            {
                InputStream in = name.length() == 0 || name.indexOf("..") >= 0 ? null : ctx.getResourceAsStream(path);
                if (in == null)
                    throw new PortletNotFoundException("no provider " + path);
                try
                {
                    def = ProviderDefinition.load(name, in);
                    def.init(new ServletProviderContext(ctx));
                    // init may clear what loading set (a data portlet provider's proxy): the loaded proxy is set again
                    Object proxy = def instanceof URLProviderDefinition ? ((URLProviderDefinition)def).getProxyInfo() : null;
                    if (proxy != null)
                        ((URLProviderDefinition)def).setProxyInfo(proxy);
                }
                catch (PortletException e)
                {
                    throw new ProviderException("provider " + name, e);
                }
                finally
                {
                    try { in.close(); } catch (IOException e) { }
                }
                defs.put(name, def);
                defs.put(path, modified);
            }
            return def;
        }
    }

    protected void showPortlet(ServletContext ctx, ProviderDefinition def, String providerId,
                               ProviderRequestWrapper req, HttpServletResponse resp)
        throws ProviderException, PortletException, AccessControlException, IOException
    {
        PortletDefinition pd = def.getPortletDefinition(req.getParameter("_portletid"));
        String m = req.getParameter("_mode");
        int mode = m == null ? 1 : MODES.indexOf(m) > 0 ? MODES.indexOf(m) : Integer.parseInt(m);
        String ref = req.getParameter("_reference");
        String page = req.getContextPath() + req.getServletPath() + req.getPathInfo() + "?_portletid=" + pd.getId() + portalParameters(req);
        req = withoutOwnParameters(req);
        RenderContext rc = new RenderContext(req, mode, page);
        PortletReference pr = new PortletReference(pd.getPortletInstance(providerId, ref == null ? "p" + pd.getId() : ref),
                                                   user(req), req.getLocale());
        resp.setContentType("text/html; charset=UTF-8");
        req.setAttribute("oracle.portal.HttpServletRequest", req);
        PortletRenderRequest prr = new PortletRenderRequest(req, resp, ctx, def.getProviderInstance(providerId),
                                                            pd, pr, mode, rc);
        pd.getRenderer().render(prr);
        if (prr.getRedirect() != null)
        {
            resp.resetBuffer();
            resp.sendRedirect(prr.getRedirect());
        }
        else if (prr.isNotModified())
        {
            resp.resetBuffer();
            resp.setStatus(HttpServletResponse.SC_NOT_MODIFIED);
        }
    }

    /** The request as the portlet sees it: without _mode and _reference, which the adapter has read. */
    private static ProviderRequestWrapper withoutOwnParameters(ProviderRequestWrapper req)
    {
        final List own = Arrays.asList(new String[] { "_mode", "_reference" });
        return new ProviderRequestWrapper(req)
        {
            public String getParameter(String name) { return own.contains(name) ? null : super.getParameter(name); }
            public String[] getParameterValues(String name) { return own.contains(name) ? null : super.getParameterValues(name); }
            public Map getParameterMap()
            {
                Map m = new java.util.LinkedHashMap(super.getParameterMap());
                m.keySet().removeAll(own);
                return m;
            }
            public Enumeration getParameterNames() { return java.util.Collections.enumeration(getParameterMap().keySet()); }
        };
    }

    private static ProviderUser user(ProviderRequestWrapper req)
    {
        String user = req.getParameter("_user");
        return user == null && req.getRemoteUser() == null ? null
            : new ServletProviderUser(req, user != null ? user : req.getRemoteUser());
    }

    /** The portal's parameters of the request (registration, instance, user) the page URL keeps. */
    private static String portalParameters(ProviderRequestWrapper req) throws IOException
    {
        String[] names = { "_providerid", "_reference", "_user" };
        StringBuffer sb = new StringBuffer();
        for (int i = 0; i < names.length; i++)
            if (req.getParameter(names[i]) != null)
                sb.append('&').append(names[i]).append('=').append(java.net.URLEncoder.encode(req.getParameter(names[i]), "UTF-8"));
        return sb.toString();
    }

    protected void listPortlets(ProviderDefinition def, ProviderRequestWrapper req, HttpServletResponse resp)
        throws IOException
    {
        resp.setContentType("text/html; charset=UTF-8");
        PrintWriter out = resp.getWriter();
        out.println("<html><body><h1>" + PortletRendererUtil.escape(def.getName()) + "</h1><ul>");
        for (int i = 0; i < def.getPortlets().size(); i++)
        {
            PortletDefinition pd = (PortletDefinition)def.getPortlets().get(i);
            out.println("<li><a href=\"?_portletid=" + pd.getId() + "\">"
                        + PortletRendererUtil.escape(pd.getTitle(req.getLocale())) + "</a></li>");
        }
        out.println("</ul></body></html>");
    }
}
