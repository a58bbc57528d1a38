package oracle.oc4j.admin.management.mbeans;

import javax.management.j2ee.statistics.Stats;

/**
 * A managed object that gives JSR 77 statistics.
 */
public interface StatisticsProvider
{
  /**
   * Exposed as the MBean attribute "stats", the name the tests read.
   */
  public Stats getstats();
}
