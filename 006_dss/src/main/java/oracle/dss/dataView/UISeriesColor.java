package oracle.dss.dataView;

import java.awt.Color;

/**
 * The colours of the series of a graph.
 */
public interface UISeriesColor
{
  public Color getColor(int series);

  public void setColor(Color color, int series);
}
