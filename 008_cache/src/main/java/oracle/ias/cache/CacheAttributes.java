package oracle.ias.cache;

/**
 * Settings the cache is started with (Cache.init).
 */
public class CacheAttributes
{
  /**
   * Whether objects are shared with other cache instances.
   */
  public boolean distribute = false;
}
