package oracle.portal.wcs.common;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;

import oracle.portal.wcs.engine.WcEngine;
import oracle.portal.wcs.repository.WcConnectionCacheImpl;
import oracle.portal.wcs.repository.WcDataSourceInfo;
import oracle.portal.wcs.repository.WcConnectionCacheRepository;
import oracle.portal.wcs.repository.WcRepositoryUtils;
import oracle.portal.wcs.util.log.Logger;
import oracle.portal.wcs.util.log.PortalLogger;

/**
 * Starts the engine in the portlet provider's web application: the portal application settings,
 * the portal logger (or the class named by oracle.webclipping.LoggerClass) and the repository.
 */
public class PortalApplicationContextListener extends ApplicationContextListener
{
    public void contextInitialized(ServletContextEvent sce)
    {
        ApplicationContext.setClass(PortalApplicationContext.class.getName());
        ServletContext ctx = sce.getServletContext();
        String szLoggerClass = ctx.getInitParameter("oracle.webclipping.LoggerClass");
        if (szLoggerClass == null)
        {
            Logger.setClass(PortalLogger.class.getName());
            ((PortalLogger)Logger.instance).setServletContext(ctx);
        }
        else
            Logger.setClass(szLoggerClass);
        Logger.instance.setLogLevel(ctx.getInitParameter("oracle.webclipping.LogLevel"));
        super.contextInitialized(sce);
        setRepository();
    }

    /**
     * Sets the engine's repository to the database the settings name; a failure is logged and
     * leaves the engine without a repository.
     */
    public static void setRepository()
    {
        try
        {
            WcDataSourceInfo wci = WcRepositoryUtils.getDataSourceInfo();
            if (wci != null)
                WcEngine.setRepository(new WcConnectionCacheRepository(new WcConnectionCacheImpl(wci)));
        }
        catch (Throwable t)
        {
            Logger.instance.log("FATAL", "Web Clipping Repository cannot be initialized");
            Logger.instance.log(t);
        }
    }
}
