package oracle.dss.dataView;

import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * Prints one header or footer area (left, center or right third of the printable width) of a
 * page: its lines, with their tokens (&Page, &Date ...) replaced, in its font. A header starts
 * margin below the top of its band; a footer ends margin above the bottom of its band.
 */
public class HeaderAndFooterPainter
{
  private int m_area;
  private String[] m_strings;
  private Font m_font;
  private int m_margin;
  private TokenSubstitution m_tokenSubstitution;

  /**
   * @param view the printed view
   * @param area the area, one of ViewPrinter.HEADER_LEFT ... FOOTER_RIGHT
   * @param type the kind of component printed (ViewPrinter.PAGE_HEADER)
   */
  public HeaderAndFooterPainter(UIDataview view, int area, String[] strings, Font font, int type)
  {
    m_area = area;
    m_strings = strings;
    m_font = font;
  }

  public String[] getStrings() { return m_strings; }
  public void setStrings(String[] strings) { m_strings = strings; }
  /**
   * Without a set font, plain 10-point Dialog is used.
   */
  public Font getFont() { return m_font != null ? m_font : new Font("Dialog", Font.PLAIN, 10); }
  public void setFont(Font font) { m_font = font; }
  public int getMargin() { return m_margin; }
  public void setMargin(int margin) { m_margin = margin; }
  public void setTokenSubstitution(TokenSubstitution ts) { m_tokenSubstitution = ts; }

  private boolean isFooter()
  {
    // Assumes every footer area constant is at least FOOTER_LEFT and every header constant is
    // below it.
    return m_area >= ViewPrinter.FOOTER_LEFT;
  }

  /** The lines printed on a page: the callback's, else the painter's, with tokens replaced. */
  private String[] lines(CustomHeaderAndFooterCallback callback, int pageNumber, int[] hPos)
  {
    // A null from the callback falls back to the painter's own lines, for that page only.
    String[] s = callback != null ? callback.getStrings(m_area, pageNumber, hPos) : null;
    if (s == null)
      s = m_strings;
    if (s == null)
      return new String[0];
    String[] out = new String[s.length];
    // A null line prints as an empty line and keeps its slot. Tokens are replaced for each page.
    for (int i = 0; i < s.length; i++)
      out[i] = s[i] == null ? "" : m_tokenSubstitution != null ? m_tokenSubstitution.getParsedString(s[i]) : s[i];
    return out;
  }

  /** The height of the area's band: its lines plus the margin (just the margin without lines). */
  public int calcMaximumHeight(Graphics g, CustomHeaderAndFooterCallback callback, int pageNumber, int[] hPos)
  {
    String[] l = lines(callback, pageNumber, hPos);
    // Without a Graphics the lines can't be measured, so only the margin is reserved.
    if (l.length == 0 || g == null)
      return m_margin;
    return m_margin + l.length * g.getFontMetrics(getFont()).getHeight();
  }

  /**
   * Prints the lines in the band at y of the given height, in the third of width that starts at
   * x: left aligned for a left area, centered for a center area, right aligned for a right area.
   */
  public void paint(Graphics g, int x, int y, int width, int height,
                    CustomHeaderAndFooterCallback callback, int pageNumber, int[] hPos)
  {
    String[] l = lines(callback, pageNumber, hPos);
    if (l.length == 0)
      return;
    g.setFont(getFont());
    FontMetrics fm = g.getFontMetrics();
    int third = width / 3;
    // A footer is laid out from the bottom up. For a band at y 100 and 40 high, with margin 5 and
    // 2 lines of 14, the top is 140 - 5 - 28 = 107.
    int top = isFooter() ? y + height - m_margin - l.length * fm.getHeight() : y + m_margin;
    int col = m_area & 0x77;
    for (int i = 0; i < l.length; i++)
    {
      int w = fm.stringWidth(l[i]);
      // For a third 100 wide and text 60 wide, centered text starts at x + 20 and right-aligned
      // text at x + 40. Text wider than the third starts left of x.
      int lx = (col == ViewPrinter.HEADER_CENTER || col == ViewPrinter.FOOTER_CENTER) ? x + (third - w) / 2
             : (col == ViewPrinter.HEADER_RIGHT || col == ViewPrinter.FOOTER_RIGHT) ? x + third - w : x;
      // drawString takes the baseline, so the ascent is added to each line's top.
      g.drawString(l[i], lx, top + i * fm.getHeight() + fm.getAscent());
    }
  }
}
