// Stand-in for the portal framework's log manager: static calls written to the logger the current
// thread was set up with (init + initCurrentThread), else to java.util.logging ("oracle.portal").
package oracle.portal.log;

import java.util.HashMap;
import java.util.Map;
import java.util.logging.Level;

public class LogManager
{
    public static final int LOG_LEVEL_NONE = 0;
    public static final int LOG_LEVEL_EXCEPTION = 1;
    public static final int LOG_LEVEL_WARNING = 2;
    public static final int LOG_LEVEL_INFO = 3;
    public static final int LOG_LEVEL_PERF = 4;
    public static final int LOG_LEVEL_DEBUG = 5;

    private static final Level[] JDK_LEVELS = { Level.OFF, Level.SEVERE, Level.WARNING, Level.INFO, Level.FINE, Level.FINER };

    private static final Logger s_default = new Logger(LOG_LEVEL_DEBUG)
    {
        private final java.util.logging.Logger m_log = java.util.logging.Logger.getLogger("oracle.portal");

        protected boolean isEnabled(int level) { return m_log.isLoggable(JDK_LEVELS[level]); }

        protected void write(int level, String msg, Throwable t) { m_log.log(JDK_LEVELS[level], msg, t); }
    };
    private static final LogManager s_instance = new LogManager();
    private static final Map s_contexts = new HashMap();
    private static final ThreadLocal s_current = new ThreadLocal();
    private static int s_next;

    public static LogManager getInstance() { return s_instance; }

    /** Registers a logger; the returned context name sets it up for threads. */
    public static synchronized String init(Logger logger)
    {
        String ctx = "log" + (++s_next);
        s_contexts.put(ctx, logger);
        return ctx;
    }

    /** The current thread logs to the context's logger (the validator is not used). */
    public static synchronized void initCurrentThread(String ctx, Object validator)
    {
        s_current.set(s_contexts.get(ctx));
    }

    public static void resetCurrentThread() { s_current.set(null); }

    public static synchronized void destroy(String ctx) { s_contexts.remove(ctx); }

    private static Logger logger()
    {
        Logger l = (Logger)s_current.get();
        return l == null ? s_default : l;
    }

    public static boolean isDebugEnabled() { return logger().isDebugEnabled(); }
    public static void debug(String msg) { logger().debug(msg); }
    public static void debug(String msg, Throwable t) { logger().debug(msg, t); }
    public static void perf(String msg) { logger().perf(msg); }
    public static void info(String msg) { logger().info(msg); }
    public static void config(String msg) { logger().config(msg); }
    public static void config(String msg, Throwable t) { logger().config(msg, t); }
    public static void log(String msg) { logger().log(msg); }
    public static void log(String msg, Throwable t) { logger().log(msg, t); }
    public static void warning(String msg) { logger().warning(msg); }
    public static void warning(String msg, Throwable t) { logger().warning(msg, t); }
    public static void severe(String msg) { logger().severe(msg); }
    public static void severe(String msg, Throwable t) { logger().severe(msg, t); }
    public static void throwing(String msg, Throwable t) { logger().warning(msg, t); }
}
