package oracle.portal.wcs.util.log;

import java.util.Hashtable;

/**
 * Default log to stdout implementation.  Different log application will
 * use different logger.
 *
 */
public class DefaultLogger extends Logger {

    /**
     * The default level is DEBUG, so everything is logged until a higher level is set.
     */
    private String m_szLogLevel = DEBUG;
    private static Hashtable ms_htLogLevel = new Hashtable();

    static {
        // A higher number means more severe. A message is logged when its number is at least the
        // current level's number.
        ms_htLogLevel.put(FATAL, new Integer(5));
        ms_htLogLevel.put(ERROR, new Integer(4));
        ms_htLogLevel.put(WARNING, new Integer(3));
        ms_htLogLevel.put(INFO, new Integer(2));
        ms_htLogLevel.put(TRACE, new Integer(1));
        ms_htLogLevel.put(DEBUG, new Integer(0));
    }

    /**
     * Set logging level.  Valid values for logLevel is Logger.FATAL,
     * Logger.ERROR, Logger.WARNING, Logger.INFO, Logger.TRACE, and
     * Logger.DEBUG.  Logger.DEBUG is the default setting.
     */
    public void setLogLevel(String szLogLevel) {

        // An unknown level leaves the current level unchanged, and that is reported at ERROR.
        if (ms_htLogLevel.containsKey(szLogLevel)) {
            m_szLogLevel = szLogLevel;
        } else {
            log(Logger.ERROR, "Invalid Log Level: " + szLogLevel);
            log(Logger.ERROR, "Current Log Level: " + m_szLogLevel);
        }

    }

    /**
     * Log the supplied message using the supplied level.
     */
    public void log(String szLogLevel, String szMsg) {
        if (doLog(szLogLevel)) {
            write(szLogLevel + " " + szMsg);
        }
    }

    /**
     * Checks to see if we're logging at appropriate levels
     *
     * @param szLogLevel the level to log at
     *
     * @return true of false indicating whether or not it'll be logged
     */
    private boolean doLog(String szLogLevel) {

        Integer ICurrLevel = (Integer) ms_htLogLevel.get(m_szLogLevel);
        // A level missing from the table gives null, and compareTo then throws
        // NullPointerException.
        Integer ILevel = (Integer) ms_htLogLevel.get(szLogLevel);
        return ILevel.compareTo(ICurrLevel) >= 0;

    }

    /**
     * Log a throwable using the supplied error level.
     */
    public void log(String szLogLevel, Throwable t) {

        if (doLog(szLogLevel)) {
            // A throwable with no message writes the text "null" after the level.
            write(szLogLevel + " " + t.getMessage(), t);
        }

    }

    /**
     * Write message to default outputStream.
     *
     * @param szMsg the message to write
     */
    protected void write(String szMsg) {
        System.out.println(szMsg);
    }

    /**
     * Write message to default outputStream.
     *
     * @param szMsg the message to write
     * @param t the throwable to write
     */
    protected void write(String szMsg, Throwable t) {
        System.out.println(szMsg);
        t.printStackTrace(System.out);
    }

    public void destroy() {
        // No clean up needed
    }

}
