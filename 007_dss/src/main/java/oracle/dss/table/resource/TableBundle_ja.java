package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * Japanese bundle. The values join {0} directly to the text with no space, except "horiz break".
 * Values split with + only for line length must join back without adding any characters.
 */
public class TableBundle_ja extends ListResourceBundle
{

  /**
   * The Object[] [] of items to be used in message substitutes.
   */
  static final Object[][] resources =
  {
    {"No data", "\u30C7\u30FC\u30BF\u306A\u3057"},
    {"Graphic Image", "{0}\u306F\u30B0\u30E9\u30D5\u30A3\u30C3\u30AF\u30FB\u30A4\u30E1"
      + "\u30FC\u30B8\u3092\u542B\u307F\u307E\u3059\u3002"},
    {"Bar 1", "{0}\u304A\u3088\u3073\u30B0\u30E9\u30D5\u30A3\u30C3\u30AF\u30FB\u30D0"
        + "\u30FC"},
    {"Bar 2", "{0}\u306F\u30B0\u30E9\u30D5\u30A3\u30C3\u30AF\u30FB\u30D0\u30FC\u3092"
      + "\u542B\u307F\u307E\u3059\u3002"},
    {"is drillable", "{0}\u306F\u30C9\u30EA\u30EB\u53EF\u80FD\u3067\u3059"},
    {"is collapsable", "{0}\u306F\u9589\u3058\u308B\u3053\u3068\u304C\u3067\u304D"
      + "\u307E\u3059"},
    {"horiz break", "{0} \u3053\u306E\u5217\u306F\u3001\u6C34\u5E73\u30DA\u30FC\u30B8\u306E"
      + "\u30D6\u30EC\u30FC\u30AF\u306B\u7D9A\u304D\u307E\u3059\u3002"},
    {"toolbarformat", "\u9078\u629E\u30D5\u30A9\u30FC\u30DE\u30C3\u30C8{0}"}
  };

  /**
   * The getContents method overides that of ListResource Bundle.
   *
   * @return java.lang.Object[][] The Object[] [] of items to be used in message substitutes.
   */
  protected Object[][] getContents() {
    // Returns the static array, not a copy; ListResourceBundle builds its key table from it.
    return resources;
  }
}
