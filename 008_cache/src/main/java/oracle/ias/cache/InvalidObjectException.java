package oracle.ias.cache;

/**
 * The handle's object has been invalidated or replaced.
 */
public class InvalidObjectException extends CacheException
{
  public InvalidObjectException(String msg)
  {
    // The message is passed through unchanged; callers build the text.
    super(msg);
  }
}
