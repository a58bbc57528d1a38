// Stand-in for the UI toolkit's appearance (oracle.bali.ewt.graphics.Appearance): how a component
// is drawn.
package oracle.bali.ewt.graphics;

import java.awt.Color;
import java.awt.Font;

import oracle.bali.ewt.painter.Painter;
import oracle.bali.ewt.util.ImmInsets;

/**
 * The font, colours (null: the component's own), content alignment and insets, and border
 * painter a component is drawn with.
 */
public class Appearance implements Cloneable
{
  private Font m_font;
  private Color m_foreground;
  private Color m_background;
  private Color m_selectForeground;
  private Color m_selectBackground;
  private int m_horizontalJustify = -1;
  private int m_verticalJustify = -1;
  private ImmInsets m_insets = new ImmInsets(1, 2, 1, 2);
  private Painter m_borderPainter;

  public Appearance()
  {
  }

  public Appearance(Font font, Color foreground, Color background)
  {
    m_font = font;
    m_foreground = foreground;
    m_background = background;
  }

  public Font getFont() { return m_font; }
  public void setFont(Font font) { m_font = font; }
  public Color getForeground() { return m_foreground; }
  public void setForeground(Color c) { m_foreground = c; }
  public Color getBackground() { return m_background; }
  public void setBackground(Color c) { m_background = c; }

  public Color getSelectForeground() { return m_selectForeground; }
  public void setSelectForeground(Color c) { m_selectForeground = c; }
  public Color getSelectBackground() { return m_selectBackground; }
  public void setSelectBackground(Color c) { m_selectBackground = c; }

  /** The horizontal alignment of the content (SwingConstants; -1 the component's own). */
  public int getHorizontalJustify() { return m_horizontalJustify; }
  public void setHorizontalJustify(int justify) { m_horizontalJustify = justify; }
  public int getVerticalJustify() { return m_verticalJustify; }
  public void setVerticalJustify(int justify) { m_verticalJustify = justify; }

  /** The room between the border and the content. */
  public ImmInsets getInsets() { return m_insets; }
  public void setInsets(ImmInsets insets) { m_insets = insets; }

  /** The painter of the border, or null for none. */
  public Painter getBorderPainter() { return m_borderPainter; }
  public void setBorderPainter(Painter painter) { m_borderPainter = painter; }

  public Appearance copy()
  {
    try
    {
      return (Appearance)clone();
    }
    catch (CloneNotSupportedException e)
    {
      throw new InternalError(e.toString());
    }
  }
}
