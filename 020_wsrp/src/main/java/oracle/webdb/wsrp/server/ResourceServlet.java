/*
 * Serves resource requests by splitting the path info into a consumer id, a handle and a resource
 * path inside this web application. It resolves the entity reference and user through
 * ConsumerRegistration, then forwards to the resource path with a request wrapper that reports
 * that user's name, principal, roles and user info. init shares one PortletApplicationImpl per
 * ServletContext through the "javax.portlet.portletcontext" attribute and registers a port each
 * time, and destroy deregisters it.
 */
package oracle.webdb.wsrp.server;

import java.io.IOException;
import java.security.Principal;
import java.util.Enumeration;

import javax.servlet.RequestDispatcher;
import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;
import javax.servlet.http.HttpServletResponse;

import oracle.webdb.wsrp.InvalidSession;

public class ResourceServlet extends HttpServlet {
    
    private PortletApplicationImpl mApplication;
    
    public void init () throws ServletException {
        ServletConfig config = getServletConfig();
        ServletContext context = config.getServletContext ();
        // Locking the context stops two servlets initialising at once from each creating an
        // application.
        synchronized (context) {
            //--- ServletContext could be reused by more than one ResourceServlet, 
            //--- so must check if PortletApplicationImpl already in ServletContext
            mApplication = (PortletApplicationImpl) context.getAttribute("javax.portlet.portletcontext");
            if (mApplication == null) {
                try {
                    //--- Only done once
                    mApplication = new PortletApplicationImpl(context);
                } catch (ContainerException e) {
                    throw new ServletException(e);
                }
                // Storing the application lets later servlets in the same context reuse it instead
                // of building another.
                context.setAttribute("javax.portlet.portletcontext", mApplication);
            } 
            //--- register Port
            mApplication.registerPort();                
        }
    }
    
   public void destroy() {
       // This pairs with the registerPort call made in every init.
       mApplication.deregisterPort();
   } 
    
    /* Layout of resource path is: 
    *     /  <consumerid>            Consumer id
    *     /  <handle>                Handle to entity reference and user
    *     /  <resource name>         Servlet invocation path within web app
    */
    public void service (HttpServletRequest request, HttpServletResponse response)
    throws ServletException, IOException {
        try {
            String path = request.getPathInfo ();
            int i, j;
            // The path must start with "/" and contain two more slashes. For example,
            // "/c1/h9/img/logo.gif" gives i=3 and j=6, so the consumer is "c1", the handle is "h9"
            // and the dispatch target is "/img/logo.gif".
            if (path == null || path.length () < 3 || path.charAt(0) != '/' || (i = path.indexOf('/', 1)) == -1 
                || (j = path.indexOf('/', i+1)) == -1) {
                // A null path is reported as an empty string.
                throw new ContainerException ("e48", new Object[] {path==null?"":path});
            }
            // The dispatcher is built before the lookups so that the InvalidSession handler can
            // forward the unwrapped request to the same target.
            RequestDispatcher dispatcher = getServletContext ().getRequestDispatcher (path.substring (j));
            try {
                ConsumerRegistration consumerRegistration = new ConsumerRegistration 
                (mApplication, path.substring (1, i));
                final EntityReference entityReference = consumerRegistration.getEntityReference (path.substring (i+1, j));
                final UserInfo userInfo = entityReference.getUserInfo ();
                dispatcher.forward (new HttpServletRequestWrapper (request) {
                    public Object getAttribute(String name) {
                        Object ui = super.getAttribute(name);
                        // User info is fetched on first access and cached as a request attribute.
                        // A null result is not cached, so it is fetched again on the next call.
                        if (name.equals ("javax.portlet.userinfo") && ui == null) {
                             ui = userInfo.getUserAttributes ();
                             if (ui != null)
                                setAttribute (name, ui);
                        }
                        return ui;
                    }
                    public Enumeration getAttributeNames () {
                        // Touching the attribute first makes sure the user info appears among the
                        // enumerated names.
                        getAttribute("javax.portlet.userinfo");
                        return super.getAttributeNames ();
                    }
                    public String getRemoteUser () {
                        // Anonymous users get no remote user name, and no principal below.
                        return (userInfo.isAnonymous ()) ? null : userInfo.getName ();
                    }
                    public boolean isUserInRole (String role) {
                        // Roles are mapped through the portlet's config, and an unmapped role is
                        // checked under its own name.
                        String mappedRole = entityReference.getPortletEntity ().getPortletConfig ().getMappedRole (role);
                        return userInfo.getUserCategories ().contains ((mappedRole == null) ? role : mappedRole);
                    }
                    public Principal getUserPrincipal () {
                        return (userInfo.isAnonymous ()) ? null : new RemoteUserImpl (userInfo);            
                    }
                }, response);
            } catch (InvalidSession t) {
                //--- Dispatch to root servlet, as if session invalidated
                dispatcher.forward (request, response);
            }
        } catch (ServletException t) {
            // A ServletException is rethrown as is so that it is not wrapped twice, while any
            // other exception is wrapped below.
            throw t;
        } catch (Exception t) {
            throw new ServletException(t);
        }
    }
}
