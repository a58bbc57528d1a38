package oracle.ias.cache;

/**
 * An object or group name is null.
 */
public class NullObjectNameException extends CacheException
{
  public NullObjectNameException(String msg)
  {
    // The message is passed through unchanged; callers build the text.
    super(msg);
  }
}
