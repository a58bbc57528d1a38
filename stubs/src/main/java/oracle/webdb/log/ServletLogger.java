// Stand-in for the portal framework's servlet logger: messages up to the level go to the servlet
// context's log.
package oracle.webdb.log;

import javax.servlet.ServletContext;

import oracle.portal.log.Logger;

public class ServletLogger extends Logger
{
    private static final String[] NAMES = { "", "SEVERE", "WARNING", "INFO", "PERF", "DEBUG" };

    private final ServletContext m_context;

    public ServletLogger(ServletContext context, int level)
    {
        super(level);
        m_context = context;
    }

    protected void write(int level, String msg, Throwable t)
    {
        if (t == null)
            m_context.log(NAMES[level] + ": " + msg);
        else
            m_context.log(NAMES[level] + ": " + msg, t);
    }
}
