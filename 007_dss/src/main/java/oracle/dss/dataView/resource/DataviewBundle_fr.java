/*
 * Provides the fr-locale data view strings through ListResourceBundle, picked by the _fr suffix;
 * keys missing here fall back to the parent bundle.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

public class DataviewBundle_fr extends ListResourceBundle
{
  /**
   * LDSEdgeDim puts both arguments after the word, so A and B give "Dimension A B"; LDSPageMem
   * with 2 gives "Valeur # 2".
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
   * Returns the static table itself.
   */
  protected Object[][] getContents()
  {
    return resources;
  }
}
