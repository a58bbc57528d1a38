package oracle.portal.wcs.common;

import java.io.InputStream;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import oracle.portal.provider.v2.ProviderDefinition;
import oracle.portal.wcs.engine.WcEngine;
import oracle.portal.wcs.util.log.Logger;

/**
 * Starts and stops the web clipping engine with a web application: the settings of the
 * application's web clipping provider (PROVIDER: its repository and proxy) and the context
 * parameters named wcs.* and wcr.* become application settings, and a logger is set if none is;
 * on shut down the repository is released.
 */
public class ApplicationContextListener implements ServletContextListener
{
    public static final String PROVIDER = "/WEB-INF/providers/webclipping/provider.xml";

    public void contextInitialized(ServletContextEvent sce)
    {
        ServletContext ctx = sce.getServletContext();
        ApplicationContext appCtx = ApplicationContext.getInstance();
        // The provider's definition sets the engine's repository and settings when it is read,
        // here at start rather than when the provider first shows a portlet. Reading it clears
        // the settings; those it doesn't give are kept.
        InputStream in = ctx.getResourceAsStream(PROVIDER);
        // Without a provider.xml, the settings stay as they are.
        if (in != null)
        {
            // Copy taken before the load clears the settings.
            Map kept = new HashMap(appCtx);
            try
            {
                ProviderDefinition.load("webclipping", in);
                in.close();
            }
            catch (Exception e)
            {
                // A failed load is only logged; the saved settings are still put back.
                Logger.instance.log(e);
            }
            // Only names the definition did not set are restored, so its values win. For example,
            // {a=1, b=2} with the definition setting b=3 gives {a=1, b=3}.
            kept.keySet().removeAll(appCtx.keySet());
            appCtx.putAll(kept);
        }
        Enumeration e = ctx.getInitParameterNames();
        while (e.hasMoreElements())
        {
            String szName = (String)e.nextElement();
            // Read after the definition, so these context parameters override its values.
            if (szName.startsWith("wcs.") || szName.startsWith("wcr."))
                appCtx.setProperty(szName, ctx.getInitParameter(szName));
        }
    }

    public void contextDestroyed(ServletContextEvent sce)
    {
        try
        {
            // Throwable is caught so that a failure here doesn't stop the container's shutdown.
            WcEngine.setRepository(null);
        }
        catch (Throwable t)
        {
            Logger.instance.log(t);
        }
    }
}
