package oracle.portal.wcs.client;

import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

/**
 * Looks up the texts of the studio and provider pages.
 */
public class ClientMessagesUtil implements ClientMessagesConstants
{
  /** The text of the key in the locale (the default locale for null), or null when there is none. */
  public static String getMessage(Locale locale, String szKey)
  {
    try
    {
      // A missing bundle and a missing key both throw MissingResourceException, so either gives
      // null. The bundle is found through this class's own loader.
      return ResourceBundle.getBundle(CLIENT_MESSAGES_BUNDLE,
        (locale == null) ? Locale.getDefault() : locale,
        ClientMessagesUtil.class.getClassLoader()).getString(szKey);
    }
    catch (MissingResourceException e)
    {
      // getNumberOfTasks counts on null meaning the key is absent.
      return null;
    }
  }
}
