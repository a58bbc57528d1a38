package oracle.oc4j.admin.management.mbeans;

import javax.management.j2ee.statistics.Stats;
import javax.management.j2ee.statistics.TimeStatistic;

/**
  *   This file contains public interfaces to the WebServiceOperation stats.
  */

public interface WebServiceOperationStats
  extends Stats
{
  /**
   * Timing statistics for invocations of a web service operation.
   */
  public TimeStatistic getServiceTime();
}
