package oracle.ias.cache;

/**
 * The operation does not apply to this kind of object.
 */
public class InvalidOperationException extends CacheException
{
  public InvalidOperationException(String msg)
  {
    // The message is passed through unchanged; callers build the text.
    super(msg);
  }
}
