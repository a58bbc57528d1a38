/*
 * Servlet that routes studio requests for the studio JSP to OmniPortletEditJsp and for delete.jsp
 * to OmniPortletDeleteJsp, and server show requests to OmniPortletExecuteRequestHandler.
 */
package oracle.webdb.wcs.client.omniportlet;

import javax.servlet.ServletException;

import oracle.panama.wcs.client.WirelessServerServlet;

public class OmniPortletServerServlet extends WirelessServerServlet
{
    private static final String DELETE_JSP = "delete.jsp";

    public void init() throws ServletException
    {
        super.init();
    }
    
    protected String getServerPath()
    {
        return "/omniPortlet/wcserver/jsp/";
    }
    protected String getStudioPath()
    {
        return "/omniPortlet/wcstudio/jsp/";
    }

    protected void setupManagerHandler()
    {
        // Keys are built through getStudioPath and getServerPath, so a subclass overriding those
        // paths registers the same handlers under its own prefix.
        put(getStudioPath() + STUDIO_JSP,
            OmniPortletEditJsp.getInstance());
        
        put(getStudioPath() + DELETE_JSP,
            OmniPortletDeleteJsp.getInstance());
    }

    protected void setupServerHandler()
    {
        put(getServerPath() + SHOW_JSP,
            OmniPortletExecuteRequestHandler.getInstance());
    }
}
