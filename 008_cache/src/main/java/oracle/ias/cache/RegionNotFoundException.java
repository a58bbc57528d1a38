package oracle.ias.cache;

/**
 * The named region is not defined.
 */
public class RegionNotFoundException extends CacheException
{
  public RegionNotFoundException(String msg)
  {
    // The message is passed through unchanged; callers build the text.
    super(msg);
  }
}
