package oracle.dss.dataView.gui;

/**
 * A toolbar tool whose border shows only while the mouse is over it.
 */
public interface DataviewToolbarRollover
{
  /**
   * Turns the rollover-only border on or off.
   */
  public void setRolloverIconEnabled(boolean bEnabled);

  public boolean isRolloverIconEnabled();
}
