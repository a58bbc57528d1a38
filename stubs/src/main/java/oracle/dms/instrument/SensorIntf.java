// Stand-in for the DMS instrumentation API: a sensor whose values are read by value id.
package oracle.dms.instrument;

public interface SensorIntf
{
  /** Value ids: 1 = total time, 2 = count, 4 = minimum time, 8 = maximum time (milliseconds). */
  public Object getValue(int valueId);
}
