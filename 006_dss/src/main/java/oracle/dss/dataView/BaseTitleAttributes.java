package oracle.dss.dataView;

import java.awt.Color;
import java.awt.Font;

/**
 * The settings of a title that its XML holds.
 */
public interface BaseTitleAttributes extends DataviewTitles
{
  /** The name of the title's node in the view's XML (DataviewTitle, DataviewSubtitle, DataviewFootnote). */
  public String getComponentName();
  public String getText();
  public void setText(String text);
  /**
   * BaseTitleXML writes and reads these values, with minimize only those differing from its
   * defaults.
   */
  public boolean isVisible();
  public void setVisible(boolean visible);
  public Font getFont();
  public void setFont(Font font);
  public Color getForeground();
  public void setForeground(Color c);
  /**
   * May be null. BaseTitleXML then writes no background property.
   */
  public Color getBackground();
  public void setBackground(Color c);
  public int getHorizontalAlignment();
  public void setHorizontalAlignment(int alignment);
  public boolean isUnderline();
  public void setUnderline(boolean underline);

  /** Whether the foreground was set (not the default). */
  public boolean isForegroundUsed();

  /** Whether the background was set (not the default). */
  public boolean isBackgroundUsed();
}
