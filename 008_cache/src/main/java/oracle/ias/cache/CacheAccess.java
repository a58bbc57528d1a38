package oracle.ias.cache;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Access to one region of the cache. A region holds named groups and objects in one name space;
 * each lives in a group, or at the top of the region. Invalidating a group invalidates every
 * object below it; an object whose time to live has passed is invalid until a value is stored
 * again.
 */
public class CacheAccess
{
  /**
   * Region name to its top entry; the top entry's members are the region's top groups and objects.
   */
  private static final Map regions_ = new HashMap();

  private final Entry region_;
  /**
   * The region's groups and objects by name.
   */
  private final Map names_;

  private CacheAccess(Entry region)
  {
    region_ = region;
    names_ = region.names;
  }

  public static void defineRegion(String name) throws CacheException
  {
    defineRegion(name, null);
  }

  public static void defineRegion(String name, Attributes attrs) throws CacheException
  {
    Cache.checkOpen();
    synchronized (regions_)
    {
      if (regions_.containsKey(name))
        throw new ObjectExistsException(name);
      Entry region = new Entry(name, null, true, attrs == null ? new Attributes() : attrs.copy());
      region.names = new HashMap();
      regions_.put(name, region);
    }
  }

  public static CacheAccess getAccess(String region) throws CacheException
  {
    Cache.checkOpen();
    Entry e;
    synchronized (regions_)
    {
      e = (Entry) regions_.get(region);
    }
    if (e == null)
      throw new CacheException(CacheException.message("EXPNOREGION") + ": " + region);
    return new CacheAccess(e);
  }

  public void defineGroup(String name, Attributes attrs) throws CacheException
  {
    defineGroup(name, null, attrs);
  }

  public void defineGroup(String name, String parent, Attributes attrs) throws CacheException
  {
    synchronized (names_)
    {
      define(name, parent, true, attrs);
    }
  }

  public void defineObject(String name, String group, Attributes attrs) throws CacheException
  {
    synchronized (names_)
    {
      define(name, group, false, attrs);
    }
  }

  /**
   * A group is present once defined; an object only while it holds a valid value.
   */
  public boolean isPresent(String name)
  {
    synchronized (names_)
    {
      Entry e = (Entry) names_.get(name);
      return e != null && (e.isGroup || e.isValid());
    }
  }

  /**
   * The value of the object name in group; args are for a loader, which this cache doesn't call.
   */
  public Object get(String name, String group, Object args) throws CacheException
  {
    synchronized (names_)
    {
      Entry e = (Entry) names_.get(name);
      if (e == null || e.isGroup || !e.isValid()
          || (group != null && !group.equals(e.group.name)))
        throw new ObjectNotFoundException(name);
      return e.value;
    }
  }

  /**
   * Stores value as the object's new value, defining the object in group first if it is new. Its
   * time to live counts from now.
   */
  public void replace(String name, String group, Object value) throws CacheException
  {
    synchronized (names_)
    {
      Entry e = (Entry) names_.get(name);
      if (e == null)
        e = define(name, group, false, null);
      else if (e.isGroup)
        throw new ObjectExistsException(name);
      e.value = value;
      e.stored = System.currentTimeMillis();
    }
  }

  public Attributes getAttributes(String name) throws CacheException
  {
    synchronized (names_)
    {
      return lookup(name).attributes.copy();
    }
  }

  /**
   * Gives the group or object new attributes; a new time to live still counts from when the
   * value was stored.
   */
  public void resetAttributes(String name, Attributes attrs) throws CacheException
  {
    synchronized (names_)
    {
      lookup(name).attributes = attrs.copy();
    }
  }

  /**
   * Writes the object through to the cache's store. This cache keeps objects in memory only, so
   * the object must just hold a valid value.
   */
  public void save(String name) throws CacheException
  {
    synchronized (names_)
    {
      Entry e = lookup(name);
      if (e.isGroup || !e.isValid())
        throw new ObjectNotFoundException(name);
    }
  }

  /**
   * Drops the value of the object, or of every object below the group; the names stay defined.
   * A name that was never defined has nothing to invalidate.
   */
  public void invalidate(String name) throws CacheException
  {
    synchronized (names_)
    {
      Entry e = (Entry) names_.get(name);
      if (e != null)
        e.invalidate();
    }
  }

  private Entry lookup(String name) throws ObjectNotFoundException
  {
    Entry e = (Entry) names_.get(name);
    if (e == null)
      throw new ObjectNotFoundException(name);
    return e;
  }

  private Entry define(String name, String groupName, boolean isGroup, Attributes attrs)
    throws CacheException
  {
    if (names_.containsKey(name))
      throw new ObjectExistsException(name);
    Entry group = region_;
    if (groupName != null)
    {
      group = (Entry) names_.get(groupName);
      if (group == null || !group.isGroup)
        throw new ObjectNotFoundException(groupName);
    }
    Entry e = new Entry(name, group, isGroup, attrs == null ? group.attributes.copy() : attrs.copy());
    names_.put(name, e);
    return e;
  }

  private static class Entry
  {
    final String name;
    final Entry group;
    final boolean isGroup;
    final List members = new ArrayList();
    /**
     * Set on a region's top entry only.
     */
    Map names;
    Attributes attributes;
    Object value;
    long stored;

    Entry(String name, Entry group, boolean isGroup, Attributes attributes)
    {
      this.name = name;
      this.group = group;
      this.isGroup = isGroup;
      this.attributes = attributes;
      if (group != null)
        group.members.add(this);
    }

    /**
     * Drops a value whose time to live has passed.
     */
    boolean isValid()
    {
      long ttl = attributes.getTimeToLive();
      if (value != null && ttl > 0 && System.currentTimeMillis() - stored >= ttl * 1000L)
        value = null;
      return value != null;
    }

    void invalidate()
    {
      value = null;
      for (Iterator it = members.iterator(); it.hasNext(); )
        ((Entry) it.next()).invalidate();
    }
  }
}
