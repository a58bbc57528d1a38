package oracle.dss.thin.beans;

/**
 * A bean whose base state must be established again once it has changed (a new view, layout or
 * data source was set on it).
 */
public interface BaseStateChanged
{
  public boolean isBaseStateChanged();

  /**
   * True after a new view, layout or data source was set, until the base state is established
   * again.
   */
  public void setBaseStateChanged(boolean changed);
}
