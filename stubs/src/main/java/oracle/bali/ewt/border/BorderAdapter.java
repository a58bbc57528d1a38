// Stand-in for the UI toolkit's painter-to-border bridge (oracle.bali.ewt.border.BorderAdapter),
// a Swing Border that paints with a toolkit Painter.
package oracle.bali.ewt.border;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.image.ImageObserver;
import java.util.Locale;

import javax.swing.UIDefaults;
import javax.swing.UIManager;
import javax.swing.border.Border;

import oracle.bali.ewt.painter.PaintContext;
import oracle.bali.ewt.painter.Painter;

/**
 * A border painted, and sized, by a painter.
 */
public class BorderAdapter implements Border
{
  private Painter m_painter;

  public BorderAdapter(Painter painter)
  {
    m_painter = painter;
  }

  public void paintBorder(Component c, Graphics g, int x, int y, int width, int height)
  {
    m_painter.paint(new Context(c), g, x, y, width, height);
  }

  public Insets getBorderInsets(Component c)
  {
    return (Insets)m_painter.getInsets(new Context(c)).clone();
  }

  public boolean isBorderOpaque()
  {
    return false;
  }

  private static class Context implements PaintContext
  {
    private Component m_c;

    Context(Component c) { m_c = c; }

    public Component getComponent() { return m_c; }
    public Object getPaintData(Object key) { return null; }
    public Font getPaintFont() { return m_c.getFont(); }
    public Color getPaintForeground() { return m_c.getForeground(); }
    public FontMetrics getFontMetrics(Font f) { return m_c.getFontMetrics(f); }
    public ImageObserver getImageObserver() { return m_c; }
    public Locale getPaintLocale() { return m_c.getLocale(); }
    public int getPaintState() { return m_c.isEnabled() ? 0 : 1; }
    public UIDefaults getPaintUIDefaults() { return UIManager.getDefaults(); }
    public float getInteriorAlignmentX() { return 0f; }
    public float getInteriorAlignmentY() { return 0f; }
  }
}
