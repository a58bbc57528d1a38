// Stand-in for the portal framework's base exception: its message is looked up by id in a
// resource bundle, in the reader's locale, formatted with the given parameters, and it carries
// the exception it wraps.
package oracle.portal;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.ResourceBundle;

public class PortalException extends Exception
{
    private final String m_bundleName;
    private final String m_id;
    private final Object[] m_params;

    public PortalException(String bundleName, String id, Object[] params, Throwable cause)
    {
        super(id, cause);
        m_bundleName = bundleName;
        m_id = id;
        m_params = params;
    }

    public String getMessage()
    {
        return getMessage(Locale.getDefault());
    }

    public String getMessage(Locale locale)
    {
        String text = ResourceBundle.getBundle(m_bundleName, locale).getString(m_id);
        return m_params == null ? text : new MessageFormat(text, locale).format(m_params);
    }
}
