/*
 * Holds one process-wide instance with a map per registered component name. Every read and write
 * names the component and locks the instance.
 */
package oracle.security.jazn.spi.ldap;

import java.util.HashMap;
import java.util.Map;

import oracle.security.jazn.JAZNException;

/**
 * The process-wide caches of the LDAP components: one map of entries per registered component.
 */
public class CacheManager
{
  private static CacheManager _instance = new CacheManager();
  private Map _caches = new HashMap();

  public static CacheManager getCacheManager()
  {
    return _instance;
  }

  public synchronized void registerComponentCache(String component)
  {
    // Registering again keeps the existing entries instead of clearing them.
    if (!_caches.containsKey(component)) _caches.put(component, new HashMap());
  }

  private Map cache(String component) throws JAZNException
  {
    Map m = (Map)_caches.get(component);
    // Reads and writes on an unregistered component fail here, while invalidate ignores such a
    // component.
    if (m == null) throw new JAZNException("No cache registered for " + component);
    return m;
  }

  public synchronized boolean isPresent(String component, Object key) throws JAZNException
  {
    // A HashMap allows null values, so this tells a key stored with null apart from an absent key,
    // which get cannot.
    return cache(component).containsKey(key);
  }

  public synchronized Object get(String component, Object key) throws JAZNException
  {
    return cache(component).get(key);
  }

  public synchronized void put(String component, Object key, Object value) throws JAZNException
  {
    cache(component).put(key, value);
  }

  /** Drops the entry under key. */
  public synchronized void invalidate(String component, Object key)
  {
    Map m = (Map)_caches.get(component);
    if (m != null) m.remove(key);
  }
}
