package oracle.ias.cache;

import java.util.ResourceBundle;

/**
 * Base of the exceptions the cache throws; messages come from the messages.Translation bundle.
 */
public class CacheException extends Exception
{
  public CacheException(String msg)
  {
    super(msg);
  }

  /**
   * Text of key in the default locale's bundle.
   */
  static String message(String key)
  {
    // The bundle is looked up on every call. A missing bundle or key throws the unchecked
    // MissingResourceException.
    return ResourceBundle.getBundle("oracle.ias.cache.messages.Translation").getString(key);
  }
}
