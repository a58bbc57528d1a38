package oracle.dss.graph.pfj.draw;

import java.awt.FontMetrics;

/**
 * Text measuring for the chart's labels.
 */
public class TextStyleObj
{
  private static final String ELLIPSIS = "...";

  /** The height of a line of text: ascent, descent and leading. */
  public static int getFontHeight(FontMetrics fm)
  {
    return fm.getHeight();
  }

  /**
   * Shortens text with a trailing ellipsis so it fits in width; at least minChars characters of
   * the text are kept (fewer only when the text is shorter).
   */
  public static String truncateText(String text, FontMetrics fm, int minChars, int width)
  {
    if (text == null || fm.stringWidth(text) <= width)
      return text;
    int n = text.length() - 1;
    int keep = Math.min(minChars, text.length());
    while (n > keep && fm.stringWidth(text.substring(0, n) + ELLIPSIS) > width)
      n--;
    return text.substring(0, Math.max(n, keep)) + ELLIPSIS;
  }
}
