package oracle.ias.cache;

import java.io.File;
import java.util.Hashtable;
import java.util.Random;

/**
 * The state of this process's cache: its buckets, settings, counts, queues and worker threads.
 * Objects are kept in the buckets by the hash of their names; expiry, idle eviction and writes
 * to disk run as tasks on the TaskQ, queued by the buckets and by the cleaner thread.
 */
final class CacheInternal
{
  /**
   * The messages are read at class load. A missing key fails class initialization with
   * ExceptionInInitializerError.
   */
  static final String EXP_BADID = CacheException.message("EXPBADID");
  static final String EXP_FULL = CacheException.message("EXPFULL");
  static final String EXP_GRPLOOP = CacheException.message("EXPGRPLOOP");
  static final String EXP_INVALOBJ = CacheException.message("EXPINVALOBJ");
  static final String EXP_INVALUPDATE = CacheException.message("EXPINVALUPDATE");
  static final String EXP_LDCONFL = CacheException.message("EXPLDCONFL");
  static final String EXP_NEGREFCNT = CacheException.message("EXPNEGREFCNT");
  static final String EXP_NOREGION = CacheException.message("EXPNOREGION");
  static final String EXP_NOTOWNER = CacheException.message("EXPNOTOWNER");
  static final String EXP_OBJEXISTS = CacheException.message("EXPOBJEXISTS");
  static final String EXP_RESPFAIL = CacheException.message("EXPRESPFAIL");

  /**
   * The value that stands for a null one; a slot holding it may be defined again.
   */
  static final String NULL_OBJECT = "oracle.ias.cache.NULL_OBJECT";

  /**
   * Must stay below 4096, the number of bucket values an objid's 12 bits can hold.
   */
  static final int NBUCKETS = 16;
  /**
   * Milliseconds between the cleaner's rounds (expiry and idle checks).
   */
  static final long CLEAN_INTERVAL = 500L;

  static final Logger logger = new Logger();
  static final TaskQ asyncTaskQ = TaskQ.getInstance();
  static final TimeQ ttlQ = new TimeQ();
  static final ResponseQ respQ = new ResponseQ();
  static final CapacityPolicy capacityPolicy = new CapacityPolicy();
  static final AggregateStatus aggStatus = new AggregateStatus();

  /**
   * Bit 1: the cache runs (tasks are executed).
   */
  static int flags = 0;
  static long cacheId;
  static String rootDiskPath, diskPath, globalDiskPath;

  private static Bucket[] s_buckets;
  private static boolean s_distribute;
  private static int s_maxObjects;
  private static int s_curCnt;
  private static long s_localDiskSize, s_globalDiskSize;
  private static final Hashtable s_classLoaders = new Hashtable();
  private static final Object s_count = new Object();

  /**
   * Starts the cache on its first call; later calls change only the memory limit.
   */
  static synchronized void start(CacheAttributes ca) throws CacheException
  {
    // The limit is written under s_count because incrCurCnt and makeRoom read it under that lock.
    synchronized (s_count)
    {
      s_maxObjects = ca.maxObjects;
    }
    if (s_buckets != null)
      return;
    s_distribute = ca.distribute;
    // The mask makes the id nonnegative, 0 to 2^31 - 1.
    cacheId = new Random().nextInt() & 0x7fffffffL;
    if (ca.diskPath != null)
    {
      rootDiskPath = ca.diskPath;
      // Example: diskPath "/d" gives "/d/local", and "/d/global" when distributed.
      diskPath = rootDiskPath + File.separator + "local";
      if (s_distribute)
        globalDiskPath = rootDiskPath + File.separator + "global";
    }
    Bucket[] buckets = new Bucket[NBUCKETS];
    for (int i = 0; i < NBUCKETS; i++)
    {
      buckets[i] = new Bucket(i);
      if (rootDiskPath != null)
        buckets[i].initFromDisk();
    }
    // s_buckets is published only when fully built; its null check is what makes later calls
    // return early.
    s_buckets = buckets;
    flags |= 1;
    ThreadPool.start(2, 0);
    Thread cleaner = new Thread("CacheCleaner")
    {
      public void run()
      {
        while (true)
        {
          try
          {
            Thread.sleep(CLEAN_INTERVAL);
          }
          catch (InterruptedException e)
          {
            return;
          }
          clean();
        }
      }
    };
    // As a daemon thread the cleaner does not keep the JVM alive. An interrupt ends it.
    cleaner.setDaemon(true);
    cleaner.start();
    if (s_distribute)
      Net.start(ca.localAddress, ca.discoveryAddress);
  }

  /**
   * One round of the cleaner: the buckets queue expiry tasks for objects whose time to live or
   * idle time has passed, and for groups whose time to live is due.
   */
  static void clean()
  {
    for (int i = 0; i < s_buckets.length; i++)
    {
      s_buckets[i].cleanTtl();
      s_buckets[i].cleanIdle();
    }
    TimeElement te;
    // Every entry already due is drained in one round.
    while ((te = ttlQ.nextDue(System.currentTimeMillis())) != null)
      asyncTaskQ.putTask(new Task(Task.INVALIDATE, te.slot.name, te.objid, 4));
  }

  static Bucket getBucket(int key)
  {
    // The mask makes a negative hash usable. Example: -7 & 0x7fffffff = 2147483641, and 2147483641
    // % 16 = 9.
    return s_buckets[(key & 0x7fffffff) % s_buckets.length];
  }

  static Bucket getBucket(long objid)
  {
    return s_buckets[CacheHandle.findBucket(objid)];
  }

  static int hashName(Object name) throws NullObjectNameException
  {
    if (name == null)
      throw new NullObjectNameException(CacheException.message("EXPNULLOBJNAM"));
    return name.hashCode();
  }

  static boolean isDistributed()
  {
    return s_distribute;
  }

  static boolean isDistributedObject(Mdslot m)
  {
    return s_distribute && (m.state & 0x800L) != 0L;
  }

  /**
   * The state bits of a's flags: 1 distributed (0x800), 8 may be spooled to disk (0x2000).
   */
  static long setFlags(Attributes a)
  {
    long f = a.getFlags();
    long state = 0L;
    if ((f & 1L) != 0L) state |= 0x800L;
    if ((f & 8L) != 0L) state |= 0x2000L;
    return state;
  }

  /**
   * Counts the slot's value in memory; false when the memory limit is reached. A new version of
   * a counted object in use (its state copied from it) counts past the limit, as the old version
   * leaves memory once released.
   */
  static boolean incrCurCnt(Mdslot m)
  {
    synchronized (s_count)
    {
      // A limit of 0 means no limit. A slot already marked counted passes even at the limit.
      if (s_maxObjects > 0 && s_curCnt >= s_maxObjects && (m.state & 0x100000000L) == 0L)
        return false;
      s_curCnt++;
      m.state |= 0x100000000L;
      return true;
    }
  }

  static void decCurCnt(Mdslot m)
  {
    synchronized (s_count)
    {
      // A slot that was never counted does not lower the count, so calling this twice is harmless.
      if ((m.state & 0x100000000L) == 0L)
        return;
      m.state &= ~0x100000000L;
      s_curCnt--;
    }
  }

  static int getCurCnt()
  {
    synchronized (s_count)
    {
      return s_curCnt;
    }
  }

  /**
   * When memory is at its limit, has the buckets move unreferenced objects out of memory (to
   * disk where they may be spooled) until there is room for one more. The caller holds no bucket.
   */
  static void makeRoom()
  {
    int want;
    for (int i = 0; i < s_buckets.length; i++)
    {
      synchronized (s_count)
      {
        // This is the overflow plus one. Example: limit 100 with 100 counted asks for 1. It is
        // recomputed per bucket, so the loop stops once enough has gone.
        want = s_maxObjects > 0 ? s_curCnt - s_maxObjects + 1 : 0;
      }
      if (want <= 0)
        return;
      s_buckets[i].clean(Long.MAX_VALUE, aggStatus, want, 0L);
    }
  }

  /**
   * Counts the slot's value in memory, making room while the memory is full: unused objects go,
   * and objects other callers hold are waited for a while. CacheFullException when memory stays
   * full of objects in use.
   */
  static void count(Mdslot m) throws CacheFullException
  {
    while (!incrCurCnt(m))
      if (!waitForRoom())
        throw new CacheFullException(EXP_FULL);
  }

  /**
   * Makes room for one more object; false when, after about a second, memory still holds only
   * objects in use.
   */
  static boolean waitForRoom()
  {
    // 100 rounds of 10 ms is about one second.
    for (int i = 0; i < 100; i++)
    {
      makeRoom();
      synchronized (s_count)
      {
        if (s_maxObjects <= 0 || s_curCnt < s_maxObjects)
          return true;
      }
      try
      {
        Thread.sleep(10L);
      }
      catch (InterruptedException e)
      {
        // An interrupt gives up and reports no room.
        return false;
      }
    }
    return false;
  }

  /**
   * Records that a distributed object's disk record is no longer valid, so that no cache loads
   * it again.
   */
  static void addInvalidation(Mdslot m, boolean onDisk) throws CacheException
  {
    // Only a record on disk (0x100) in a cache with a global disk path is invalidated.
    if (onDisk && (m.state & 0x100L) != 0L && globalDiskPath != null)
      getBucket(m.objid).globalDiskCache.invalidate(m);
  }

  /**
   * Synchronized on the class, the same lock as start.
   */
  static synchronized void updateLocalDiskSize(long size, boolean add)
  {
    s_localDiskSize += add ? size : -size;
  }

  static synchronized void updateGlobalDiskSize(long size, boolean add)
  {
    s_globalDiskSize += add ? size : -size;
  }

  static void setUserClassLoader(String region, ClassLoader loader)
  {
    s_classLoaders.put(region, loader);
  }

  static void removeUserClassLoader(String region)
  {
    s_classLoaders.remove(region);
  }

  /**
   * Gives up remote waiters for ownership whose wait has run out.
   */
  static void cleanLock()
  {
    long now = System.currentTimeMillis();
    for (int i = 0; i < s_buckets.length; i++)
    {
      Bucket b = s_buckets[i];
      synchronized (b)
      {
        int id = 0;
        Mdslot m;
        while ((m = b.getNext(id, null)) != null)
        {
          OwnerInfo oi = m.ownerInfo;
          // A remote waiter is dropped once its maxWaitTime is past.
          if (oi != null && oi.remoteWaiter != null && oi.remoteWaiter.maxWaitTime < now)
            oi.remoteWaiter = null;
          // Scanning continues from the slot after this one.
          id = CacheHandle.findSlot(m.objid) + 1;
        }
      }
    }
  }

  /**
   * A member has left the group: nothing waits for its answers any longer.
   */
  static void deathDetect()
  {
    respQ.releaseAll();
  }

  /**
   * Frees the disk records that stayed unused over the last two intervals, then starts a new
   * interval.
   */
  static void freeDisk()
  {
    if (rootDiskPath == null)
      return;
    for (int i = 0; i < s_buckets.length; i++)
    {
      s_buckets[i].cleanLocalDisk();
      if (globalDiskPath != null)
        s_buckets[i].cleanGlobalDisk();
      s_buckets[i].resetmaps();
    }
  }

  static boolean shouldLog(int level)
  {
    return logger.shouldLog(level);
  }

  static void trace(String msg)
  {
    logger.log(msg);
  }

  static void exceptionHandler(CacheException ce)
  {
    logger.log("[Mem] ", ce);
  }

  static void exceptionLog(String prefix, Exception e)
  {
    logger.log(prefix, e);
  }
}
