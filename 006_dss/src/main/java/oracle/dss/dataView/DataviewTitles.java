/*
 * Adds font, colours, underline and alignment reading to Titles, and redeclares every Titles
 * method, so a view title can be both edited and fully styled through one type.
 */
package oracle.dss.dataView;

import java.awt.Color;
import java.awt.Font;

/**
 * A title, subtitle or footnote of a view.
 */
public interface DataviewTitles extends Titles
{
  public Font getFont();

  public int getHorizontalAlignment();

  public String getText();

  public String getUnParseText();

  public boolean isUnderline();

  public boolean isVisible();

  public void setFont(Font font);

  public void setForeground(Color fg);

  public void setHorizontalAlignment(int alignment);

  public void setText(String text);

  public void setUnderline(boolean set);

  /**
   * Null means the view's own background shows through, as in DataviewDefaultValues.
   */
  public java.awt.Color getBackground();

  public java.awt.Color getForeground();

  public void setBackground(java.awt.Color bg);

  public void setVisible(boolean visible);
}
