package oracle.portal.wcs.repository;

import oracle.portal.wcs.WcException;

/**
 * No clipping definition is stored for the key or id (WCS-301).
 */
public class NoClipDefFoundException extends WcException
{
  public NoClipDefFoundException(Object key)
  {
    super("WCS-301", key);
  }

  public NoClipDefFoundException(int iClipId)
  {
    // The id is boxed, so it fills the same argument slot as a key.
    super("WCS-301", new Integer(iClipId));
  }

  public NoClipDefFoundException(Object key, Throwable cause)
  {
    // Keeps the underlying cause along with the key.
    super("WCS-301", cause, key);
  }
}
