/*
 * Gives the da locale its data view strings through ListResourceBundle, which reads getContents
 * once and answers later getString calls from the map built from it.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

public class DataviewBundle_da extends ListResourceBundle
{
  /**
   * LDSEdgeDim keeps argument order as written, so A and B give "A Dimension B"; LDSDim with
   * Region gives "Dimension Region".
   */
  static final Object[][] resources =
  {
    { "Print", "Udskriv" },
    { "Dimension", "Dimension" },
    { "Member", "Medlem" },
    { "DimensionMember", "Dimensionsmedlem" },
    { "&Dimension", "&Dimension" },
    { "&Member", "&Medlem" },
    { "&DimMem", "&Dimensionsmedlem" },
    { "Page", "Side" },
    { "Row", "R\u00E6kke" },
    { "Column", "Kolonne" },
    { "Page Items", "Sideelementer" },
    { "&Page", "&Side" },
    { "&Time", "&Klokkesl\u00E6t" },
    { "&Date", "&Dato" },
    { "Time", "Klokkesl\u00E6t" },
    { "Date", "Dato" },
    { "LDSEdgeDim", "{0} Dimension {1}" },
    { "LDSDim", "Dimension {0}" },
    { "LDSPageMem", "V\u00E6rdi nummer {0}" }
          };

  /**
   * Hands back the shared static table, not a new array per call.
   */
  protected Object[][] getContents()
  {
    return resources;
  }
}
