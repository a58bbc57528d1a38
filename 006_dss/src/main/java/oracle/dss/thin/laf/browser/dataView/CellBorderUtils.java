package oracle.dss.thin.laf.browser.dataView;

import oracle.cabo.style.CSSStyle;
import oracle.dss.dataView.managers.ViewStyle;

/**
 * The CSS of the cell borders a view style sets.
 */
public class CellBorderUtils
{
  /**
   * SIDES and SUFFIXES go by index: each side's CSS suffix is at the same position.
   */
  private static final int[] SIDES = { ViewStyle.TOP, ViewStyle.LEFT, ViewStyle.BOTTOM, ViewStyle.RIGHT };
  private static final String[] SUFFIXES = { "-top", "-left", "-bottom", "-right" };

  /**
   * Whether the style sets the style, color or width of any side of the border.
   */
  public static boolean isAnyBorderOverridden(ViewStyle style)
  {
    if (style == null)
      return false;
    for (int i = 0; i < SIDES.length; i++)
      if (style.isBorderStyleUsed(SIDES[i]) || style.isBorderColorUsed(SIDES[i]) || style.isBorderWidthUsed(SIDES[i]))
        return true;
    return false;
  }

  /**
   * The border as CSS: one "border" property when the four sides are alike, else one per side;
   * null for no style.
   */
  public static CSSStyle getInlineStyle(ViewStyle style)
  {
    if (style == null)
      return null;
    BorderSide[] sides = new BorderSide[SIDES.length];
    boolean alike = true;
    for (int i = 0; i < SIDES.length; i++)
    {
      sides[i] = new BorderSide(style, SIDES[i]);
      // Each side is compared with the first; any difference writes the properties side by side.
      alike = alike && sides[i].equals(sides[0]);
    }
    CSSStyle css = new CSSStyle();
    if (alike)
      return sides[0].getStyle(css, "");
    for (int i = 0; i < SIDES.length; i++)
      sides[i].getStyle(css, SUFFIXES[i]);
    return css;
  }
}
