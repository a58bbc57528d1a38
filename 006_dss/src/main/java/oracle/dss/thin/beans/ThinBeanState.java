package oracle.dss.thin.beans;

/**
 * A thin bean whose state can be kept as a string between requests: the string holds what differs
 * from the base state.
 */
public interface ThinBeanState
{
  /**
   * Makes the current state the base state.
   */
  public void setBaseState();

  public void establishBaseState() throws ThinException;

  public String getState();

  /**
   * Unlike getState, this declares ThinException, so building the string can fail.
   */
  public String getStateString() throws ThinException;

  public void setState(String state);

  public void setStateString(String state) throws ThinException;
}
