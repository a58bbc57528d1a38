// Stand-in for the DMS instrumentation API: a timed phase, started and stopped around the work.
package oracle.dms.instrument;

public interface PhaseEventIntf
{
  public long start();

  public void stop(long startToken);

  public void deriveMetric(int metrics);
}
