package oracle.ias.cache;

/**
 * Figures of a group's objects: each array holds the minimum, the average and the maximum. next
 * is the parent group's; newStats is where a pass builds the next figures before they are copied
 * in.
 */
class AggregateStatus
{
  long[] priority = new long[3];
  long[] accessCount = new long[3];
  long[] size = new long[3];
  long[] lastAccess = new long[3];
  long[] loadTime = new long[3];
  long[] createTime = new long[3];
  int objCount;
  int groupsToDo;
  int pass;
  AggregateStatus next;
  AggregateStatus newStats;

  AggregateStatus()
  {
    reset();
  }

  /**
   * Leaves pass, next and newStats as they are.
   */
  void reset()
  {
    long[][] all = {priority, accessCount, size, lastAccess, loadTime, createTime};
    for (int i = 0; i < all.length; i++)
    {
      // Min starts at Long.MAX_VALUE and max at Long.MIN_VALUE, so the first object's value
      // replaces both. The average starts at 0.
      all[i][0] = Long.MAX_VALUE;
      all[i][1] = 0L;
      all[i][2] = Long.MIN_VALUE;
    }
    objCount = 0;
    groupsToDo = 0;
  }

  /**
   * Synchronized so that concurrent callers share one newStats instead of each creating its own.
   */
  synchronized AggregateStatus getNewStats()
  {
    if (newStats == null)
      newStats = new AggregateStatus();
    return newStats;
  }

  void clone(AggregateStatus to)
  {
    System.arraycopy(priority, 0, to.priority, 0, 3);
    System.arraycopy(accessCount, 0, to.accessCount, 0, 3);
    System.arraycopy(size, 0, to.size, 0, 3);
    System.arraycopy(lastAccess, 0, to.lastAccess, 0, 3);
    System.arraycopy(loadTime, 0, to.loadTime, 0, 3);
    System.arraycopy(createTime, 0, to.createTime, 0, 3);
    to.objCount = objCount;
    to.groupsToDo = groupsToDo;
    to.pass = pass;
  }
}
