// Stand-in for the portal framework's Logger: writes messages up to its level (LogManager.LOG_LEVEL_*).
package oracle.portal.log;

public abstract class Logger
{
    private final int m_level;

    protected Logger(int level) { m_level = level; }

    /** Writes one message (with its throwable, which may be null) of the level. */
    protected abstract void write(int level, String msg, Throwable t);

    protected boolean isEnabled(int level) { return level <= m_level; }

    private void out(int level, String msg, Throwable t)
    {
        if (isEnabled(level))
            write(level, msg, t);
    }

    public boolean isDebugEnabled() { return isEnabled(LogManager.LOG_LEVEL_DEBUG); }
    public boolean isPerfEnabled() { return isEnabled(LogManager.LOG_LEVEL_PERF); }
    public boolean isInfoEnabled() { return isEnabled(LogManager.LOG_LEVEL_INFO); }

    public void debug(String msg) { out(LogManager.LOG_LEVEL_DEBUG, msg, null); }
    public void debug(String msg, Throwable t) { out(LogManager.LOG_LEVEL_DEBUG, msg, t); }
    public void perf(String msg) { out(LogManager.LOG_LEVEL_PERF, msg, null); }
    public void info(String msg) { out(LogManager.LOG_LEVEL_INFO, msg, null); }
    public void config(String msg) { out(LogManager.LOG_LEVEL_INFO, msg, null); }
    public void config(String msg, Throwable t) { out(LogManager.LOG_LEVEL_INFO, msg, t); }
    public void log(String msg) { out(LogManager.LOG_LEVEL_INFO, msg, null); }
    public void log(String msg, Throwable t) { out(LogManager.LOG_LEVEL_INFO, msg, t); }
    public void warning(String msg) { out(LogManager.LOG_LEVEL_WARNING, msg, null); }
    public void warning(String msg, Throwable t) { out(LogManager.LOG_LEVEL_WARNING, msg, t); }
    public void severe(String msg) { out(LogManager.LOG_LEVEL_EXCEPTION, msg, null); }
    public void severe(String msg, Throwable t) { out(LogManager.LOG_LEVEL_EXCEPTION, msg, t); }
}
