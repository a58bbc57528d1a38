package oracle.dss.dataView;

import java.awt.Color;

/**
 * The markers of a stock graph: their type per series and group, and the colours of rising and
 * falling values.
 */
public interface UIStockMarker
{
  /**
   * The marker type for one data point, given by its series and group.
   */
  public int getStockMarkerType(int series, int group);

  public Color getRisingColor();

  public void setRisingColor(Color color);

  public Color getFallingColor();

  public void setFallingColor(Color color);
}
