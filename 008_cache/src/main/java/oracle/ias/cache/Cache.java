package oracle.ias.cache;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

/**
 * Starts the cache of this process; regions are defined and used through CacheAccess.
 */
public class Cache
{
  /**
   * Null until init or open has run.
   */
  private static CacheAttributes attributes_ = null;

  /**
   * Starts the cache: its buckets, worker and cleaner threads, disk cache and group. Called
   * again, it changes only the memory limit.
   */
  public static synchronized void init(CacheAttributes ca) throws CacheException
  {
    // Checked before start, so a rejected call leaves the current state unchanged.
    if (ca == null)
      throw new InvalidArgumentException("CacheAttributes");
    CacheInternal.start(ca);
    // Set only after start returns; if start throws, checkOpen keeps failing.
    attributes_ = ca;
  }

  /**
   * Starts the cache from a properties file, with the settings of CacheAttributes read from it:
   * distribute (true/false), localAddress, discoveryAddress, diskPath, maxObjects.
   */
  public static void open(String configFile) throws CacheException
  {
    Properties props = new Properties();
    try
    {
      InputStream in = new FileInputStream(configFile);
      try
      {
        props.load(in);
      }
      finally
      {
        // Closed even when load fails. An IOException from opening, loading or closing becomes a
        // CacheException.
        in.close();
      }
    }
    catch (IOException e)
    {
      throw new CacheException(CacheException.message("EXPNA") + " " + e);
    }
    CacheAttributes ca = new CacheAttributes();
    // Boolean.valueOf gives false for a missing key or any text but "true" (any case), so
    // distribution is off by default.
    ca.distribute = Boolean.valueOf(props.getProperty("distribute")).booleanValue();
    // Only localAddress keeps a default; discoveryAddress and diskPath are null when absent.
    ca.localAddress = props.getProperty("localAddress", ca.localAddress);
    ca.discoveryAddress = props.getProperty("discoveryAddress");
    ca.diskPath = props.getProperty("diskPath");
    try
    {
      // A missing maxObjects reads as 0; surrounding spaces are trimmed before parsing.
      ca.maxObjects = Integer.parseInt(props.getProperty("maxObjects", "0").trim());
    }
    catch (NumberFormatException e)
    {
      throw new InvalidArgumentException("maxObjects " + props.getProperty("maxObjects"));
    }
    init(ca);
  }

  public static void setLogSeverity(int severity)
  {
    CacheInternal.logger.severity = severity;
  }

  /**
   * Synchronized like init, so a thread sees attributes_ as set by init on another thread.
   */
  static synchronized void checkOpen() throws CacheException
  {
    if (attributes_ == null)
      throw new CacheException(CacheException.message("EXPNA"));
  }
}
