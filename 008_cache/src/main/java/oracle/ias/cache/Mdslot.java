package oracle.ias.cache;

import java.util.Hashtable;

/**
 * The slot of one region, group or object in a bucket: its names, state bits, times, counts,
 * group links, disk record and value.
 * <p>State bits: 2 loaded, 4 loading, 0x10 valid, 0x40 held in memory, 0x80 group, 0x100 on disk,
 * 0x800 distributed, 0x2000 may be spooled to disk, 0x4000 a memory object (can be updated),
 * 0x8000 updated, 0x80000 attributes of its own, 0x8000000 loaded from the disk cache,
 * 0x100000000 counted in the cache's memory count, 0x200000000 an expiry task is queued.
 */
class Mdslot
{
  long objid, oldObjid;
  long state;
  Object name;
  String qualifier;
  String parent;
  String group;
  Object object;
  int refcount;
  int regionNumber;

  long timeToLive;        // absolute, in milliseconds; 0 for none
  long ttlInterval;       // seconds
  long ttlDefaultInterval;
  long idleTime;          // seconds
  long version;

  ObjectStatus objStatus = new ObjectStatus();
  AggregateStatus aggStatus;
  RegionCount[] regionCount;
  CapacityPolicy capacityPolicy;

  // group links
  Child[] children;
  BitMap childFreeMap;
  int kidCount;
  long groupId;
  int mygId;

  // disk record
  String fileName;
  String path;
  int mdRecNum;
  int instNum;

  OwnerInfo ownerInfo;
  Hashtable lockTable;
  Hashtable userAttrs;
  CacheLoader loader;
  ClassLoader userClassLoader;
  CacheEventListener[] eventHandlers;
  boolean[] eventDefault;

  /**
   * Clears the slot for reuse; the objid moves on, so handles and child entries that hold the
   * old one no longer match.
   */
  void free()
  {
    // objid is never cleared: updateid derives the next value from the current one.
    objid = CacheHandle.updateid(objid);
    oldObjid = 0L;
    state = 0L;
    name = null;
    qualifier = null;
    parent = null;
    group = null;
    object = null;
    refcount = 0;
    regionNumber = 0;
    timeToLive = ttlInterval = ttlDefaultInterval = idleTime = version = 0L;
    // The status is replaced, not cleared, so any reference taken to the old one keeps its
    // figures.
    objStatus = new ObjectStatus();
    regionCount = null;
    capacityPolicy = null;
    children = null;
    childFreeMap = null;
    kidCount = 0;
    groupId = 0L;
    mygId = 0;
    fileName = null;
    path = null;
    mdRecNum = 0;
    instNum = 0;
    ownerInfo = null;
    lockTable = null;
    userAttrs = null;
    loader = null;
    userClassLoader = null;
    eventHandlers = null;
    eventDefault = null;
  }

  /**
   * Only the bits listed here are named; others show up only in the hex, as in 0x80052, which
   * gives "0x80052 loaded valid memory".
   */
  static String getStateString(long state)
  {
    String[] names = {"loaded", "loading", "valid", "memory", "group", "disk", "distributed",
                      "spool", "updatable", "updated"};
    long[] bits = {2L, 4L, 0x10L, 0x40L, 0x80L, 0x100L, 0x800L, 0x2000L, 0x4000L, 0x8000L};
    // The hex of the full state comes first, so bits without a name are still visible.
    StringBuffer b = new StringBuffer("0x" + Long.toHexString(state));
    for (int i = 0; i < bits.length; i++)
      if ((state & bits[i]) != 0L)
        b.append(' ').append(names[i]);
    return b.toString();
  }

  void printSlot()
  {
    System.out.print(toString());
  }

  void dump()
  {
    CacheInternal.trace(toString());
  }

  public String toString()
  {
    // The file part is left out for slots that have no disk record.
    return "name=" + name + " region=" + qualifier + " group=" + group + " objid=0x"
      + Long.toHexString(objid) + " state=" + getStateString(state) + " refcount=" + refcount
      + " ttl=" + ttlInterval + " idle=" + idleTime + (fileName == null ? "" : " file=" + fileName);
  }
}
