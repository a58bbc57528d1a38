package oracle.ias.cache;

/**
 * Attributes of a region, group or object. Objects defined without attributes take their group's.
 */
public class Attributes implements Cloneable
{
  /**
   * Seconds an object stays valid after its value is stored; 0 keeps it until it is invalidated.
   */
  private long timeToLive_ = 0;
  private long flags_ = 0;

  public void setTimeToLive(long ttl) throws InvalidArgumentException
  {
    if (ttl < 0)
      throw new InvalidArgumentException(message("EXPNEGATIVE") + " " + ttl);
    timeToLive_ = ttl;
  }

  public long getTimeToLive()
  {
    return timeToLive_;
  }

  public void setFlags(long flags)
  {
    flags_ = flags;
  }

  Attributes copy()
  {
    try
    {
      return (Attributes) clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
  }

  private static String message(String key)
  {
    return CacheException.message(key);
  }
}
