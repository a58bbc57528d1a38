// Stand-in for the UI toolkit's painter-drawn component (oracle.bali.ewt.painter.PainterComponent):
// a Swing component whose content is drawn by a Painter with the component's font, colour and locale.
package oracle.bali.ewt.painter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.image.ImageObserver;
import java.util.Locale;

import javax.swing.JComponent;
import javax.swing.UIDefaults;
import javax.swing.UIManager;

public class PainterComponent extends JComponent implements PaintContext
{
  private Painter m_painter;

  public PainterComponent(Painter painter)
  {
    m_painter = painter;
  }

  public void setPainter(Painter painter)
  {
    m_painter = painter;
    revalidate();
    repaint();
  }

  public Painter getPainter()
  {
    return m_painter;
  }

  protected void paintComponent(Graphics g)
  {
    if (m_painter == null)
      return;
    Insets in = getInsets();
    m_painter.paint(this, g, in.left, in.top, getWidth() - in.left - in.right, getHeight() - in.top - in.bottom);
  }

  public Component getComponent() { return this; }
  public Object getPaintData(Object key) { return null; }
  public Font getPaintFont() { return getFont(); }
  public Color getPaintForeground() { return getForeground(); }
  public ImageObserver getImageObserver() { return this; }
  public Locale getPaintLocale() { return getLocale(); }
  public int getPaintState() { return isEnabled() ? 0 : 1; }
  public UIDefaults getPaintUIDefaults() { return UIManager.getDefaults(); }
  public float getInteriorAlignmentX() { return getAlignmentX(); }
  public float getInteriorAlignmentY() { return getAlignmentY(); }
}
