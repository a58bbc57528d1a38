package oracle.ias.cache;

/**
 * The cache's worker threads, which run the tasks of the TaskQ. A worker of accept priority 0
 * takes every task; a higher one only responses and group messages (see TaskQ.isDeliverable).
 */
class ThreadPool
{
  /**
   * Each worker sets its accept priority here when it starts; a thread that never set one reads as
   * priority 0.
   */
  private static final ThreadLocal s_priority = new ThreadLocal();

  static int getAcceptPriority()
  {
    Integer p = (Integer) s_priority.get();
    return p == null ? 0 : p.intValue();
  }

  /**
   * Starts count workers of the given accept priority.
   */
  static void start(int count, final int priority)
  {
    for (int i = 0; i < count; i++)
    {
      Thread t = new Thread("CacheWorker-" + priority + "-" + i)
      {
        public void run()
        {
          // Set before the first task is taken, so getAcceptPriority gives this worker's priority
          // for its whole life.
          s_priority.set(new Integer(priority));
          TaskQ q = TaskQ.getInstance();
          Task task;
          // A null task ends the worker.
          while ((task = q.getTask()) != null)
          {
            try
            {
              task.execute();
            }
            catch (CacheException e)
            {
              // Only a CacheException is caught: it is logged and the worker goes on to the next
              // task.
              CacheInternal.exceptionLog("[CMg] ", e);
            }
          }
        }
      };
      // Daemon workers do not keep the JVM alive.
      t.setDaemon(true);
      t.start();
    }
  }
}
