package oracle.ias.cache;

/**
 * The objects a group holds in memory, counted against the group's limits (0: none).
 */
class RegionCount
{
  private final long m_id;
  private int m_max;
  private long m_maxSize;
  int count;
  long size;

  RegionCount(long id, int maxCount, long maxSize)
  {
    m_id = id;
    m_max = maxCount;
    m_maxSize = maxSize;
  }

  long getId()
  {
    return m_id;
  }

  synchronized void resetMax(int max)
  {
    m_max = max;
  }

  synchronized void resetSize(long maxSize)
  {
    m_maxSize = maxSize;
  }

  /**
   * Whether the group is full.
   */
  synchronized boolean check()
  {
    // A limit of 0 or less is off; with max 10 the group is full at count 10.
    return (m_max > 0 && count >= m_max) || (m_maxSize > 0 && size >= m_maxSize);
  }

  synchronized void inc(long objSize)
  {
    count++;
    size += objSize;
  }

  synchronized void dec(long objSize)
  {
    count--;
    size -= objSize;
  }
}
