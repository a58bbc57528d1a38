/*
 * Provides the de-locale data view strings as a ListResourceBundle, chosen by the _de class-name
 * suffix; lookups of keys absent here move on to the parent bundle.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

public class DataviewBundle_de extends ListResourceBundle
{
  /**
   * Nineteen key/value rows; LDSPageMem with 5 yields "Wert-Nr. 5", and LDSEdgeDim with A and B
   * yields "A Dimension B".
   */
  static final Object[][] resources =
  {
    { "Print", "Drucken" },
    { "Dimension", "Dimension" },
    { "Member", "Element" },
    { "DimensionMember", "Dim-Element" },
    { "&Dimension", "&Dimension" },
    { "&Member", "&Element" },
    { "&DimMem", "&DimMem" },
    { "Page", "Seite" },
    { "Row", "Zeile" },
    { "Column", "Spalte" },
    { "Page Items", "Seitenelemente" },
    { "&Page", "&Seite" },
    { "&Time", "&Zeit" },
    { "&Date", "&Datum" },
    { "Time", "Zeit" },
    { "Date", "Datum" },
    { "LDSEdgeDim", "{0} Dimension {1}" },
    { "LDSDim", "Dimension {0}" },
    { "LDSPageMem", "Wert-Nr. {0}" }
  };

  protected Object[][] getContents()
  {
    return resources;
  }
}
