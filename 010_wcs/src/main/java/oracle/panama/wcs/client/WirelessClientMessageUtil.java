package oracle.panama.wcs.client;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Texts of the wireless client bundle in a locale.
 */
public class WirelessClientMessageUtil
{
    private static final String BUNDLE = "oracle.panama.wcs.resource.WirelessClientResourceBundle";

    private WirelessClientMessageUtil()
    {
    }

    /** The text of the key in the locale (the default locale when null), or the key itself. */
    public static String getClientMessage(Locale loc, String szKey)
    {
        try
        {
            // A missing bundle and a missing key both throw MissingResourceException. Either way
            // the caller gets the key back instead of an error.
            return ResourceBundle.getBundle(BUNDLE, loc == null ? Locale.getDefault() : loc)
                                 .getString(szKey);
        }
        catch (MissingResourceException e)
        {
            return szKey;
        }
    }
}
