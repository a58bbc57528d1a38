package oracle.webdb.utils;

import java.util.Locale;

/**
 * An exception whose message comes from a resource bundle and can be read in any locale.
 */
public interface PortalExceptionIF
{
    /**
     * Lets the message be shown in the reader's locale rather than the server's.
     */
    public String getMessage(Locale locale);
}
