/*
 * Provides the no-locale data view strings through ListResourceBundle, matched by the _no
 * class-name suffix and read from getContents on the first lookup.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

/**
 * Norwegian dialog strings
 *
 */
public class DataviewBundle_no extends ListResourceBundle
{
  /**
   * Returns the table declared below; static initialization runs before any instance can call
   * this, so declaring the field afterwards does not matter.
   */
  protected Object[][] getContents()
  {
    return resources;
  }

  /**
   * Nineteen key/value rows; LDSPageMem with 6 gives "Verdi nr. 6", and LDSEdgeDim with A and B
   * gives "A Dimensjon B".
   */
  static final Object[][] resources =
  {
          { "Print", "Skriv ut" },
          { "Dimension", "Dimensjon" },
          { "Member", "Medlem" },
          { "DimensionMember", "Dimensjonsmedlem" },
          { "&Dimension", "&Dimensjon" },
          { "&Member", "&Medlem" },
          { "&DimMem", "&DimMed" },
          { "Page", "Side" },
          { "Row", "Rad" },
          { "Column", "Kolonne" },
          { "Page Items", "Sideelementer" },
          { "&Page", "&Side" },
          { "&Time", "&Klokkeslett" },
          { "&Date", "&Dato" },
          { "Time", "Klokkeslett" },
          { "Date", "Dato" },
          { "LDSEdgeDim", "{0} Dimensjon {1}" },
          { "LDSDim", "Dimensjon {0}" },
          { "LDSPageMem", "Verdi nr. {0}" }
  };
}
