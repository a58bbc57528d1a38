package oracle.ias.cache;

/**
 * An argument given to the cache is not valid.
 */
public class InvalidArgumentException extends CacheException
{
  public InvalidArgumentException(String detail)
  {
    // Pass only the argument's problem; the EXPINVALARG text comes before it.
    super(message("EXPINVALARG") + ": " + detail);
  }
}
