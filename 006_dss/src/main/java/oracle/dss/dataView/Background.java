package oracle.dss.dataView;

import java.awt.Color;

/**
 * A view part with a background colour.
 */
public interface Background
{
  /**
   * The colour painted behind the part.
   */
  public Color getBackground();

  public void setBackground(Color color);
}
