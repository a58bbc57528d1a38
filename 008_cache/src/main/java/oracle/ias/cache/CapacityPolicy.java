package oracle.ias.cache;

/**
 * Chooses which unreferenced objects may leave memory when the cache is over its limit. This
 * policy takes the objects not used for longer than the average of those considered (every
 * object when no figures have been gathered).
 */
class CapacityPolicy
{
  boolean policy(Mdslot m, AggregateStatus stats, long now) throws CacheException
  {
    // With no figures there is no average to compare against, so every object is a candidate.
    if (stats == null || stats.objCount == 0)
      return true;
    // The bound is inclusive: an object last used exactly at lastAccess[1] is chosen too.
    return m.objStatus.lastAccess <= stats.lastAccess[1];
  }
}
