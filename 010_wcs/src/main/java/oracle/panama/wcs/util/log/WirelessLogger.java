package oracle.panama.wcs.util.log;

import javax.servlet.ServletContext;

import oracle.portal.wcs.util.log.DefaultLogger;

/**
 * Logger of the wireless web application: writes to the servlet context's log (to standard out
 * until the context is given), from level WARNING unless the application sets another.
 */
public class WirelessLogger extends DefaultLogger
{
    private ServletContext m_ctx;

    public WirelessLogger()
    {
        // This goes through the override below, so the application can later raise or lower the
        // level from WARNING.
        setLogLevel(WARNING);
    }

    /** Sets the level; null (the application names none) keeps the current one. */
    public void setLogLevel(String szLogLevel)
    {
        if (szLogLevel != null)
            super.setLogLevel(szLogLevel);
    }

    public void setServletContext(ServletContext ctx)
    {
        // Passing null sends the messages back to the parent's writer.
        m_ctx = ctx;
    }

    /**
     * Until setServletContext is given a context, messages go through the parent. After that they
     * go to the context log.
     */
    protected void write(String szMsg)
    {
        if (m_ctx == null)
            super.write(szMsg);
        else
            m_ctx.log(szMsg);
    }

    protected void write(String szMsg, Throwable t)
    {
        if (m_ctx == null)
            super.write(szMsg, t);
        else
            m_ctx.log(szMsg, t);
    }
}
