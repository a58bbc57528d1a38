// Stand-in for the UI toolkit's paint context (oracle.bali.ewt.painter.PaintContext): what a
// painter draws for, and with.
package oracle.bali.ewt.painter;

import java.awt.Color;
import java.awt.Component;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.image.ImageObserver;
import java.util.Locale;

import javax.swing.UIDefaults;

/**
 * What a painter paints: the component, the data under a key (the appearance under
 * "Appearance"), the font, colours, locale and state, and where the interior is aligned.
 */
public interface PaintContext
{
  public Component getComponent();

  /** The data painted under key (such as the text of a text painter). */
  public Object getPaintData(Object key);

  public Font getPaintFont();

  public Color getPaintForeground();

  public FontMetrics getFontMetrics(Font font);

  public ImageObserver getImageObserver();

  public Locale getPaintLocale();

  /** Flags of the painted item's state (such as selected or disabled). */
  public int getPaintState();

  public UIDefaults getPaintUIDefaults();

  /** Where the interior is aligned across (0 left ... 1 right). */
  public float getInteriorAlignmentX();

  /** Where the interior is aligned down (0 top ... 1 bottom). */
  public float getInteriorAlignmentY();
}
