/*
 * Checks static number formatting through a perspective built on a VC and the US locale. It covers
 * magnitude suffixes, integer rounding, percent and explicit pattern formats.
 */
package oracle.dss.graph.pfj;

import static org.junit.Assert.assertEquals;

import java.awt.Dimension;
import java.awt.Rectangle;
import java.util.Locale;

import org.junit.Test;

public class TDGNumberFormatTest
{
  /**
   * The US locale fixes the decimal point and the comma grouping that the expected strings use.
   */
  private final Perspective m_persp =
    new Perspective(new VC(new Dimension(32000, 32000), new Rectangle(0, 0, 400, 300)), Locale.US);

  private String fmt(int type, double val, String pattern)
  {
    return TDGNumberFormat.toString(m_persp, type, val, pattern);
  }

  @Test
  public void magnitudeSuffixScalesTheValue()
  {
    // General format scales by magnitude: 2,500,000 gives 2.5M, 1000 gives 1K, and 999 stays
    // plain. The sign is kept, and 2e15 falls back to scientific notation.
    assertEquals("2.5M", fmt(TDGNumberFormat.FORMAT_GENERAL, 2500000, null));
    assertEquals("1K", fmt(TDGNumberFormat.FORMAT_GENERAL, 1000, null));
    assertEquals("999", fmt(TDGNumberFormat.FORMAT_GENERAL, 999, null));
    assertEquals("-1.5K", fmt(TDGNumberFormat.FORMAT_GENERAL, -1500, null));
    assertEquals("2.0E15", fmt(TDGNumberFormat.FORMAT_GENERAL, 2e15, null));
    // The currency K format rounds to whole thousands, so 3400 gives $3K. Numeric 2 keeps two
    // decimals after scaling, so 3.4e6 gives 3.40M.
    assertEquals("$3K", fmt(TDGNumberFormat.FORMAT_CURRENCY_K, 3400, null));
    assertEquals("3.40M", fmt(TDGNumberFormat.FORMAT_NUMERIC_2, 3.4e6, null));
  }

  @Test
  public void integerPercentAndPatternRules()
  {
    assertEquals("12346", fmt(TDGNumberFormat.FORMAT_INTEGER, 12345.6, null));
    // values between -1 and 1 round half up before formatting
    assertEquals("1", fmt(TDGNumberFormat.FORMAT_INTEGER, 0.5, null));
    // -0.5 rounds up to 0, not away from zero to -1.
    assertEquals("0", fmt(TDGNumberFormat.FORMAT_INTEGER, -0.5, null));
    // Percent 1 multiplies by 100 and keeps one decimal, so 0.1234 gives 12.3%.
    assertEquals("12.3%", fmt(TDGNumberFormat.FORMAT_PERCENT_1, 0.1234, null));
    // The pattern string is used with FORMAT_USE_PATTERN.
    assertEquals("1,234.50", fmt(TDGNumberFormat.FORMAT_USE_PATTERN, 1234.5, "#,##0.00"));
  }
}
