/*
 * Provides the fr_CA-locale data view strings; getBundle places the fr bundle as its parent, but
 * each of the 19 keys here resolves without it.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

public class DataviewBundle_fr_CA extends ListResourceBundle
{
  /**
   * LDSEdgeDim with A and B gives "Dimension A B", matching the fr table's argument order.
   */
  static final Object[][] resources =
  {
    { "Print", "Imprimer" },
    { "Dimension", "Dimension" },
    { "Member", "Membre" },
    { "DimensionMember", "Membre de la dimension" },
    { "&Dimension", "&Dimension" },
    { "&Member", "&Membre" },
    { "&DimMem", "&Membre de la dimension" },
    { "Page", "Page" },
    { "Row", "Ligne" },
    { "Column", "Colonne" },
    { "Page Items", "El\u00E9ments de page" },
    { "&Page", "&Page" },
    { "&Time", "&Heure" },
    { "&Date", "&Date" },
    { "Time", "Heure" },
    { "Date", "Date" },
    { "LDSEdgeDim", "Dimension {0} {1}" },
    { "LDSDim", "Dimension {0}" },
    { "LDSPageMem", "Valeur # {0}" }
          };

  /**
   * Returns the shared static table.
   */
  protected Object[][] getContents()
  {
    return resources;
  }
}
