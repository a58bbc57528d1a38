package oracle.webdb.utils;

import java.util.Locale;
import java.util.ResourceBundle;

/**
 * Holds the bundle class name, message key, parameters and nested throwable of a
 * PortalExceptionIF, and builds its message in a given locale.  The stack trace printed is
 * the one taken when the exception was created, followed by the nested one.
 */
public class PortalExceptionImpl extends Exception
{
    private String m_bundleName;
    private String m_key;
    private Object[] m_params;
    private ClassLoader m_loader;

    public PortalExceptionImpl(String bundleName, String key, Object[] params, Throwable nested,
                               ClassLoader loader)
    {
        super(nested);
        m_bundleName = bundleName;
        m_key = key;
        m_params = params;
        // A null loader falls back to the loader of this class.
        m_loader = (loader == null) ? PortalExceptionImpl.class.getClassLoader() : loader;
    }

    public String getMessage(Locale locale)
    {
        ResourceBundle bundle;
        try {
            bundle = ResourceBundle.getBundle(m_bundleName, locale, m_loader);
        }
        catch (java.util.MissingResourceException e) {
            // the loader of the thread may not see the bundle; fall back to this class's
            bundle = ResourceBundle.getBundle(m_bundleName, locale);
        }
        // With null or empty params the message is returned without MessageFormat, so quotes and
        // braces stay as stored.
        return TextUtils.getString(bundle, m_key, m_params);
    }

    public String getMessage()
    {
        // Uses the JVM default locale, not the locale of any request.
        return getMessage(Locale.getDefault());
    }

    public String toString()
    {
        // Gives only the message, without the class name that Throwable.toString adds.
        return getMessage();
    }
}
