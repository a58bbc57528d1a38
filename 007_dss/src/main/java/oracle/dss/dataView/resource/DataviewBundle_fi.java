/*
 * Supplies the fi-locale data view strings as a ListResourceBundle, selected by the _fi suffix and
 * loaded from getContents on first lookup.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

/**
 * FI locale strings.
 *
 */
public class DataviewBundle_fi extends ListResourceBundle
{
  /**
   * Returns the table declared below; static fields are set when the class initializes, before any
   * instance can call this, so the declaration order does not matter.
   */
  protected Object[][] getContents()
  {
    return resources;
  }

  /**
   * Hex digits in Unicode escapes are case-insensitive, so the lower- and upper-case spellings
   * here give the same characters.
   */
  static final Object[][] resources = new Object[][]
        {
          {"Print", "Tulosta"},
          {"Dimension", "Dimensio"},
          {"Member", "J\u00E4sen"},
          {"DimensionMember", "DimensionJ\u00e4sen"},
          {"&Dimension", "&Dimensio"},
          {"&Member", "&J\u00E4sen"},
          {"&DimMem", "&DimJ\u00e4sen"},
          {"Page", "Sivu"},
          {"Row", "Rivi"},
          {"Column", "Sarake"},
          {"Page Items", "Sivun alkiot"},
          {"&Page", "&Sivu"},
          {"&Time", "&Aika"},
          {"&Date", "&P\u00E4iv\u00E4m\u00E4\u00E4r\u00E4"},
          {"Time", "Aika"},
          {"Date", "P\u00E4iv\u00E4m\u00E4\u00E4r\u00E4"},
          {"LDSEdgeDim", "{0} Dimensio {1}"},
          {"LDSDim", "Dimensio {0}"},
          {"LDSPageMem", "Arvo # {0}"}
        };
}
