/*
 * Singleton request handler for portlet deletion. It clears the message box, builds an
 * OmniPortletClippingKey from the request marked as an existing clip, and removes that portlet
 * instance from the repository. Any failure is logged and reported to the servlet container as a
 * ServletException.
 */
package oracle.webdb.wcs.client.omniportlet;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import oracle.panama.wcs.client.RequestHandler;
import oracle.panama.wcs.engine.WirelessWcServerEngine;
import oracle.panama.wcs.util.UixUtil;
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.engine.WcProviderEngine;
import oracle.portal.wcs.repository.WcRepository;
import oracle.portal.wcs.util.HttpServletRequestUtil;
import oracle.portal.wcs.util.log.Logger;

public class OmniPortletDeleteJsp implements RequestHandler
{
    private static RequestHandler ms_self = new OmniPortletDeleteJsp();

    private OmniPortletDeleteJsp()
    {
    }

    public static RequestHandler getInstance()
    {
        return ms_self;
    }

    public void handleRequest(HttpServletRequest req, HttpServletResponse resp)
            throws ServletException, IOException
    {
        UixUtil.clearMsgBox(req);

        // if we've got here then the clip exists - we are getting here from portlet deletion event
        ClippingKey ckey = new OmniPortletClippingKey(
            HttpServletRequestUtil.createClippingKey(req), true);

        // The wireless server engine is fetched before the repository, the same order saveClipping
        // uses, so keep it ahead of getRepository.
        WirelessWcServerEngine.getInstance();
        WcRepository repos = WcProviderEngine.getRepository();
        try
        {
            repos.removePortletInstance(ckey);
        }
        catch (Throwable t)
        {
            Logger.instance.log(t);

            // Only the message is passed on, so the original throwable and its stack remain only
            // in the log.
            throw new ServletException(t.getMessage());
        }
    }
}
