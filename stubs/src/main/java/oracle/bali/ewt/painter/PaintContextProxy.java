// Stand-in for the UI toolkit's delegating paint context (oracle.bali.ewt.painter.PaintContextProxy).
package oracle.bali.ewt.painter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.ImageObserver;
import java.util.Locale;

import javax.swing.UIDefaults;

/**
 * A paint context answering everything from the one getPaintContext() gives; subclasses
 * override what they change (such as the font).
 */
public abstract class PaintContextProxy implements PaintContext
{
  protected abstract PaintContext getPaintContext();

  public Component getComponent() { return getPaintContext().getComponent(); }
  public Object getPaintData(Object key) { return getPaintContext().getPaintData(key); }
  public Font getPaintFont() { return getPaintContext().getPaintFont(); }
  public Color getPaintForeground() { return getPaintContext().getPaintForeground(); }
  public FontMetrics getFontMetrics(Font font) { return getPaintContext().getFontMetrics(font); }
  public ImageObserver getImageObserver() { return getPaintContext().getImageObserver(); }
  public Locale getPaintLocale() { return getPaintContext().getPaintLocale(); }
  public int getPaintState() { return getPaintContext().getPaintState(); }
  public UIDefaults getPaintUIDefaults() { return getPaintContext().getPaintUIDefaults(); }
  public float getInteriorAlignmentX() { return getPaintContext().getInteriorAlignmentX(); }
  public float getInteriorAlignmentY() { return getPaintContext().getInteriorAlignmentY(); }
}
