package oracle.oc4j.admin.management.mbeans;

/**
 * The JSR 77 state model: state 1 is running, 3 is stopped.
 */
public interface StateManageable
{
  public long getstartTime();

  /**
   * Read by clients as the MBean attribute "state".
   */
  public int getstate();

  public void start();

  public void stop();

  public void startRecursive();
}
