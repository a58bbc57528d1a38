/*
 * Holds the cs-locale data view strings, found by ResourceBundle.getBundle through the _cs suffix
 * and loaded by ListResourceBundle from getContents on first lookup.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

public class DataviewBundle_cs extends ListResourceBundle
{
  /**
   * Formatting LDSEdgeDim with A and B gives "A Dimenze B", and LDSPageMem with 3 gives "Hodnota #
   * 3".
   */
  static final Object[][] resources =
  {
    { "Print", "Tisk" },
    { "Dimension", "Dimenze" },
    { "Member", "Prvek" },
    { "DimensionMember", "DimensionMember" },
    { "&Dimension", "&Dimenze" },
    { "&Member", "Prv&ek" },
    { "&DimMem", "&DimMem" },
    { "Page", "Str\u00E1nka" },
    { "Row", "\u0158\u00E1dek" },
    { "Column", "Sloupec" },
    { "Page Items", "Polo\u017Eky str\u00E1nky" },
    { "&Page", "&Str\u00E1nka" },
    { "&Time", "\u010C&as" },
    { "&Date", "&Datum" },
    { "Time", "\u010Cas" },
    { "Date", "Datum" },
    { "LDSEdgeDim", "{0} Dimenze {1}" },
    { "LDSDim", "Dimenze {0}" },
    { "LDSPageMem", "Hodnota # {0}" }
  };

  /**
   * Returns the static table itself, so all instances share one array.
   */
  protected Object[][] getContents()
  {
    return resources;
  }
}
