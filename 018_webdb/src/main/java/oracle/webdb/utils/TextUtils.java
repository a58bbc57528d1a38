package oracle.webdb.utils;

import java.text.MessageFormat;
import java.util.ResourceBundle;

/**
 * Text helpers for resource bundle messages.
 */
public final class TextUtils
{
    private TextUtils()
    {
    }

    /**
     * Returns the message under key, with {0}, {1}... replaced by args.  With no args the
     * message is returned as stored.
     */
    public static String getString(ResourceBundle bundle, String key, Object[] args)
    {
        // A missing key throws MissingResourceException.
        String message = bundle.getString(key);
        if (args == null || args.length == 0) {
            return message;
        }
        // MessageFormat treats a single quote as an escape, so messages with args need "''" for an
        // apostrophe.
        return MessageFormat.format(message, args);
    }
}
