package oracle.dss.dataView;

import java.awt.Font;

/**
 * A view part whose text font can be read and set.
 */
public interface FontAttribute
{
  public Font getFont();

  /**
   * Replaces the whole font: name, style and size together.
   */
  public void setFont(Font font);
}
