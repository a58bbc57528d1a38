package oracle.ias.cache;

import java.io.Serializable;
import java.util.Hashtable;

/**
 * Does the work of a call on the cache: finds, defines, stores, reads, releases and invalidates
 * slots in their buckets. Handles are pooled (CacheHandleQ); one serves one call at a time.
 * <p>An objid holds the slot's element index (bits 0-19), its bucket (bits 20-31) and a count
 * that moves on each time the slot is reused or its value replaced in place (bits 32-63).
 */
class CacheHandle
{
  Hashtable lockTable;
  Response resp = new Response();

  static long makeid(int bucknum, int elid)
  {
    // The count starts at 1, so an objid is never 0, and callers use 0 for "no reference held".
    // bucknum must be below 4096 and elid below 2^20, as nothing masks them. Example: makeid(3, 5)
    // = 0x100300005.
    return (1L << 32) | ((long) bucknum << 20) | elid;
  }

  static long updateid(long objid)
  {
    // Only bits 32-63 change, so the slot and bucket stay the same. After 2^31 updates the count
    // runs into the sign bit.
    return objid + (1L << 32);
  }

  static int findSlot(long objid)
  {
    // The low 20 bits give a slot index of 0 to 1048575.
    return (int) (objid & 0xfffffL);
  }

  static int findBucket(long objid)
  {
    // The unsigned shift keeps the count's sign bit out of the result. There are 12 bits, but
    // getBucket(long) indexes only NBUCKETS (16) buckets.
    return (int) ((objid >>> 20) & 0xfffL);
  }

  /**
   * The slot of name in region, referenced; null if there is none and type has 0x40000 (find
   * only). mask receives the load state findSlot gives.
   */
  Mdslot find(Object name, String region, long type, Flag mask) throws CacheException
  {
    return find(new ObjectReq(name, region, type), mask);
  }

  private Mdslot find(ObjectReq req, Flag mask) throws CacheException
  {
    // A null name fails here with NullObjectNameException, before any bucket is touched.
    int key = CacheInternal.hashName(req.name);
    req.caller = this;
    try
    {
      // With no mask given, the load state goes into a throwaway Flag.
      return CacheInternal.getBucket(key).findSlot(req, key, mask == null ? new Flag() : mask);
    }
    catch (java.io.IOException e)
    {
      throw new CacheException(CacheException.message("EXPINTERNAL") + " " + e);
    }
  }

  /**
   * Whether name is defined in region and not expired.
   */
  boolean isPresent(Object name, String region) throws CacheException
  {
    int key = CacheInternal.hashName(name);
    return CacheInternal.getBucket(key).isPresent(name, region, 0, key);
  }

  /**
   * Drops the reference find gave; a freed group member leaves its group's child list.
   */
  void release(Mdslot m, long objid) throws CacheException
  {
    GroupInfo gi = CacheInternal.getBucket(objid).objRelease(findSlot(objid), objid, true);
    if (gi != null)
      CacheInternal.getBucket(gi.id).objReleaseGroup(findSlot(gi.id), gi, objid);
  }

  /**
   * Defines a region: a group whose name is its region's.
   */
  void defineRegion(String region, Attributes attrs) throws CacheException
  {
    // 0x80 marks a group and 0x800000 a slot still loading. loaded() clears the loading bit before
    // the attributes are set.
    Mdslot m = find(region, region, 0x800080L, null);
    long objid = m.objid;
    try
    {
      loaded(m, false);
      setAttributes(m, objid, attrs == null ? new Attributes() : attrs);
    }
    finally
    {
      release(m, objid);
    }
  }

  /**
   * Defines a group or object below parent (a group, or the region).
   */
  void define(Object name, String region, String parent, boolean isGroup, Attributes attrs)
    throws CacheException
  {
    // A null parent means the region itself. The parent must be defined and be a group (0x80).
    Mdslot p = find(parent == null ? region : parent, region, 0x40000L, null);
    if (p == null || (p.state & 0x80L) == 0L)
    {
      // The reference find took is dropped before the error, so a failed define holds no
      // reference.
      if (p != null)
        release(p, p.objid);
      throw new ObjectNotFoundException(parent);
    }
    long pid = p.objid;
    try
    {
      // an expired slot whose expiry task has not run yet is removed first, as that task would
      Mdslot old = isPresent(name, region) ? null : find(name, region, 0x40000L, null);
      if (old != null)
        invalidate(old.objid, true, false, false, 4);
      // The slot kind is a group (0x80) or an object (0x4000); store tests 0x4000 to see that a
      // slot is a defined object.
      Mdslot m = find(name, region, 0x800000L | (isGroup ? 0x80L : 0x4000L), null);
      long objid = m.objid;
      try
      {
        addChild(CacheInternal.getBucket(pid), p, m);
        if (attrs != null)
          setAttributes(m, objid, attrs);
      }
      finally
      {
        // the slot loads until it is in its group, so that no replace copies it outside
        loaded(m, false);
        release(m, objid);
      }
    }
    finally
    {
      release(p, pid);
    }
  }

  /**
   * Ends a load: with value true the slot holds its value now, else it holds none.
   */
  private void loaded(Mdslot m, boolean value)
  {
    synchronized (m)
    {
      // Clears both loading bits. 0x800000 is set by define and 4 by get, so either kind of waiter
      // is freed.
      m.state &= ~0x800004L;
      if (value)
      {
        // Bit 2 means the value is in memory, which get tests.
        m.state |= 0x42L;
        m.state &= ~0x200000000L;
        long now = System.currentTimeMillis();
        m.objStatus.loadTime = now;
        // createTime is set on the first load only; a reload from disk keeps it.
        if (m.objStatus.createTime == 0L)
          m.objStatus.createTime = now;
      }
      // Wakes waitForLoad. Its timed wait would still catch up if this notify came first.
      m.notifyAll();
    }
    // Region counts grow only when a value arrives, and outside the slot lock.
    if (value && m.regionCount != null)
      for (int i = 0; i < m.regionCount.length; i++)
        m.regionCount[i].inc(m.objStatus.size);
  }

  /**
   * The attributes of a group are the ones its objects take: its time to live is theirs.
   */
  private void setAttributes(Mdslot m, long objid, Attributes attrs) throws CacheException
  {
    // The caller's Attributes are copied, never changed. Example: ttl 60 on a group gives
    // defaultTtl 60 and ttl 0 for the group itself.
    Attributes a = attrs.copy();
    if ((m.state & 0x80L) != 0L)
    {
      a.defaultTtl = a.ttl;
      a.ttl = 0L;
    }
    try
    {
      CacheInternal.getBucket(objid).setAttributes(findSlot(objid), objid, a);
    }
    catch (java.io.IOException e)
    {
      throw new CacheException(CacheException.message("EXPINTERNAL") + " " + e);
    }
  }

  void setAttributes(Object name, String region, Attributes attrs) throws CacheException
  {
    Mdslot m = lookup(name, region);
    long objid = m.objid;
    try
    {
      setAttributes(m, objid, attrs);
    }
    finally
    {
      release(m, objid);
    }
  }

  Attributes getAttributes(Object name, String region) throws CacheException
  {
    Mdslot m = lookup(name, region);
    try
    {
      Attributes a = new Attributes();
      // A group reports its default ttl, matching setAttributes, which moved ttl there.
      a.ttl = (m.state & 0x80L) != 0L ? m.ttlDefaultInterval : m.ttlInterval;
      a.idleTime = m.idleTime;
      // This reverses CacheInternal.setFlags: 0x800 gives flag 1, 0x2000 gives flag 8.
      a.setFlags(((m.state & 0x800L) != 0L ? 1L : 0L) | ((m.state & 0x2000L) != 0L ? 8L : 0L));
      a.flagsSet = false;
      a.priority = m.objStatus.priority;
      a.size = m.objStatus.size;
      return a;
    }
    finally
    {
      release(m, m.objid);
    }
  }

  /**
   * The referenced slot of name; ObjectNotFoundException if it is not defined.
   */
  private Mdslot lookup(Object name, String region) throws CacheException
  {
    // isPresent runs first, so an expired slot whose expiry task has not run counts as not found.
    Mdslot m = isPresent(name, region) ? find(name, region, 0x40000L, null) : null;
    if (m == null)
      throw new ObjectNotFoundException(String.valueOf(name));
    return m;
  }

  /**
   * Whether the slot is a group, or an object that holds a value (in memory or on disk). The
   * slot is not referenced, so asking does not count as a use (it keeps no idle object).
   */
  boolean holdsValue(Object name, String region) throws CacheException
  {
    int key = CacheInternal.hashName(name);
    Bucket b = CacheInternal.getBucket(key);
    // The bucket lock keeps the slot from being replaced between the check and the read.
    synchronized (b)
    {
      if (!b.isPresent(name, region, 0, key))
        return false;
      Element e = b.slotList.findElement(key, name, region, 0, false);
      // 0x182 covers a group (0x80), a value on disk (0x100) and a value in memory (2).
      return e != null && (e.slot.state & 0x182L) != 0L;
    }
  }

  /**
   * Stores value as the object's value, defining it below group first if it is new. Its time
   * to live counts from now. The other caches of the group drop their copies.
   */
  void store(Object name, String region, String group, Object value) throws CacheException
  {
    // This runs before any bucket lock is held, as makeRoom requires.
    CacheInternal.makeRoom();
    // Each continue starts over after a concurrent change: a load in progress, an invalidation, or
    // waiting for room.
    while (true)
    {
      if (!isPresent(name, region))
      {
        try
        {
          define(name, region, group, false, null);
        }
        catch (ObjectExistsException e)
        {
          // defined meanwhile by another caller
        }
      }
      Flag mask = new Flag();
      ObjectReq req = new ObjectReq(name, region, 0x8000L);
      req.loadArgs = value;
      Mdslot m;
      try
      {
        m = find(req, mask);
      }
      catch (InvalidOperationException e)
      {
        // findSlot refusing the replace is reported as ObjectExistsException.
        throw new ObjectExistsException(String.valueOf(name));
      }
      catch (CacheFullException e)
      {
        // the new value of an object in use found memory full; the object was dropped
        if (!CacheInternal.waitForRoom())
          throw e;
        continue;
      }
      long objid = m.objid;
      try
      {
        if ((m.state & 0x4000L) == 0L)
        {
          // invalidated (by another cache, say) since it was defined: findSlot made a bare slot,
          // outside its group and not distributed; it is dropped and the object defined again
          Bucket b = CacheInternal.getBucket(objid);
          synchronized (b)
          {
            loaded(m, false);
            b.objInvalidate(findSlot(objid), objid, true, false, 1);
          }
          // objInvalidate with upFlag dropped the reference, so setting objid to 0 keeps finally
          // from releasing again. The same holds at the CacheFullException path.
          objid = 0L;
          continue;
        }
        if (m.oldObjid != 0L && m.groupId != 0L)
          followInGroup(m);
        // Mask 4 means another caller is loading the slot. The value is not stored; it is tried
        // again after that load ends.
        if (mask.mask == 4L)
        {
          waitForLoad(m);
          continue;
        }
        synchronized (m)
        {
          m.object = value;
          // ttlInterval is in seconds. Example: 30 stored at time T expires at T + 30000 ms. A ttl
          // of 0 leaves timeToLive as it was.
          if (m.ttlInterval > 0L)
            m.timeToLive = System.currentTimeMillis() + m.ttlInterval * 1000L;
        }
        // A slot whose counted bit is already set is not counted again.
        if ((m.state & 0x100000000L) == 0L)
        {
          try
          {
            CacheInternal.count(m);
          }
          catch (CacheFullException e)
          {
            // The loading bits are cleared first so waiters wake before the slot goes.
            loaded(m, false);
            invalidate(objid, true, false, false, 5);
            objid = 0L;
            throw e;
          }
        }
        loaded(m, true);
        // Other caches are told only once the value is in place here.
        if (CacheInternal.isDistributedObject(m))
          Net.invalidate(m.name, m.qualifier, m.group);
        return;
      }
      finally
      {
        if (objid != 0L)
          release(m, objid);
      }
    }
  }

  /**
   * A value replaced under a new objid: the group's child entry follows it. An entry another
   * replace of the object took meanwhile is not its own, and another child's is not touched: the
   * slot gets a new entry then.
   */
  private void followInGroup(Mdslot m) throws CacheException
  {
    Bucket gb = CacheInternal.getBucket(m.groupId);
    synchronized (gb)
    {
      Mdslot g = gb.getSlot(findSlot(m.groupId), m.groupId, false);
      Child c = g.children[m.mygId];
      // 0x10 means the slot is still live. The entry is taken over only if it names the old objid
      // or already this slot.
      if ((m.state & 0x10L) != 0L && (c.id == m.oldObjid || c.slot == m))
      {
        c.id = m.objid;
        c.slot = m;
      }
      else if ((m.state & 0x10L) != 0L)
        addChild(gb, g, m);
      // Cleared so the entry follows the slot once per replace.
      m.oldObjid = 0L;
    }
  }

  /**
   * Adds m to the group g of bucket gb. A full child list first frees the entries of objects that
   * left memory without leaving the group (the bucket drops them when memory is full), so that
   * it grows only with the group.
   */
  private static void addChild(Bucket gb, Mdslot g, Mdslot m) throws CacheException
  {
    synchronized (gb)
    {
      Child[] ca = g.children;
      // Stale entries are swept only when the list is full. An entry is stale when its slot is
      // gone or has been reused under another objid.
      boolean full = ca != null && g.kidCount == ca.length;
      for (int i = 0; full && i < ca.length; i++)
        if (ca[i].id != 0L && (ca[i].slot == null || ca[i].slot.objid != ca[i].id))
        {
          ca[i].id = 0L;
          ca[i].slot = null;
          g.kidCount--;
          g.childFreeMap.setBit(i);
        }
      gb.addChild(g, m);
    }
  }

  private void waitForLoad(Mdslot m)
  {
    synchronized (m)
    {
      // 4 and 0x4000000 are loading bits. An interrupt returns at once, and both callers check the
      // state again afterward.
      while ((m.state & 0x4000004L) != 0L)
      {
        try
        {
          m.wait(1000L);
        }
        catch (InterruptedException e)
        {
          return;
        }
      }
    }
  }

  /**
   * The value of the object name (in group, when group is given); a value spooled to disk is
   * read back into memory.
   */
  Object get(Object name, String region, String group) throws CacheException
  {
    while (true)
    {
      Mdslot m = lookup(name, region);
      long objid = m.objid;
      try
      {
        // the read from disk starts under the bucket's lock, so that no replace or invalidation
        // removes the record meanwhile (they leave a loading slot alone)
        Bucket b = CacheInternal.getBucket(objid);
        boolean gone = false;
        while (!gone)
        {
          waitForLoad(m);
          // The lock order is bucket, then slot, as in store.
          synchronized (b)
          {
            synchronized (m)
            {
              gone = (m.state & 0x10L) == 0L;
              // gone ends the inner loop, so the outer loop looks the name up again. A slot still
              // loading waits again.
              if (gone || (m.state & 4L) != 0L)
                continue;
              // A group has no value, and an object in another group counts as not found.
              if ((m.state & 0x80L) != 0L || (group != null && !group.equals(m.group)))
                throw new ObjectNotFoundException(String.valueOf(name));
              if ((m.state & 2L) != 0L)
                return m.object;
              if ((m.state & 0x100L) == 0L)
                throw new ObjectNotFoundException(String.valueOf(name));
              // Bit 4 marks the slot loading, so the disk read below runs with no lock held.
              m.state |= 4L;
            }
          }
          return readFromDisk(m);
        }
      }
      finally
      {
        release(m, objid);
      }
      // replaced or invalidated since it was looked up: look again
    }
  }

  private Object readFromDisk(Mdslot m) throws CacheException
  {
    boolean done = false;
    try
    {
      Bucket b = CacheInternal.getBucket(m.objid);
      // Distributed objects are read from the global disk cache, the rest from the local one.
      DiskCache dc = CacheInternal.isDistributedObject(m) ? b.globalDiskCache : b.diskCache;
      Object value = dc.readObject(m);
      synchronized (m)
      {
        m.object = value;
      }
      // The value is counted before loaded(). If count throws, finally ends the load with no
      // value.
      if ((m.state & 0x100000000L) == 0L)
        CacheInternal.count(m);
      loaded(m, true);
      done = true;
      return value;
    }
    finally
    {
      if (!done)
        loaded(m, false);
    }
  }

  /**
   * The value of the distributed object name in any region, for another cache's net search; null
   * when no such object holds a value here, or its value can't be sent.
   */
  Object search(Object name) throws CacheException
  {
    int key = CacheInternal.hashName(name);
    Bucket b = CacheInternal.getBucket(key);
    String region = null;
    synchronized (b)
    {
      Mdslot m;
      // Slots are scanned by index. The first distributed object (not a group) with the name
      // decides the region.
      for (int id = 0; region == null && (m = b.getNext(id, null)) != null;
           id = findSlot(m.objid) + 1)
        if (name.equals(m.name) && (m.state & 0x80L) == 0L && CacheInternal.isDistributedObject(m))
          region = m.qualifier;
    }
    try
    {
      // get runs outside the bucket lock because it takes that lock itself and may read from disk.
      Object value = region == null ? null : get(name, region, null);
      return value instanceof Serializable ? value : null;
    }
    catch (ObjectNotFoundException e)
    {
      return null;
    }
  }

  /**
   * Writes the object's value through to the disk cache, when the cache has one; the value
   * stays in memory.
   */
  void save(Object name, String region) throws CacheException
  {
    Mdslot m = lookup(name, region);
    long objid = m.objid;
    try
    {
      // Groups and objects with no value in memory or on disk (0x102) can't be saved.
      if ((m.state & 0x80L) != 0L || (m.state & 0x102L) == 0L)
        throw new ObjectNotFoundException(String.valueOf(name));
      // A value already on disk (0x100) is not written again. A negative checkDiskSlot result
      // leaves it unwritten.
      if (CacheInternal.rootDiskPath != null && (m.state & 0x100L) == 0L
          && m.object instanceof Serializable)
      {
        Bucket b = CacheInternal.getBucket(objid);
        if (b.checkDiskSlot(m) >= 0L)
          b.updateDiskSlot(m);
      }
    }
    finally
    {
      release(m, objid);
    }
  }

  /**
   * Invalidates name: an object is removed, a group's objects (and its groups' objects) are.
   * distribute: this cache's own call, told to the other caches of the group even when name is
   * not here (the cache that stored it last holds it, as a replace drops the other copies); else
   * a call of the group, which drops only a distributed object.
   */
  void invalidate(Object name, String region, boolean distribute) throws CacheException
  {
    Mdslot m = isPresent(name, region) ? find(name, region, 0x40000L, null) : null;
    if (m != null && (distribute || CacheInternal.isDistributedObject(m)))
      invalidate(m.objid, true, false, distribute, 2);
    else if (m != null)
      release(m, m.objid);
    else if (distribute && CacheInternal.isDistributed())
      Net.invalidate(name, region, null);
  }

  /**
   * Invalidates the slot objid. upFlag: the caller holds a reference, which is dropped, and a
   * stale objid is an error rather than ignored. force removes a group too. distribute tells
   * the other caches of the group. type is the kind of invalidation given to the events.
   */
  void invalidate(long objid, boolean upFlag, boolean force, boolean distribute, int type)
    throws CacheException
  {
    Bucket b = CacheInternal.getBucket(objid);
    int id = findSlot(objid);
    Mdslot m;
    try
    {
      // A stale objid throws InvalidObjectException.
      m = b.getSlot(id, objid, false);
    }
    catch (InvalidObjectException e)
    {
      if (upFlag) throw e;
      return;
    }
    // The fields are copied first, since after objInvalidate the slot may be reused.
    Object name = m.name;
    String region = m.qualifier;
    String group = m.group;
    long gid = m.groupId;
    int index = m.mygId;
    boolean isGroup = (m.state & 0x80L) != 0L;
    if (isGroup)
    {
      // Only live children are invalidated (id still matches the slot). They take no reference and
      // are not distributed; the single Net call for the group covers them.
      CleanLists cl = b.getChildList(m);
      for (int i = 0; i < cl.slots.length; i++)
        if (cl.slots[i] != null && cl.ids[i] != 0L && cl.ids[i] == cl.slots[i].objid)
          invalidate(cl.ids[i], false, force, false, type);
    }
    b.objInvalidate(id, objid, upFlag, force, type);
    // The slot leaves its parent's child list. A group leaves it only when forced.
    if ((!isGroup || force) && gid != 0L)
      CacheInternal.getBucket(gid).objReleaseGroup(findSlot(gid), new GroupInfo(gid, index), objid);
    if (distribute && CacheInternal.isDistributedObject(m))
      Net.invalidate(name, region, group);
  }

  /**
   * Stores the request's value, as a load that was queued (an ASYNCLOAD task).
   */
  void asyncLoad(ObjectReq req) throws CacheException
  {
    store(req.name, req.qualifier, req.group, req.loadArgs);
  }

  /**
   * Writes the object objid the bucket chose to move out of memory to disk; once written, its value
   * leaves memory unless someone holds it. A slot that holds another object by now (reused), or
   * one whose flags no longer have 8, is left alone.
   */
  void spoolDisk(Mdslot m, long objid) throws CacheException
  {
    Bucket b = CacheInternal.getBucket(m.objid);
    synchronized (b)
    {
      // All checks happen under the bucket lock. A reused slot (objid differs) or a spooling flag
      // cleared meanwhile stops the write.
      if (m.objid != objid || (m.state & 0x2000L) == 0L
          || (m.state & 0x10L) == 0L || m.object == null || (m.state & 0x100L) != 0L)
        return;
      if (b.checkDiskSlot(m) < 0L)
        return;
    }
    try
    {
      // The write runs outside the bucket lock.
      b.updateSpooledSlot(m);
    }
    catch (CacheException e)
    {
      synchronized (b)
      {
        // Undoes the reference and on-disk bit set by checkDiskSlot, so the slot is not left
        // pinned.
        m.refcount--;
        m.state &= ~0x100L;
      }
      throw e;
    }
    // invalidated (replaced, say) while it was written: the slot goes, and its record with it
    synchronized (b)
    {
      // 0x110 == 0x100 means the record is on disk but the slot is no longer live. With no holder
      // left it is freed here.
      if ((m.state & 0x110L) == 0x100L && m.refcount == 0)
        b.objRelease(findSlot(m.objid), m.objid, false);
    }
  }
}
