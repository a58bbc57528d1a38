/*
 * Supplies the iw-locale data view strings as a ListResourceBundle, which ResourceBundle.getBundle
 * selects by the _iw suffix. Pairs from getContents are loaded into a map on first lookup, and a
 * key not found here is looked up in the parent bundle.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

public class DataviewBundle_iw extends ListResourceBundle
{
  /**
   * In LDSEdgeDim no space separates the text from {1}, so the second argument is joined straight
   * onto it, while {0} is followed by a space; LDSDim puts its argument last, after a space.
   */
  static final Object[][] resources =
  {
    { "Print", "\u05d4\u05d3\u05e4\u05e1\u05d4" },
    { "Dimension", "\u05de\u05de\u05d3" },
    { "Member", "\u05d0\u05d9\u05d1\u05e8" },
    { "DimensionMember",
        "\u05d0\u05d9\u05d1\u05e8 \u05d1\u05de\u05de\u05d3" },
    { "&Dimension", "&\u05de\u05de\u05d3" },
    { "&Member", "&\u05d0\u05d9\u05d1\u05e8" },
    { "&DimMem", "&DimMem" },
    { "Page", "\u05d3\u05e3" },
    { "Row", "\u05e9\u05d5\u05e8\u05d4" },
    { "Column", "\u05e2\u05de\u05d5\u05d3\u05d4" },
    { "Page Items", "\u05e4\u05e8\u05d9\u05d8\u05d9 \u05d3\u05e3" },
    { "&Page", "&\u05d3\u05e3" },
    { "&Time", "&\u05e9\u05e2\u05d4" },
    { "&Date", "&\u05ea\u05d0\u05e8\u05d9\u05da" },
    { "Time", "\u05e9\u05e2\u05d4" },
    { "Date", "\u05ea\u05d0\u05e8\u05d9\u05da" },
    { "LDSEdgeDim", "{0} \u05de\u05de\u05d3{1}" },
    { "LDSDim", "\u05de\u05de\u05d3 {0}" },
    { "LDSPageMem", "\u05de\u05e1\u05e4\u05e8 \u05e2\u05e8\u05da {0}" }
          };

  /**
   * Returns the shared static table.
   */
  protected Object[][] getContents()
  {
    return resources;
  }
}
