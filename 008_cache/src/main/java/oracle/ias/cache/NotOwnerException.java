package oracle.ias.cache;

/**
 * The object is synchronized and the caller does not own it.
 */
public class NotOwnerException extends CacheException
{
  public NotOwnerException(String msg)
  {
    // The message is passed through unchanged; callers build the text.
    super(msg);
  }
}
