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
        // Must come before anything calls getInstance, so the instance is made as
        // PortalApplicationContext.
        ApplicationContext.setClass(PortalApplicationContext.class.getName());
        ServletContext ctx = sce.getServletContext();
        String szLoggerClass = ctx.getInitParameter("oracle.webclipping.LoggerClass");
        if (szLoggerClass == null)
        {
            // The cast relies on setClass having just made Logger.instance a PortalLogger.
            Logger.setClass(PortalLogger.class.getName());
            ((PortalLogger)Logger.instance).setServletContext(ctx);
        }
        else
            Logger.setClass(szLoggerClass);
        // Set before the settings are loaded, so errors logged while loading follow this level.
        Logger.instance.setLogLevel(ctx.getInitParameter("oracle.webclipping.LogLevel"));
        super.contextInitialized(sce);
        // the start's settings (the context parameters too) are new
        ApplicationContext.getInstance().setProperty("wcr.db.reconnect", "true");
        // Runs after the settings are merged. The forced reconnect flag makes the first start
        // build a repository whenever the settings name a database.
        setRepository();
    }

    /**
     * Sets the engine's repository to the database the settings name, when the provider's
     * definition has marked them new or changed (wcr.db.reconnect): a definition read again with
     * the same settings keeps the repository the application has (the wireless server's one in
     * its application). A failure is logged and leaves the engine as it was.
     */
    public static void setRepository()
    {
        try
        {
            ApplicationContext appCtx = ApplicationContext.getInstance();
            // Without the flag, or without data source info, the current repository stays.
            WcDataSourceInfo wci = appCtx.isTrue("wcr.db.reconnect") ? WcRepositoryUtils.getDataSourceInfo() : null;
            if (wci != null)
            {
                WcEngine.setRepository(new WcConnectionCacheRepository(new WcConnectionCacheImpl(wci)));
                // Cleared only once a repository is set, so a failed attempt is tried again on the
                // next call.
                appCtx.remove("wcr.db.reconnect");
            }
        }
        catch (Throwable t)
        {
            Logger.instance.log("FATAL", "Web Clipping Repository cannot be initialized");
            Logger.instance.log(t);
        }
    }
}
