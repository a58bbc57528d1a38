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
  private static int logSeverity_ = 0;

  public static synchronized void init(CacheAttributes ca) throws CacheException
  {
    if (ca == null)
      throw new InvalidArgumentException("CacheAttributes");
    attributes_ = ca;
  }

  /**
   * Starts the cache from a properties file; "distribute" (true/false) is read from it.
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
        in.close();
      }
    }
    catch (IOException e)
    {
      throw new CacheException(CacheException.message("EXPNA") + " " + e);
    }
    CacheAttributes ca = new CacheAttributes();
    ca.distribute = Boolean.valueOf(props.getProperty("distribute")).booleanValue();
    init(ca);
  }

  public static void setLogSeverity(int severity)
  {
    logSeverity_ = severity;
  }

  static synchronized void checkOpen() throws CacheException
  {
    if (attributes_ == null)
      throw new CacheException(CacheException.message("EXPNA"));
  }
}
