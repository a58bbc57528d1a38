/*
 * Provides the it-locale data view strings as a ListResourceBundle, picked by the _it suffix;
 * absent keys go to the parent bundle.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

public class DataviewBundle_it extends ListResourceBundle
{
  /**
   * LDSPageMem with 7 gives "Valore n. 7", and LDSEdgeDim with A and B gives "Dimensione A B".
   */
  static final Object[][] resources =
  {
    { "Print", "Stampa" },
    { "Dimension", "Dimensione" },
    { "Member", "Membro" },
    { "DimensionMember", "MembroDimensione" },
    { "&Dimension", "&Dimensione" },
    { "&Member", "&Membro" },
    { "&DimMem", "&Memdim" },
    { "Page", "Pagina" },
    { "Row", "Riga" },
    { "Column", "Colonna" },
    { "Page Items", "Elementi della pagina" },
    { "&Page", "&Pagina" },
    { "&Time", "&Ora" },
    { "&Date", "&Data" },
    { "Time", "Ora" },
    { "Date", "Data" },
    { "LDSEdgeDim", "Dimensione {0} {1}" },
    { "LDSDim", "Dimensione {0}" },
    { "LDSPageMem", "Valore n. {0}" }
  };

  /**
   * Returns the static table itself.
   */
  protected Object[][] getContents()
  {
    return resources;
  }
}
