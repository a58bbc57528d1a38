/*
 * Holds the es-locale data view strings, which ResourceBundle.getBundle finds by the _es suffix
 * and which ListResourceBundle loads from getContents on first lookup.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

public class DataviewBundle_es extends ListResourceBundle
{
  /**
   * The & may sit mid-value, as in "Miem&Dim" for &DimMem; LDSEdgeDim with A and B gives the text
   * between A and B.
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
