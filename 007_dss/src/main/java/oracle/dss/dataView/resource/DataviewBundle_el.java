/*
 * Supplies the el-locale data view strings as a ListResourceBundle, which ResourceBundle.getBundle
 * selects by the _el suffix. The base class copies the pairs from getContents into a map on the
 * first lookup, and keys missing here are resolved through the parent bundle.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

public class DataviewBundle_el extends ListResourceBundle
{
  /**
   * LDSEdgeDim and LDSDim wrap each argument in literal double quotes, which MessageFormat-style
   * formatting leaves as they are since only single quotes are special; with A and B, LDSEdgeDim
   * yields the quoted A, a hyphen, then the text and the quoted B. In &Time and &Date the &
   * follows the first character instead of leading the value.
   */
  static final Object[][] resources =
  {
    { "Print", "\u0395\u03ba\u03c4\u03cd\u03c0\u03c9\u03c3\u03b7" },
    { "Dimension", "\u0394\u03b9\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7" },
    { "Member", "\u039c\u03ad\u03bb\u03bf\u03c2" },
    { "DimensionMember",
        "\u039c\u03ad\u03bb\u03bf\u03c2\u0394\u03b9\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7\u03c2" },
    { "&Dimension", "&\u0394\u03b9\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7" },
    { "&Member", "&\u039c\u03ad\u03bb\u03bf\u03c2" },
    { "&DimMem", "&\u039c\u03ad\u03bb\u0394\u03b9\u03ac\u03c3\u03c4" },
    { "Page", "\u03a3\u03b5\u03bb\u03af\u03b4\u03b1" },
    { "Row", "\u0393\u03c1\u03b1\u03bc\u03bc\u03ae" },
    { "Column", "\u03a3\u03c4\u03ae\u03bb\u03b7" },
    { "Page Items", "\u03a3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03b1 \u03c3\u03b5\u03bb\u03af\u03b4\u03b1\u03c2" },
    { "&Page", "&\u03a3\u03b5\u03bb\u03af\u03b4\u03b1" },
    { "&Time", "\u038f&\u03c1\u03b1" },
    { "&Date", "\u0397&\u03bc\u03b5\u03c1\u03bf\u03bc\u03b7\u03bd\u03af\u03b1" },
    { "Time", "\u038f\u03c1\u03b1" },
    { "Date", "\u0397\u03bc\u03b5\u03c1\u03bf\u03bc\u03b7\u03bd\u03af\u03b1" },
    { "LDSEdgeDim", "\"{0}\" - \u0394\u03b9\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7 \"{1}\"" },
    { "LDSDim", "\u0394\u03b9\u03ac\u03c3\u03c4\u03b1\u03c3\u03b7 \"{0}\"" },
    { "LDSPageMem", "\u03a4\u03b9\u03bc\u03ae: # {0}" }
        };

  /**
   * Returns the static table itself, so every instance reads the same array.
   */
  protected Object[][] getContents()
  {
    return resources;
  }
}
