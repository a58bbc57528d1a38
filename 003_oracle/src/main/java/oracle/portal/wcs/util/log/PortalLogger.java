/*
 * Forwards messages and throwables from the engine's Logger API to the portal logging framework.
 * setServletContext must run before any log call, because it creates the underlying logger from
 * the servlet context and registers it with LogManager; destroy later releases that registration.
 * Levels are mapped onto the portal logger's own methods, and a null level makes either log method
 * return without logging.
 */
package oracle.portal.wcs.util.log;

import javax.servlet.ServletContext;

import oracle.portal.log.LogManager;
import oracle.webdb.log.ServletLogger;

/**
 * Logger that forwards to the portal logging framework.
 */
public class PortalLogger extends Logger {

    private LogManager m_logManager;
    private String m_szCtx;
    private oracle.portal.log.Logger m_logger;

    /**
     * Log the supplied message using the supplied level.
     */
    public void log(String szLogLevel, String szMsg) {
        if (szLogLevel == null) {
            return;
        }
        // TRACE and DEBUG both go to debug, ERROR and FATAL both go to severe, and any
        // unrecognised level falls back to warning.
        if (szLogLevel.equals(DEBUG)) {
            m_logger.debug(szMsg);
        } else if (szLogLevel.equals(TRACE)) {
            m_logger.debug(szMsg);
        } else if (szLogLevel.equals(INFO)) {
            m_logger.info(szMsg);
        } else if (szLogLevel.equals(WARNING)) {
            m_logger.warning(szMsg);
        } else if (szLogLevel.equals(ERROR)) {
            m_logger.severe(szMsg);
        } else if (szLogLevel.equals(FATAL)) {
            m_logger.severe(szMsg);
        } else {
            m_logger.warning(szMsg);
        }
    }


    /**
     * Log a throwable using the supplied error level.
     */
    public void log(String szLogLevel, Throwable t) {
        if (szLogLevel == null) {
            return;
        }
        // For DEBUG, TRACE and INFO the throwable is written only when the matching level check is
        // enabled, with TRACE using the perf check; WARNING and above are written without any
        // check.
        if (szLogLevel.equals(DEBUG)) {
            if (m_logger.isDebugEnabled()) {
                m_logger.log(t.getMessage(), t);
            }
        } else if (szLogLevel.equals(TRACE)) {
            if (m_logger.isPerfEnabled()) {
                m_logger.log(t.getMessage(), t);
            }
        } else if (szLogLevel.equals(INFO)) {
            if (m_logger.isInfoEnabled()) {
                m_logger.log(t.getMessage(), t);
            }
        } else if (szLogLevel.equals(WARNING)) {
            m_logger.warning(t.getMessage(), t);
        } else if (szLogLevel.equals(ERROR)) {
            m_logger.severe(t.getMessage(), t);
        } else if (szLogLevel.equals(FATAL)) {
            m_logger.severe(t.getMessage(), t);
        } else {
            m_logger.warning(t.getMessage(), t);
        }
    }

    /**
     * Does nothing; the log level is taken from the servlet context
     * in setServletContext.
     */
    public void setLogLevel(String szLogLevel) {
        return;
    }


    /**
     * Initialize the portal logger from the servlet context.
     */
    public void setServletContext(ServletContext servletContext) {

        // oracle.webdb.log.ServletLogger is a wrapper providing specific log methods.
	    m_logManager = LogManager.getInstance();

        // The default level 3 applies when the init parameter is absent or not an integer; for
        // example, "high" is caught and reported through the servlet context log.
        int iLogLevel = 3;
        String szLogLevel = servletContext.getInitParameter("oracle.portal.log.LogLevel");
        try {
            if (szLogLevel != null) {
                iLogLevel = Integer.parseInt(szLogLevel);
            }
        } catch (NumberFormatException nfe) {
            nfe.printStackTrace();
            servletContext.log("NumberFormatException while initializing Logger. Defaulting LogLevel to 3");
        }

        m_logger = new ServletLogger(servletContext, iLogLevel);
        // The context string returned by init is kept so destroy can release this registration;
        // initCurrentThread binds only the calling thread.
        m_szCtx = LogManager.init(m_logger);
        LogManager.initCurrentThread(m_szCtx, null); // we can pass a null validator
    }


    public void destroy() {

        LogManager.destroy(m_szCtx);
        m_szCtx = null;
        m_logManager = null;

    }

}
