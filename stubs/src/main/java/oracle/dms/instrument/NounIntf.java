// Stand-in for the DMS instrumentation API: a named, typed node of the metrics tree.
package oracle.dms.instrument;

public interface NounIntf
{
  public String getName();

  public String getType();
}
