package oracle.portal.wcs.util.log;

import oracle.portal.wcs.common.ApplicationContext;
import oracle.portal.wcs.repository.BusinessLogEntry;

/**
 * Writes the business log: one entry per rendering of a clipping. The logger class is taken from
 * the application setting wcs.business.logger, DefaultBusinessLogger when it is not set.
 */
public abstract class BusinessLogger {

    private static BusinessLogger ms_instance = null;

    public static synchronized BusinessLogger getInstance() {
        if (ms_instance == null) {
            String szClass = ApplicationContext.getInstance().getProperty(
                "wcs.business.logger", DefaultBusinessLogger.class.getName());
            try {
                // The context class loader lets a logger class of the web application be found.
                ms_instance = (BusinessLogger) Class.forName(szClass, true,
                    Thread.currentThread().getContextClassLoader()).newInstance();
            } catch (Exception ex) {
                Logger.instance.log(ex);
                // Any failure, including a class that is not a BusinessLogger, falls back to the
                // default, which is then cached and not retried.
                ms_instance = new DefaultBusinessLogger();
            }
        }
        return ms_instance;
    }

    /** Writes the entry; a failure is logged and does not reach the caller. */
    public void log(BusinessLogEntry blEntry) {
        try {
            write(blEntry);
        } catch (RuntimeException ex) {
            Logger.instance.log(ex);
        }
    }

    protected abstract void write(BusinessLogEntry blEntry);
}
