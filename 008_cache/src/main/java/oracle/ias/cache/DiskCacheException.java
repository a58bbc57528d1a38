package oracle.ias.cache;

/**
 * The disk cache could not read or write a record.
 */
public class DiskCacheException extends CacheException
{
  public DiskCacheException(String msg)
  {
    // Callers build the text from a message key and the file or cause.
    super(msg);
  }
}
