/*
 * Holds one timed statistic: the call count, minimum, maximum and total times, start and
 * last-sample times, and its name, unit and description. The fields are private with no setters,
 * so each getter returns exactly what the constructor was given.
 */
package oracle.oc4j.admin.management.mbeans;

import javax.management.j2ee.statistics.TimeStatistic;

/**
 * A snapshot of a JSR 77 time statistic.
 */
public class TimeStatisticImpl implements TimeStatistic
{
  private long count;
  private long minTime;
  private long maxTime;
  private long totalTime;
  private long startTime;
  private long lastSampleTime;
  private String name;
  private String unit;
  private String description;

  /**
   * Six long arguments come in a row (count, min, max, total, start, last sample), so a swapped
   * pair still compiles and only shows as wrong figures; callers must keep this order.
   */
  public TimeStatisticImpl(long count, long minTime, long maxTime, long totalTime,
                           long startTime, long lastSampleTime, String name, String unit,
                           String description)
  {
    this.count = count;
    this.minTime = minTime;
    this.maxTime = maxTime;
    this.totalTime = totalTime;
    this.startTime = startTime;
    this.lastSampleTime = lastSampleTime;
    this.name = name;
    this.unit = unit;
    this.description = description;
  }

  public long getCount() { return count; }
  public long getMinTime() { return minTime; }
  public long getMaxTime() { return maxTime; }
  public long getTotalTime() { return totalTime; }
  public long getStartTime() { return startTime; }
  public long getLastSampleTime() { return lastSampleTime; }
  public String getName() { return name; }
  public String getUnit() { return unit; }
  public String getDescription() { return description; }
}
