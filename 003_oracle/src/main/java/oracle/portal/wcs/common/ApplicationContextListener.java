package oracle.portal.wcs.common;

import java.util.Enumeration;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;
import javax.servlet.ServletContextListener;

import oracle.portal.wcs.engine.WcEngine;
import oracle.portal.wcs.util.log.Logger;

/**
 * Starts and stops the web clipping engine with a web application: the context parameters named
 * wcs.* and wcr.* become application settings, and a logger is set if none is; on shut down the
 * repository is released.
 */
public class ApplicationContextListener implements ServletContextListener
{
    public void contextInitialized(ServletContextEvent sce)
    {
        ServletContext ctx = sce.getServletContext();
        ApplicationContext appCtx = ApplicationContext.getInstance();
        Enumeration e = ctx.getInitParameterNames();
        while (e.hasMoreElements())
        {
            String szName = (String)e.nextElement();
            if (szName.startsWith("wcs.") || szName.startsWith("wcr."))
                appCtx.setProperty(szName, ctx.getInitParameter(szName));
        }
        if (Logger.instance == null)
            Logger.setClass("oracle.portal.wcs.util.log.DefaultLogger");
    }

    public void contextDestroyed(ServletContextEvent sce)
    {
        try
        {
            WcEngine.setRepository(null);
        }
        catch (Throwable t)
        {
            Logger.instance.log(t);
        }
    }
}
