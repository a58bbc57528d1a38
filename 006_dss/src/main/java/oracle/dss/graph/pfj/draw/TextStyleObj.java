package oracle.dss.graph.pfj.draw;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Rectangle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.bali.ewt.graphics.ImageUtils;
import oracle.dss.graph.pfj.FontCache;
import oracle.dss.graph.pfj.Perspective;
import oracle.dss.graph.pfj.VC;

/**
 * Text measuring for the chart's labels.
 */
public class TextStyleObj
{
  private static final String ELLIPSIS = "...";

  /** The drill-up images drawn by DetImage, loaded on first use. */
  public static Image SMALL_DRILL_IMAGE;
  public static Image LARGE_DRILL_IMAGE;

  private FontCache m_fontCache;
  private String    m_szFontName;
  private int       m_nFontStyle;
  private boolean   m_bFontSizeAbsolute;
  private int       m_nFontSize;
  private int       m_nFontSizeVC;
  private int       m_nRotation;
  private int       m_nHorizAlign;
  private int       m_nVertAlign;
  private boolean   m_bWordWrap;
  private boolean   m_bTruncate;
  /**
   * -1 means no line limit; the defaults apply until setTextTruncate is called.
   */
  private int       m_nMaxLines = -1;
  private int       m_nMinChars = 2;
  /**
   * Reset by each extractLinesWordWrap call, so it describes only the last text wrapped.
   */
  private boolean   m_bTextTruncated;

  /**
   * @param fontStyle the chart's font style bits (1 italic, 2 bold, 4 underline)
   * @param fontSizeAbsolute true: fontSize is in points; false: fontSizeVC is in virtual units
   * @param rotation 0 horizontal, 1 turned 270 degrees (reads upward), 2 turned 90 degrees
   * @param horizAlign 0 left, 1 centre, 2 right, 3 by reading direction (drawn left here; DetLabel
   *        places it); vertAlign 0 top, 1 centre, 2 bottom
   */
  public TextStyleObj(FontCache fontCache, String fontName, int fontStyle, boolean fontSizeAbsolute,
                      int fontSize, int fontSizeVC, int rotation, int horizAlign, int vertAlign,
                      boolean unused1, boolean unused2, boolean wordWrap)
  {
    m_fontCache = fontCache;
    m_szFontName = fontName;
    m_nFontStyle = fontStyle;
    m_bFontSizeAbsolute = fontSizeAbsolute;
    m_nFontSize = fontSize;
    m_nFontSizeVC = fontSizeVC;
    m_nRotation = rotation;
    m_nHorizAlign = horizAlign;
    m_nVertAlign = vertAlign;
    m_bWordWrap = wordWrap;
  }

  /** A copy of another style. */
  public TextStyleObj(TextStyleObj style)
  {
    this(style.m_fontCache, style.m_szFontName, style.m_nFontStyle, style.m_bFontSizeAbsolute,
         style.m_nFontSize, style.m_nFontSizeVC, style.m_nRotation, style.m_nHorizAlign,
         style.m_nVertAlign, false, false, style.m_bWordWrap);
    // The truncation settings are not constructor parameters, so they are copied here.
    m_bTruncate = style.m_bTruncate;
    m_nMaxLines = style.m_nMaxLines;
    m_nMinChars = style.m_nMinChars;
  }

  public int getFontStyle()
  {
    return m_nFontStyle;
  }

  public void setFontStyle(int fontStyle)
  {
    m_nFontStyle = fontStyle;
  }

  public void setHorizAlign(int horizAlign)
  {
    m_nHorizAlign = horizAlign;
  }

  /**
   * Turns truncation on or off: wrapped text is cut to maxLines lines (no limit when negative),
   * the last one ending in an ellipsis after at least minChars characters.
   */
  public void setTextTruncate(boolean bTruncate, int maxLines, int minChars)
  {
    m_bTruncate = bTruncate;
    m_nMaxLines = maxLines;
    m_nMinChars = minChars;
  }

  /** True when the last text wrapped or drawn did not fit and was cut. */
  public boolean isTextTruncated()
  {
    return m_bTextTruncated;
  }

  /** Loads an image resource named relative to the class (null when it cannot be read). */
  public static Image getImageResource(Class c, String name)
  {
    return ImageUtils.getImageResource(c, name);
  }

  /**
   * Fits the labels: with autofit the font size (virtual units) is the largest between the
   * minimum and maxSizeVC (at most the autofit maximum) at which every label fits the box
   * labelSize gives, and the style switches to that proportional size. labelSize then becomes
   * the box the labels take: the widest label (no wider than the box given) by the tallest.
   */
  public void formatAndAutofit(Graphics g, Perspective p, boolean bAutofit, int autofitMin,
                               int autofitMax, int maxSizeVC, Vector labels, Dimension labelSize, VC vc)
  {
    if (bAutofit && vc != null)
    {
      // A maxSizeVC of 0 or less means no limit beyond autofitMax, e.g. maxSizeVC 500 with
      // autofitMax 300 starts at 300.
      int size = Math.min(maxSizeVC > 0 ? maxSizeVC : autofitMax, autofitMax);
      int min = Math.max(1, autofitMin);
      // Switching to a virtual size lets the font scale with vc from here on.
      m_bFontSizeAbsolute = false;
      // Each step shrinks the size by about 5%, and by at least 1, e.g. 300, 285, 271. The loop
      // ends at min even when the labels still do not fit there.
      for (m_nFontSizeVC = Math.max(size, min); m_nFontSizeVC > min; m_nFontSizeVC -= Math.max(1, m_nFontSizeVC / 20))
      {
        Dimension d = measure(g, labels, labelSize, vc);
        if (d.width <= labelSize.width && d.height <= labelSize.height)
          break;
      }
    }
    // The labels are measured again at the final size: the width is at most the box given, and the
    // height is replaced outright.
    Dimension d = measure(g, labels, labelSize, vc);
    labelSize.width = Math.min(d.width, labelSize.width);
    labelSize.height = d.height;
  }

  /** The virtual size of the widest and tallest label. */
  private Dimension measure(Graphics g, Vector labels, Dimension box, VC vc)
  {
    int w = 0, h = 0;
    // The wrap width is converted to device units, because preDraw measures with the device font's
    // metrics.
    Rectangle r = new Rectangle(0, 0, vc != null ? vc.virtToDestWidth(box.width) : box.width, 0);
    for (int i = 0; i < labels.size(); i++)
    {
      Object o = labels.elementAt(i);
      if (o == null)
        continue;
      Dimension d = preDraw(g, o.toString(), r, vc, null);
      // A turned label takes its text height across and its text width down.
      if (m_nRotation == 1 || m_nRotation == 2)
        d = new Dimension(d.height, d.width);
      w = Math.max(w, d.width);
      h = Math.max(h, d.height);
    }
    if (vc == null)
      return new Dimension(w, h);
    return new Dimension(vc.destToVirtWidth(w), vc.destToVirtHeight(h));
  }

  /** 0 left, 1 centre, 2 right, 3 by the locale's reading direction. */
  public int getHorizAlign()
  {
    return m_nHorizAlign;
  }

  /** 0 top, 1 centre, 2 bottom. */
  public int getVertAlign()
  {
    return m_nVertAlign;
  }

  public int getRotationAngle()
  {
    return m_nRotation;
  }

  public boolean getWordWrap()
  {
    return m_bWordWrap;
  }

  /**
   * The java.awt.Font style of the chart's font style bits: the chart's italic (1) and bold (2)
   * bits are the other way round in Font; underline has no Font style.
   */
  public static int getJavaFontStyle(int fontStyle)
  {
    // E.g. 3 gives ITALIC | BOLD, and 4 (underline alone) gives PLAIN.
    return ((fontStyle & 1) != 0 ? Font.ITALIC : 0) | ((fontStyle & 2) != 0 ? Font.BOLD : 0);
  }

  private Font getFont(VC vc)
  {
    // An absolute size is used directly. Without a vc, the absolute size is used even when the
    // style holds a virtual size.
    int size = (m_bFontSizeAbsolute || vc == null) ? m_nFontSize : vc.virtToDestHeight(m_nFontSizeVC);
    int style = getJavaFontStyle(m_nFontStyle);
    if (m_fontCache != null && m_szFontName != null)
      return m_fontCache.getFont(m_szFontName, style, size);
    return new Font(m_szFontName, style, size);
  }

  /**
   * Breaks text into lines at its line breaks and, between words, where a line would pass width;
   * returns the number of lines the text needs. With truncation on and a line limit, lines past
   * the limit are dropped and the last kept line ends in an ellipsis.
   */
  public int extractLinesWordWrap(String text, Vector lines, int width, FontMetrics fm)
  {
    int first = lines.size();
    wrap(text, lines, width, fm);
    int needed = lines.size() - first;
    // Any kept line wider than width marks the text as cut, e.g. a single word too long to break,
    // which stays on a line of its own.
    m_bTextTruncated = false;
    for (int i = first; i < lines.size(); i++)
      if (fm.stringWidth((String)lines.elementAt(i)) > width)
        m_bTextTruncated = true;
    if (m_bTruncate && m_nMaxLines > 0 && needed > m_nMaxLines)
    {
      m_bTextTruncated = true;
      String last = (String)lines.elementAt(first + m_nMaxLines - 1);
      lines.setSize(first + m_nMaxLines);
      String cut = truncateText(last + ELLIPSIS, fm, m_nMinChars, width);
      lines.setElementAt(cut.endsWith(ELLIPSIS) ? cut : last + ELLIPSIS, first + m_nMaxLines - 1);
    }
    // Returns the lines the text needed before any were dropped, not the number kept.
    return needed;
  }

  private void wrap(String text, Vector lines, int width, FontMetrics fm)
  {
    // Breaks are returned as tokens, so two breaks in a row give an empty line; prev starts as a
    // break, so a leading break also gives one. E.g. "a\n\nb" gives "a", "", "b"; a trailing break
    // adds nothing.
    StringTokenizer paras = new StringTokenizer(text, "\n", true);
    String prev = "\n";
    while (paras.hasMoreTokens())
    {
      String para = paras.nextToken();
      if (para.equals("\n"))
      {
        if (prev.equals("\n"))
          lines.addElement("");
        prev = para;
        continue;
      }
      prev = para;
      // Runs of spaces collapse into one, so spacing is not preserved.
      StringTokenizer words = new StringTokenizer(para, " ");
      String line = null;
      while (words.hasMoreTokens())
      {
        String word = words.nextToken();
        if (line == null)
          line = word;
        else if (fm.stringWidth(line + " " + word) <= width)
          line = line + " " + word;
        else
        {
          lines.addElement(line);
          line = word;
        }
      }
      // A paragraph of spaces only has no words and becomes an empty line.
      lines.addElement(line == null ? "" : line);
    }
  }

  private Vector getLines(String text, Rectangle r, FontMetrics fm)
  {
    Vector lines = new Vector();
    if (m_bWordWrap)
      extractLinesWordWrap(text, lines, r.width, fm);
    else
    {
      // Without wrapping, empty lines between breaks are dropped, unlike in wrap.
      StringTokenizer st = new StringTokenizer(text, "\n");
      while (st.hasMoreTokens())
        lines.addElement(st.nextToken());
    }
    // Empty text still counts as one line, so its measured height is never zero.
    if (lines.isEmpty())
      lines.addElement("");
    return lines;
  }

  /**
   * Sets the text's font on g and measures the text laid out (unrotated) in r: the widest line by
   * the number of lines times the font height.
   */
  public Dimension preDraw(Graphics g, String text, Rectangle r, VC vc, Dimension maxFontDimension)
  {
    g.setFont(getFont(vc));
    FontMetrics fm = g.getFontMetrics();
    Vector lines = getLines(text, r, fm);
    int width = 0;
    for (int i = 0; i < lines.size(); i++)
      width = Math.max(width, fm.stringWidth((String)lines.elementAt(i)));
    return new Dimension(width, lines.size() * getFontHeight(fm));
  }

  /**
   * Draws the text (unrotated) in r, each line aligned by the horizontal alignment and the block
   * by the vertical alignment; a null color keeps g's colour.
   */
  public void draw(Graphics g, Component c, String text, Rectangle r, Color color, Dimension maxFontDimension, VC vc)
  {
    Dimension d = preDraw(g, text, r, vc, maxFontDimension);
    FontMetrics fm = g.getFontMetrics();
    if (color != null)
      g.setColor(color);
    Vector lines = getLines(text, r, fm);
    int y = r.y;
    if (m_nVertAlign == 1)
      y += (r.height - d.height) / 2;
    else if (m_nVertAlign == 2)
      y += r.height - d.height;
    for (int i = 0; i < lines.size(); i++)
    {
      String line = (String)lines.elementAt(i);
      int x = r.x;
      if (m_nHorizAlign == 1)
        x += (r.width - fm.stringWidth(line)) / 2;
      else if (m_nHorizAlign == 2)
        x += r.width - fm.stringWidth(line);
      // drawString takes the baseline, so the ascent moves each line below its top.
      g.drawString(line, x, y + fm.getAscent());
      y += getFontHeight(fm);
    }
  }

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
    // Characters are removed from the end until the text plus the ellipsis fits or only keep
    // characters remain; the result can still be wider than width.
    int n = text.length() - 1;
    int keep = Math.min(minChars, text.length());
    while (n > keep && fm.stringWidth(text.substring(0, n) + ELLIPSIS) > width)
      n--;
    // E.g. minChars 2 on a very narrow width gives the first 2 characters and "...".
    return text.substring(0, Math.max(n, keep)) + ELLIPSIS;
  }
}
