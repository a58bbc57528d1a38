/*
 * Registers the inherited OmniPortlet handlers under the /htdocs/wcserver and /htdocs/wcstudio JSP
 * paths instead of the default ones.
 */
package oracle.webdb.wcs.client;

import oracle.webdb.wcs.client.omniportlet.OmniPortletServerServlet;

/**
 * The default WcProviderServlet
 */

public class WcProviderServlet extends OmniPortletServerServlet
{
    protected String getServerPath()
    {
        return "/htdocs/wcserver/jsp/";
    }
    protected String getStudioPath()
    {
        return "/htdocs/wcstudio/jsp/";
    }
}
