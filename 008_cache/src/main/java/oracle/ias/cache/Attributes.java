package oracle.ias.cache;

import java.util.Hashtable;

/**
 * Attributes of a region, group or object. Objects defined without attributes take their group's.
 * The fields are read by the bucket when the attributes are set on a slot.
 */
public class Attributes implements Cloneable
{
  /**
   * Seconds an object stays valid after its value is stored; 0 keeps it until it is invalidated.
   * For a group it is the time its objects take (defaultTtl).
   */
  long ttl = 0;
  long defaultTtl = -1;
  /**
   * Seconds an unreferenced object stays before it is evicted; -1 keeps the group's.
   */
  long idleTime = -1;
  private long flags_ = 0;
  boolean flagsSet = false;
  int maxCount = 0;
  long maxSize = 0L;
  boolean versionSet = false;
  long version;
  long priority;
  long size;
  CapacityPolicy policy;
  Hashtable userAttrs;
  CacheEventListener[] handlers;
  boolean[] handlerSet;
  boolean[] handlerDefault;

  public void setTimeToLive(long ttl) throws InvalidArgumentException
  {
    // Negative values are refused, while 0 is accepted and keeps the object until it is
    // invalidated.
    if (ttl < 0)
      throw new InvalidArgumentException(message("EXPNEGATIVE") + " " + ttl);
    this.ttl = ttl;
  }

  public long getTimeToLive()
  {
    return ttl;
  }

  public void setIdleTime(long idle) throws InvalidArgumentException
  {
    // Negatives are refused, so -1 (keep the group's) comes only from the field's default and
    // can't be set back once changed.
    if (idle < 0)
      throw new InvalidArgumentException(message("EXPNEGATIVE") + " " + idle);
    idleTime = idle;
  }

  /**
   * 1: the objects are distributed (in a distributed cache): their replaces and invalidations reach
   * the other caches of the group, which can get them by a net search; 8: they may be written to
   * disk when memory is short.
   */
  public void setFlags(long flags)
  {
    flags_ = flags;
    // 0 is a valid flags value, so this separate mark tells whether flags were given at all.
    flagsSet = true;
  }

  public long getFlags()
  {
    return flags_;
  }

  /**
   * The clone is shallow: the copy shares userAttrs and the handler arrays with this one.
   */
  Attributes copy()
  {
    try
    {
      return (Attributes) clone();
    }
    catch (CloneNotSupportedException e)
    {
      // This class implements Cloneable, so this branch can't be reached.
      throw new InternalError(e.toString());
    }
  }

  private static String message(String key)
  {
    return CacheException.message(key);
  }
}
