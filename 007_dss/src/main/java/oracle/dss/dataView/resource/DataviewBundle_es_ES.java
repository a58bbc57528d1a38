/*
 * Holds the es_ES-locale data view strings; in the getBundle chain its parent is the es bundle,
 * and since all 19 keys below are present, looking up any of them stops here.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

public class DataviewBundle_es_ES extends ListResourceBundle
{
  /**
   * Same layout as the es table: &DimMem puts its & mid-value, and LDSPageMem places its one
   * argument at the end.
   */
  static final Object[][] resources =
  {
    { "Print", "Imprimir" },
    { "Dimension", "Dimensi\u00F3n" },
    { "Member", "Miembro" },
    { "DimensionMember", "MiembroDimensi\u00F3n" },
    { "&Dimension", "&Dimensi\u00F3n" },
    { "&Member", "&Miembro" },
    { "&DimMem", "Miem&Dim" },
    { "Page", "P\u00E1gina" },
    { "Row", "Fila" },
    { "Column", "Columna" },
    { "Page Items", "Elementos de P\u00E1gina" },
    { "&Page", "&P\u00E1gina" },
    { "&Time", "&Hora" },
    { "&Date", "&Fecha" },
    { "Time", "Hora" },
    { "Date", "Fecha" },
    { "LDSEdgeDim", "{0} Dimensi\u00F3n {1}" },
    { "LDSDim", "Dimensi\u00F3n {0}" },
    { "LDSPageMem", "Valor N\u00FAmero {0}" }
          };

  /**
   * Returns the shared static table.
   */
  protected Object[][] getContents()
  {
    return resources;
  }
}
