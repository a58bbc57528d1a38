/*
 * JSR 77 stats adding one statistic, a web service's access time.
 */
package oracle.oc4j.admin.management.mbeans;

import javax.management.j2ee.statistics.Stats;
import javax.management.j2ee.statistics.TimeStatistic;

public interface WebServiceStats extends Stats
{
    TimeStatistic getAccessTime();
}
