package oracle.dss.gantt.laf;

import java.awt.Color;
import java.awt.Font;

import oracle.cabo.style.Style;
import oracle.cabo.style.StyleContext;
import oracle.cabo.style.StyleMap;
import oracle.cabo.ui.RenderingContext;

/**
 * The Gantt renderers' helpers: the browser of the page, and the fonts and colours of the page's
 * style classes.
 */
class CaboUtils
{
  static boolean isNetscape(RenderingContext context)
  {
    // The browser checks are delegated to the thin beans' CaboUtils.
    return oracle.dss.thin.beans.CaboUtils.isNetscape(context);
  }

  static boolean isIE(RenderingContext context)
  {
    return oracle.dss.thin.beans.CaboUtils.isIE(context);
  }

  /**
   * The font of the style class: its font families (the first), size (12 points if not set),
   * weight and style; null if the style map has no such class or the class sets no font family.
   */
  static Font getXSSFont(StyleMap map, StyleContext sc, String styleClass)
  {
    Style style = _getStyle(map, sc, styleClass);
    if (style == null)
      return null;
    Object families = style.getParsedProperty(Style.FONT_FAMILIES_KEY);
    // A missing or empty family list gives no font, even when size or weight is set.
    if (!(families instanceof oracle.bali.share.collection.ImmutableArray)
        || ((oracle.bali.share.collection.ImmutableArray)families).size() == 0)
      return null;
    // Font takes a single name, so families after the first are dropped.
    String family = ((oracle.bali.share.collection.ImmutableArray)families).get(0).toString();
    Integer size = (Integer)style.getParsedProperty(Style.FONT_SIZE_KEY);
    int fontStyle = Font.PLAIN;
    // Any weight or style other than bold or italic gives a plain font.
    if (Style.BOLD_FONT_WEIGHT.equals(style.getParsedProperty(Style.FONT_WEIGHT_KEY)))
      fontStyle |= Font.BOLD;
    if (Style.ITALIC_FONT_STYLE.equals(style.getParsedProperty(Style.FONT_STYLE_KEY)))
      fontStyle |= Font.ITALIC;
    return new Font(family, fontStyle, (size == null) ? 12 : size.intValue());
  }

  /**
   * A colour of the style class, or null.
   * @param byName true to look the style up by name, false by style class
   * @param background true for the background colour, false for the text colour
   */
  static Color getXSSColor(StyleMap map, StyleContext sc, String name, boolean byName, boolean background)
  {
    Style style = null;
    // A null map gives null rather than failing.
    if (map != null)
      style = byName ? map.getStyleByName(sc, name) : map.getStyleByClass(sc, name);
    if (style == null)
      return null;
    return (Color)style.getParsedProperty(background ? Style.BACKGROUND_KEY : Style.FOREGROUND_KEY);
  }

  private static Style _getStyle(StyleMap map, StyleContext sc, String styleClass)
  {
    return (map == null) ? null : map.getStyleByClass(sc, styleClass);
  }
}
