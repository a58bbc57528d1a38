package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * Hebrew bundle under Java's "iw" language code, which Locale uses for Hebrew. Keys must match the
 * base bundle. The long "horiz break" value is split with + only for line length; the joined
 * pieces must read as one string with no added or lost spaces.
 */
public class TableBundle_iw extends ListResourceBundle
{

  /**
   * The Object[] [] of items to be used in message substitutes.
   */
  static final Object[][] resources =
  {
    {"No data", "\u05D0\u05D9\u05DF \u05E0\u05EA\u05D5\u05E0\u05D9\u05DD"},
    {"Graphic Image", "{0} \u05DE\u05DB\u05D9\u05DC \u05EA\u05DE\u05D5\u05E0\u05D4 \u05D2\u05E8\u05E4\u05D9\u05EA"},
    {"Bar 1", "{0} \u05D5\u05E1\u05E8\u05D2\u05DC \u05D2\u05E8\u05E4\u05D9"},
    {"Bar 2", "{0} \u05DE\u05DB\u05D9\u05DC \u05E1\u05E8\u05D2\u05DC \u05D2\u05E8\u05E4\u05D9"},
    {"is drillable", "{0} \u05E0\u05D9\u05EA\u05DF \u05DC\u05EA\u05D7\u05E7\u05D5\u05E8"},
    {"is collapsable", "{0} \u05E0\u05D9\u05EA\u05DF \u05DC\u05DB\u05D9\u05D5\u05D5\u05E5"},
    {"horiz break", "{0} \u05DC\u05D0\u05D7\u05E8 \u05E9\u05D5\u05E8\u05D4 \u05D6\u05D5 \u05DE\u05D5"
      + "\u05E4\u05D9\u05E2 \u05DE\u05E2\u05D1\u05E8 \u05E2\u05DE\u05D5\u05D3 \u05D0\u05D5"
      + "\u05E4\u05E7\u05D9"},
    {"toolbarformat", "\u05EA\u05D1\u05E0\u05D9\u05EA \u05D1\u05D7\u05D9\u05E8\u05D4 {0}"}
  };

  /**
   * The getContents method overides that of ListResource Bundle.
   *
   * @return java.lang.Object[][] The Object[] [] of items to be used in message substitutes.
   */
  protected Object[][] getContents() {
    // Returns the shared static array; ListResourceBundle reads it once to build its key table.
    return resources;
  }
}
