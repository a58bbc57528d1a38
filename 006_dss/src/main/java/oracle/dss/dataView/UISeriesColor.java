package oracle.dss.dataView;

import java.awt.Color;

import oracle.dss.util.SeriesOutOfRangeException;

/**
 * The colours of the series of a graph; a series outside the graph raises
 * SeriesOutOfRangeException.
 */
public interface UISeriesColor
{
  public Color getColor(int series) throws SeriesOutOfRangeException;

  /**
   * Colour first, then series; getColor takes only the series.
   */
  public void setColor(Color color, int series) throws SeriesOutOfRangeException;
}
