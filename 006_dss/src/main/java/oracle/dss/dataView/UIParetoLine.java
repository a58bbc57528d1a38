package oracle.dss.dataView;

import java.awt.Color;

/**
 * The cumulative line of a Pareto graph.
 */
public interface UIParetoLine
{
  public Color getColor();

  public void setColor(Color color);
}
