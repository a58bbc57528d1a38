package oracle.ias.cache;

/**
 * A wait (for a lock or a response) ran out of time.
 */
public class TimeoutException extends CacheException
{
  public TimeoutException()
  {
    // The text is looked up under the key EXPCONWAIT, which lock waits and response waits share.
    super(message("EXPCONWAIT"));
  }
}
