package oracle.webdb.wsrp.server;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import oracle.ias.cache.CacheException;

/**
 * A handle (consumer registration, portlet entity) with its parent handle and its named items
 * (registration data, preferences). Groups and items are held in memory; when a
 * CacheGroupLoader is set, every change is also written through it and groups or items not in
 * memory are read from it.
 */
public class CacheGroup
{
  /**
   * Groups by handle; read and changed only while holding the CacheGroup.class lock.
   */
  private static final Map sGroups = new HashMap();
  private static CacheGroupLoader sLoader;

  static
  {
    // A store for the groups, e.g. oracle.webdb.wsrp.server.PersistentCacheLoader, is named by a
    // system property; without it groups live in memory only.
    String loader = System.getProperty("oracle.webdb.wsrp.server.cacheLoader");
    if (loader != null)
    {
      try
      {
        // The context class loader lets the loader class come from the web application.
        sLoader = (CacheGroupLoader)Class.forName(loader, true, Thread.currentThread().getContextClassLoader()).newInstance();
      }
      catch (Exception ex)
      {
        // A loader that cannot be made leaves CacheGroup unusable rather than silently memory
        // only.
        throw new ExceptionInInitializerError(ex);
      }
    }
  }

  private final String mHandle;
  private final CacheGroup mParent;
  private final Map mItems = new HashMap();

  public CacheGroup(String handle)
  {
    this(handle, null);
  }

  public CacheGroup(String handle, CacheGroup parent)
  {
    mHandle = handle;
    mParent = parent;
  }

  /** Creates and stores a new group. */
  public static CacheGroup create(String handle, CacheGroup parent) throws IOException
  {
    CacheGroup group = new CacheGroup(handle, parent);
    synchronized (CacheGroup.class)
    {
      // The loader is written first; if it throws, the group is not held in memory either.
      if (sLoader != null)
        sLoader.create(group);
      sGroups.put(handle, group);
    }
    return group;
  }

  /** The group of a handle, or null if no group has it. */
  public static synchronized CacheGroup find(String handle) throws IOException
  {
    CacheGroup group = (CacheGroup)sGroups.get(handle);
    // A group read from the loader brings its parent chain into memory, without replacing
    // instances already held.
    if (group == null && sLoader != null && (group = sLoader.resolveHandle(handle)) != null)
      for (CacheGroup g = group; g != null; g = g.mParent)
        if (!sGroups.containsKey(g.mHandle))
          sGroups.put(g.mHandle, g);
    return group;
  }

  /** Removes this group and every group below it. */
  public void destroy() throws IOException
  {
    synchronized (CacheGroup.class)
    {
      for (Iterator i = sGroups.values().iterator(); i.hasNext();)
      {
        CacheGroup g = (CacheGroup)i.next();
        // A group is not its own descendant; it is removed last, below.
        if (g != this && g.isDescendantOf(this))
        {
          if (sLoader != null)
            sLoader.destroy(g);
          // Removing through the iterator keeps the loop over sGroups valid.
          i.remove();
        }
      }
      if (sLoader != null)
        sLoader.destroy(this);
      sGroups.remove(mHandle);
    }
  }

  /**
   * Matches by handle, so a different instance with the same handle counts as the ancestor.
   */
  private boolean isDescendantOf(CacheGroup group)
  {
    for (CacheGroup g = mParent; g != null; g = g.mParent)
      if (g.mHandle.equals(group.mHandle))
        return true;
    return false;
  }

  public CacheGroup getParent()
  {
    return mParent;
  }

  /** The value of an item, read through the loader when it is not in memory; null if none. */
  public synchronized Object get(String name) throws IOException
  {
    Object value = mItems.get(name);
    // A null value is never held, so a missing item is asked of the loader on every get. The key
    // "handle/name" equals CacheItem.toString().
    if (value == null && sLoader != null)
    {
      try
      {
        value = sLoader.load(mHandle + '/' + name, new CacheItem(name));
      }
      catch (CacheException ex)
      {
        // e19 names the group's handle; the CacheException stays the cause.
        throw new ContainerIOException("e19", new Object[] { mHandle }, ex);
      }
      if (value != null)
        mItems.put(name, value);
    }
    return value;
  }

  public synchronized void put(String name, Object value) throws IOException
  {
    // Written through first; a failed save leaves the value in memory unchanged.
    if (sLoader != null)
      sLoader.save(new CacheItem(name), value);
    mItems.put(name, value);
  }

  public String toString()
  {
    return mHandle;
  }

  /** One named value of a group. */
  public class CacheItem
  {
    private final String mName;

    CacheItem(String name)
    {
      mName = name;
    }

    public CacheGroup getGroup()
    {
      return CacheGroup.this;
    }

    public String getName()
    {
      return mName;
    }

    public String toString()
    {
      return mHandle + '/' + mName;
    }
  }
}
