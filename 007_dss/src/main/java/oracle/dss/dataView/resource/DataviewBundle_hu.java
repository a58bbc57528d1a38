/*
 * Supplies the hu-locale data view strings as a ListResourceBundle, chosen by the _hu suffix and
 * read from getContents on first lookup.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

/**
 * HU locale strings
 *
 */
public class DataviewBundle_hu extends ListResourceBundle
{
  /**
   * Returns the table declared below; class initialization fills the static field before any
   * instance exists, so defining it after this method is harmless.
   */
  protected Object[][] getContents()
  {
    return resources;
  }

  /**
   * Here the arguments come before the word: LDSEdgeDim with A and B begins "A B", LDSDim begins
   * with its argument, and LDSPageMem follows its number with a period.
   */
  static final Object[][] resources = new Object[][]
        {
          {"Print", "Nyomtat\u00E1s"},
          {"Dimension", "Dimenzi\u00F3"},
          {"Member", "Elem"},
          {"DimensionMember", "Dimenzi\u00f3 \u00e9s elem"},
          {"&Dimension", "&Dimenzi\u00F3"},
          {"&Member", "&Elem"},
          {"&DimMem", "&Dimenzi\u00f3 \u00e9s elem"},
          {"Page", "Oldal"},
          {"Row", "Sor"},
          {"Column", "Oszlop"},
          {"Page Items", "Lapoz\u00F3 elemek"},
          {"&Page", "&Oldal"},
          {"&Time", "&Id\u0151pont"},
          {"&Date", "&D\u00E1tum"},
          {"Time", "Id\u0151pont"},
          {"Date", "D\u00E1tum"},
          {"LDSEdgeDim", "{0} {1} dimenzi\u00F3"},
          {"LDSDim", "{0} dimenzi\u00F3"},
          {"LDSPageMem", "{0}. \u00E9rt\u00E9k"}
        };
}
