package oracle.ias.cache;

/**
 * Access to one region of the cache. A region holds named groups and objects in one name space;
 * each lives in a group, or at the top of the region. The region, its groups and objects are
 * slots in the cache's buckets. Invalidating a group invalidates every object below it; an
 * object whose time to live has passed, or that stayed unused for its idle time, is removed by
 * its bucket.
 */
public class CacheAccess
{
  private final String region_;

  private CacheAccess(String region)
  {
    region_ = region;
  }

  public static void defineRegion(String name) throws CacheException
  {
    defineRegion(name, null);
  }

  public static void defineRegion(String name, Attributes attrs) throws CacheException
  {
    Cache.checkOpen();
    CacheHandle ch = CacheHandleQ.getHandle();
    try
    {
      ch.defineRegion(name, attrs);
    }
    finally
    {
      CacheHandleQ.releaseHandle(ch);
    }
  }

  public static CacheAccess getAccess(String region) throws CacheException
  {
    Cache.checkOpen();
    CacheHandle ch = CacheHandleQ.getHandle();
    try
    {
      if (region == null || !ch.isPresent(region, region))
        throw new RegionNotFoundException(CacheException.message("EXPNOREGION") + ": " + region);
    }
    finally
    {
      CacheHandleQ.releaseHandle(ch);
    }
    return new CacheAccess(region);
  }

  public void defineGroup(String name, Attributes attrs) throws CacheException
  {
    defineGroup(name, null, attrs);
  }

  public void defineGroup(String name, String parent, Attributes attrs) throws CacheException
  {
    CacheHandle ch = CacheHandleQ.getHandle();
    try
    {
      ch.define(name, region_, parent, true, attrs);
    }
    finally
    {
      CacheHandleQ.releaseHandle(ch);
    }
  }

  public void defineObject(String name, String group, Attributes attrs) throws CacheException
  {
    CacheHandle ch = CacheHandleQ.getHandle();
    try
    {
      ch.define(name, region_, group, false, attrs);
    }
    finally
    {
      CacheHandleQ.releaseHandle(ch);
    }
  }

  /**
   * A group is present once defined; an object only while it holds a valid value.
   */
  public boolean isPresent(String name)
  {
    CacheHandle ch = CacheHandleQ.getHandle();
    try
    {
      return ch.holdsValue(name, region_);
    }
    catch (CacheException e)
    {
      return false;
    }
    finally
    {
      CacheHandleQ.releaseHandle(ch);
    }
  }

  /**
   * The value of the object name in group; args are for a loader, which this cache doesn't call.
   */
  public Object get(String name, String group, Object args) throws CacheException
  {
    CacheHandle ch = CacheHandleQ.getHandle();
    try
    {
      return ch.get(name, region_, group);
    }
    finally
    {
      CacheHandleQ.releaseHandle(ch);
    }
  }

  /**
   * Stores value as the object's new value, defining the object in group first if it is new. Its
   * time to live counts from now.
   */
  public void replace(String name, String group, Object value) throws CacheException
  {
    CacheHandle ch = CacheHandleQ.getHandle();
    try
    {
      ch.store(name, region_, group, value);
    }
    finally
    {
      CacheHandleQ.releaseHandle(ch);
    }
  }

  public Attributes getAttributes(String name) throws CacheException
  {
    CacheHandle ch = CacheHandleQ.getHandle();
    try
    {
      return ch.getAttributes(name, region_);
    }
    finally
    {
      CacheHandleQ.releaseHandle(ch);
    }
  }

  /**
   * Gives the group or object new attributes; a new time to live counts from now.
   */
  public void resetAttributes(String name, Attributes attrs) throws CacheException
  {
    CacheHandle ch = CacheHandleQ.getHandle();
    try
    {
      ch.setAttributes(name, region_, attrs);
    }
    finally
    {
      CacheHandleQ.releaseHandle(ch);
    }
  }

  /**
   * Writes the object through to the cache's disk, when it has one; the object must hold a
   * valid value.
   */
  public void save(String name) throws CacheException
  {
    CacheHandle ch = CacheHandleQ.getHandle();
    try
    {
      ch.save(name, region_);
    }
    finally
    {
      CacheHandleQ.releaseHandle(ch);
    }
  }

  /**
   * Removes the object, or every object below the group (the groups stay). A name that was
   * never defined has nothing to invalidate.
   */
  public void invalidate(String name) throws CacheException
  {
    CacheHandle ch = CacheHandleQ.getHandle();
    try
    {
      ch.invalidate(name, region_);
    }
    finally
    {
      CacheHandleQ.releaseHandle(ch);
    }
  }
}
