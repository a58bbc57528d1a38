package oracle.ias.cache;

/**
 * Base of the loaders that fetch an object the cache doesn't hold.
 */
public abstract class CacheLoader
{
  /**
   * Asks the other caches of the group for the object named handle (a distributed object, in any
   * region), waiting up to timeout milliseconds for one that holds it to answer with its value.
   * ObjectNotFoundException when none does in time (or this cache is in no group).
   */
  protected Object netSearch(Object handle, long timeout) throws CacheException
  {
    // Net.search throws ObjectNotFoundException at once when this cache is not running in a group.
    return Net.search(handle, timeout);
  }
}
