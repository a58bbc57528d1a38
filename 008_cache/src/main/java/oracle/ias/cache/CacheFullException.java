package oracle.ias.cache;

/**
 * The cache, or a group of it, holds as many objects as it may.
 */
public class CacheFullException extends CacheException
{
  /**
   * CacheInternal.count throws it with the EXPFULL text when memory stays full.
   */
  public CacheFullException(String msg)
  {
    super(msg);
  }
}
