package oracle.portal.wcs.util.log;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Abstract wrapper defining the messaging functions needed in the engine
 * and implemented by the caller.
 *
 */
public abstract class Logger {
    public static final String FATAL = "FATAL";
    public static final String ERROR = "ERROR";
    public static final String WARNING = "WARNING";
    public static final String INFO = "INFO";
    public static final String TRACE = "TRACE";
    public static final String DEBUG = "DEBUG";

    private static final String WCWARNING_RESOURCE_BUNDLE_BASE_NAME = "oracle.portal.wcs.exmsgs.WcWarningMessages";
    private static final String LOG_THROWABLE_PREFIX = "An exception has occurred " +
        "with the following type and message, set the log " +
        "level to DEBUG to see the full stack trace: ";

    public static Logger instance = null;

    /**
     * Use this static member to allow for easily setting the actual
     * Logger class doing the work.
     */
    static public final void setClass (String szClass) {
        ClassLoader cl = Thread.currentThread().getContextClassLoader();

        try {
            // On failure, instance keeps its previous value, which starts as null, and the error
            // is only printed.
            instance = (Logger) Class.forName(szClass, true, cl).newInstance();
        }
        catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    //log a warning message
    public void warn(String szWarningConstant) {
        String szClassName = WCWARNING_RESOURCE_BUNDLE_BASE_NAME;
        // A missing bundle or key throws MissingResourceException to the caller.
        ResourceBundle rb = ResourceBundle.getBundle(szClassName, Locale.getDefault());
        // This goes through the shared instance and not this, so the current global logger is
        // used.
        instance.log(WARNING, rb.getString(szWarningConstant));
    }

    /**
     * Log the supplied message using the supplied error level.
     *
     * @param szLogLevel the error level
     * @param szMsg the string message to be logged
     */
    public abstract void log(String szLogLevel, String szMsg);

    /**
     * Log a throwable using the supplied error level.
     *
     * @param szLogLevel the error level
     * @param throwable the Throwable to be logged
     */
    public abstract void log(String szLogLevel, Throwable throwable);

    /**
     * Log debug message
     *
     * @param szMsg the string message to be logged
     */
    public void log(String szMsg) {
        log(DEBUG, szMsg);
    }

    /**
     * Log throwable
     *
     * @param throwable the throwable to be logged
     */
    public void log(Throwable throwable) {
        if (throwable == null) {
            return;
        }

        // The class name and message are logged at WARNING, and the full stack trace only at
        // DEBUG, so most levels show a one-line summary.
        log(WARNING, new StringBuffer().
            append(LOG_THROWABLE_PREFIX).
            append(throwable.getClass().getName()).
            append(" ").
            append(throwable.getMessage() == null ? "" : throwable.getMessage()).
            toString());

        // A null throwable has already returned above, so both calls always have a non-null
        // argument.
        log(DEBUG, throwable);
    }

    public abstract void setLogLevel(String szLogLevel);
    public abstract void destroy();
}
