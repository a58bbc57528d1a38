package oracle.dss.dataView;

import java.awt.Color;

/**
 * The cumulative line of a Pareto graph.
 */
public interface UIParetoLine
{
  public Color getColor();

  public void setColor(Color color);

  public int getWidth();

  public void setWidth(int width);

  public int getMarkerShape();

  /**
   * The shape as an int code, as the graph defines them.
   */
  public void setMarkerShape(int shape);
}
