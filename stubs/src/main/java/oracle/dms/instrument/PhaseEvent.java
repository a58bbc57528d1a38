// Stand-in for the DMS instrumentation API: a phase event that counts and times its runs; a
// serialized copy carries the counts so far (the stats a remote JMX client reads).
package oracle.dms.instrument;

public class PhaseEvent implements PhaseEventIntf, SensorIntf, java.io.Serializable
{
  private final String m_name;
  private final String m_description;
  private int m_metrics;
  private long m_count;
  private long m_total;
  private long m_min;
  private long m_max;

  public PhaseEvent(String name, String description, int metrics)
  {
    m_name = name;
    m_description = description;
    m_metrics = metrics;
  }

  /** A phase event under the given noun, named by its path. */
  public static PhaseEvent create(NounIntf parent, String name, String description)
  {
    return new PhaseEvent(parent.getName() + "/" + name, description, 0);
  }

  public static PhaseEvent create(String path, String description, int metrics)
  {
    return new PhaseEvent(path, description, metrics);
  }

  public String getName()
  {
    return m_name;
  }

  public String getDescription()
  {
    return m_description;
  }

  public void deriveMetric(int metrics)
  {
    m_metrics |= metrics;
  }

  public long start()
  {
    return System.currentTimeMillis();
  }

  public synchronized void stop(long startToken)
  {
    long time = System.currentTimeMillis() - startToken;
    m_min = (m_count == 0) ? time : Math.min(m_min, time);
    m_max = Math.max(m_max, time);
    m_total += time;
    m_count++;
  }

  public synchronized Object getValue(int valueId)
  {
    switch (valueId)
    {
      case 1: return new Long(m_total);
      case 2: return new Long(m_count);
      case 4: return new Long(m_min);
      case 8: return new Long(m_max);
      default: return null;
    }
  }
}
