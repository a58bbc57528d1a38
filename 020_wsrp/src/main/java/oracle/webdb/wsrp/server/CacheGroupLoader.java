package oracle.webdb.wsrp.server;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import oracle.ias.cache.CacheException;
import oracle.ias.cache.CacheLoader;

/**
 * Keeps cache groups and their items in a store outside the process, so registrations, clones
 * and preferences outlive it. CacheGroup calls it for every group created, resolved or destroyed
 * and for every item read that is not in memory or written.
 */
public abstract class CacheGroupLoader extends CacheLoader
{
  /**
   * The key is "handle/name" as CacheGroup.get builds it; null means the store has no value.
   */
  public abstract Object load(Object key, CacheGroup.CacheItem item) throws CacheException, IOException;

  /**
   * Called before the value is held in memory, so a failure keeps it out.
   */
  public abstract void save(CacheGroup.CacheItem item, Object o) throws IOException;

  public abstract void create(CacheGroup group) throws IOException;

  public abstract boolean exists(CacheGroup group) throws IOException;

  /** The group of a handle with its chain of parents, or null if the store has none. */
  public abstract CacheGroup resolveHandle(String handle) throws IOException;

  /**
   * Called for each descendant before the group itself.
   */
  public abstract void destroy(CacheGroup group) throws IOException;

  /** A value that a loader can keep as bytes. */
  public interface Persistent
  {
    /**
     * Must read back exactly what save writes, in the same order.
     */
    void load(InputStream in) throws IOException;

    void save(OutputStream out) throws IOException;
  }
}
