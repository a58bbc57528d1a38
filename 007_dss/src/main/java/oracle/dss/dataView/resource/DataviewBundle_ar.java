/*
 * Supplies the ar-locale data view strings as a ListResourceBundle, which ResourceBundle.getBundle
 * picks by the _ar suffix of the class name. The base class reads getContents on first lookup and
 * builds a map from it, and any key not found here is looked up in the parent bundle.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

public class DataviewBundle_ar extends ListResourceBundle
{
  /**
   * Nineteen key/value rows; the & marker and the MessageFormat-style {0} and {1} placeholders sit
   * as plain ASCII among the Unicode escapes, and a null key or value would make the first lookup
   * throw NullPointerException.
   */
  static final Object[][] resources =
  {
    { "Print", "\u0637\u0628\u0627\u0639\u0629" },
    { "Dimension", "\u0627\u0644\u0628\u0639\u062F" },
    { "Member", "\u0639\u0636\u0648" },
    { "DimensionMember",
        "\u0639\u0636\u0648 \u0628\u064F\u0639\u062F" },
    { "&Dimension", "\u0627\u0644&\u0628\u064F\u0639\u062F" },
    { "&Member", "&\u0639\u0636\u0648" },
    { "&DimMem",
        "&\u0639\u0636\u0648 \u0627\u0644\u0628\u0639\u062F" },
    { "Page", "\u0635\u0641\u062D\u0629" },
    { "Row", "\u0635\u0641" },
    { "Column", "\u0639\u0645\u0648\u062F" },
    { "Page Items",
        "\u0639\u0646\u0627\u0635\u0631 \u0627\u0644\u0635\u0641\u062D\u0629" },
    { "&Page", "&\u0635\u0641\u062D\u0629" },
    { "&Time", "\u0648&\u0642\u062A" },
    { "&Date", "&\u062A\u0627\u0631\u064A\u062E" },
    { "Time", "\u0648\u0642\u062A" },
    { "Date", "\u062A\u0627\u0631\u064A\u062E" },
    { "LDSEdgeDim", "\u0627\u0644\u0628\u0639\u062F {0} {1}" },
    { "LDSDim", "\u0627\u0644\u0628\u0639\u062F {0}" },
    { "LDSPageMem", "\u0627\u0644\u0642\u064A\u0645\u0629 \u0631\u0642\u0645 {0}" }
  };

  protected Object[][] getContents()
  {
    return resources;
  }
}
