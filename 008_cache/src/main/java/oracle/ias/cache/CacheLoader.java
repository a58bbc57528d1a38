package oracle.ias.cache;

/**
 * Base of the loaders that fetch an object the cache doesn't hold.
 */
public abstract class CacheLoader
{
  /**
   * Asks the other cache instances for the object, waiting up to timeout milliseconds. This cache
   * keeps its objects in this process only, so no other instance can supply it.
   */
  protected Object netSearch(Object handle, long timeout) throws CacheException
  {
    throw new ObjectNotFoundException(String.valueOf(handle));
  }
}
