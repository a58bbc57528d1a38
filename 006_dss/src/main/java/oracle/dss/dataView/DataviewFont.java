package oracle.dss.dataView;

import java.awt.Color;

/**
 * The font of a view part with its style as one code (plain, bold, italic, underline and their combinations).
 */
public interface DataviewFont
{
  /**
   * Unlike java.awt.Font styles, this code also covers underline.
   */
  public int getGraphFontStyle();

  public void setGraphFontStyle(int style);

  public Color getGraphFontColor();

  public void setGraphFontColor(Color color);
}
