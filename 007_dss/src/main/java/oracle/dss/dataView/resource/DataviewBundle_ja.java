/*
 * Supplies the ja-locale data view strings as a ListResourceBundle, found through the _ja suffix
 * and loaded from getContents on first lookup; keys missing here fall back to the parent bundle.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

public class DataviewBundle_ja extends ListResourceBundle
{
  /**
   * For keys starting with &, the & does not precede a character of the text; an ASCII letter in
   * parentheses, such as (&D), is appended after it instead. LDSEdgeDim has no spaces, so A and B
   * are joined directly onto both ends of the text.
   */
  static final Object[][] resources =
  {
    { "Print", "\u5370\u5237" },
    { "Dimension", "\u30c7\u30a3\u30e1\u30f3\u30b7\u30e7\u30f3" },
    { "Member", "\u30e1\u30f3\u30d0\u30fc" },
    { "DimensionMember",
        "\u30c7\u30a3\u30e1\u30f3\u30b7\u30e7\u30f3\u30fb\u30e1\u30f3\u30d0\u30fc" },
    { "&Dimension", "\u30c7\u30a3\u30e1\u30f3\u30b7\u30e7\u30f3(&D)" },
    { "&Member", "\u30e1\u30f3\u30d0\u30fc(&M)" },
    { "&DimMem", "\u30c7\u30a3\u30e1\u30f3\u30b7\u30e7\u30f3\u30fb\u30e1\u30f3\u30d0\u30fc(&D)" },
    { "Page", "\u30da\u30fc\u30b8" },
    { "Row", "\u884c" },
    { "Column", "\u5217" },
    { "Page Items", "\u30da\u30fc\u30b8\u30fb\u30a2\u30a4\u30c6\u30e0" },
    { "&Page", "\u30da\u30fc\u30b8(&P)" },
    { "&Time", "\u6642\u9593(&T)" },
    { "&Date", "\u65e5\u4ed8(&D)" },
    { "Time", "\u6642\u9593" },
    { "Date", "\u65e5\u4ed8" },
    { "LDSEdgeDim", "{0}\u30c7\u30a3\u30e1\u30f3\u30b7\u30e7\u30f3{1}" },
    { "LDSDim", "\u30c7\u30a3\u30e1\u30f3\u30b7\u30e7\u30f3{0}" },
    { "LDSPageMem", "\u5024 # {0}" }
  };

  /**
   * Returns the static table itself.
   */
  protected Object[][] getContents()
  {
    return resources;
  }
}
