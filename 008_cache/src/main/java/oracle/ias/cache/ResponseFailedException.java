package oracle.ias.cache;

/**
 * Another cache of the group failed to answer a request.
 */
public class ResponseFailedException extends CacheException
{
  public ResponseFailedException(String msg)
  {
    // The message is passed through unchanged; callers build the text.
    super(msg);
  }
}
