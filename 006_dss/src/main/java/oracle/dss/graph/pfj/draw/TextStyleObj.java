package oracle.dss.graph.pfj.draw;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.util.StringTokenizer;
import java.util.Vector;

import oracle.dss.graph.pfj.FontCache;
import oracle.dss.graph.pfj.VC;

/**
 * Text measuring for the chart's labels.
 */
public class TextStyleObj
{
  private static final String ELLIPSIS = "...";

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

  /**
   * @param fontStyle the chart's font style bits (1 bold, 2 italic, 4 underline)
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

  /** The java.awt.Font style of the chart's font style bits (underline has no Font style). */
  public static int getJavaFontStyle(int fontStyle)
  {
    return fontStyle & (Font.BOLD | Font.ITALIC);
  }

  private Font getFont(VC vc)
  {
    int size = (m_bFontSizeAbsolute || vc == null) ? m_nFontSize : vc.virtToDestHeight(m_nFontSizeVC);
    int style = getJavaFontStyle(m_nFontStyle);
    if (m_fontCache != null && m_szFontName != null)
      return m_fontCache.getFont(m_szFontName, style, size);
    return new Font(m_szFontName, style, size);
  }

  /** Breaks text into lines at its line breaks and, between words, where a line would pass width. */
  public void extractLinesWordWrap(String text, Vector lines, int width, FontMetrics fm)
  {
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
      StringTokenizer st = new StringTokenizer(text, "\n");
      while (st.hasMoreTokens())
        lines.addElement(st.nextToken());
    }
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
    int n = text.length() - 1;
    int keep = Math.min(minChars, text.length());
    while (n > keep && fm.stringWidth(text.substring(0, n) + ELLIPSIS) > width)
      n--;
    return text.substring(0, Math.max(n, keep)) + ELLIPSIS;
  }
}
