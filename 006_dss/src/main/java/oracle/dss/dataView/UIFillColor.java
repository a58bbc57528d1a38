package oracle.dss.dataView;

import java.awt.Color;

/**
 * A view part filled with a colour.
 */
public interface UIFillColor
{
  public Color getFillColor();

  public void setFillColor(Color color);
}
