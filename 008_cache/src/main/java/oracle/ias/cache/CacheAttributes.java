package oracle.ias.cache;

/**
 * Settings the cache is started with (Cache.init).
 */
public class CacheAttributes
{
  /**
   * Whether objects are shared with other cache instances: the cache joins their group.
   */
  public boolean distribute = false;

  /**
   * "host:port" this cache listens on for its group (port 0: any free port).
   */
  public String localAddress = "127.0.0.1:0";

  /**
   * "host:port" of the other caches' listeners, comma separated; null starts a group.
   */
  public String discoveryAddress = null;

  /**
   * Folder of the disk cache; null keeps objects in memory only.
   */
  public String diskPath = null;

  /**
   * How many objects memory holds; past it, unused objects are written to disk (or dropped).
   * 0 for no limit.
   */
  public int maxObjects = 0;
}
