package oracle.panama.wcs.common;

import javax.servlet.ServletContext;
import javax.servlet.ServletContextEvent;

import oracle.panama.wcs.repository.WirelessSessMgrDataSource;
import oracle.panama.wcs.repository.WirelessSessMgrWcDbRepository;
import oracle.panama.wcs.util.log.WirelessLogger;
import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.common.ApplicationContextListener;
import oracle.portal.wcs.engine.WcEngine;
import oracle.portal.wcs.repository.WcConnectionCacheImpl;
import oracle.portal.wcs.repository.WcDataSource;
import oracle.portal.wcs.repository.WcDataSourceInfo;
import oracle.portal.wcs.repository.WcRepository;
import oracle.portal.wcs.repository.WcRepositoryUtils;
import oracle.portal.wcs.util.log.Logger;

/**
 * If a servlet engine supports servlet context listeners, we can use this class 
 * to start up and shut down the WCS Engine correctly for a Web
 * application.
 */

public class WirelessApplicationContextListener
    extends ApplicationContextListener
{
    public static final String SZ_LOG_LEVEL          = "oracle.webclipping.LogLevel";

    // ================================ C O N S T R U C T O R =================================

    /**
     * Default constructor... nothing
     */
    public WirelessApplicationContextListener()
    {
    }//Constructor

    // ========================== ServletContextListener interface ============================

    /**
     * Servlet specification requirement: this is called when the context
     * is initialized.
     * @see javax.servlet.ServletContextListener
     */
    public void contextInitialized(ServletContextEvent sce)
    {
        // The settings of the application are those of the wireless server.
        ApplicationContext.setClass(WirelessApplicationContext.class.getName());
        // The base listener runs first, before the logger and repository are set up here.
        super.contextInitialized(sce);

        ServletContext ctx = sce.getServletContext();
        
        // Select the logger class.
        String szLoggerClass = ctx.getInitParameter("oracle.webclipping.LoggerClass");        
        if (szLoggerClass == null)
        {
            // The cast below is valid only because this branch itself selects the WirelessLogger
            // class.
            Logger.setClass("oracle.panama.wcs.util.log.WirelessLogger");
            ((WirelessLogger)Logger.instance).setServletContext(ctx);
        }
        else
        {
            // A configured logger class is used as given and does not receive the servlet context.
            Logger.setClass(szLoggerClass);
        }
        
        // Set the logging level from the servlet parameters.
        String szLogLevel = ctx.getInitParameter(SZ_LOG_LEVEL);
        // This will be null if not set.
        Logger.instance.setLogLevel(szLogLevel);
        
        /* initialize the repository: use the configured wcs data source if present,
           otherwise the Session Manager based data source                                 */
        try
        {
            // get wcs data source info
            WcDataSourceInfo wci = WcRepositoryUtils.getDataSourceInfo();
            // With a configured data source a connection cache is built on it; otherwise the
            // Session Manager supplies connections. Both feed the same repository class.
            if( wci != null )
            {
               // initialize WcD to the repository configured in cfg file
               WcDataSource wcd = new WcConnectionCacheImpl (wci);
               WcRepository wcr = new WirelessSessMgrWcDbRepository(wcd);
               WcEngine.setRepository(wcr); 
            }
            // initialize from DB plugable to Session Manager session 
            else
            {
                WcDataSource wcd = new WirelessSessMgrDataSource(); 
                WcRepository wcr = new WirelessSessMgrWcDbRepository(wcd);
                WcEngine.setRepository(wcr); 
            }    
        }
        catch (Throwable tr)
        {
            // Any failure, including errors, is only logged, so the application still starts
            // without a repository.
            Logger.instance.log("FATAL", 
                                "Data Source to Wireless Web Clipping Repository cannot be initialized");
            Logger.instance.log(tr);
        } 
    }//contextInitialized

} // WirelessApplicationContextListener
