package oracle.ias.cache;

/**
 * Base of the loaders that fetch an object the cache doesn't hold.
 */
public abstract class CacheLoader
{
  /**
   * Asks the other cache instances for the object, waiting up to timeout milliseconds. The other
   * caches find objects by name within a region, and a handle alone names no region, so none of
   * them can supply it.
   */
  protected Object netSearch(Object handle, long timeout) throws CacheException
  {
    throw new ObjectNotFoundException(String.valueOf(handle));
  }
}
