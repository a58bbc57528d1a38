/*
 * Supplies the pl-locale data view strings as a ListResourceBundle, selected by the _pl suffix;
 * missing keys go to the parent bundle.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

/**
 * Poland locale strings
 */

public class DataviewBundle_pl extends ListResourceBundle
{
  /**
   * LDSEdgeDim puts both arguments after the word, so A and B give "Wymiar A B"; LDSDim with A
   * gives "Wymiar A".
   */
  static final Object[][] resources =
  {
    { "Print", "Drukuj" },
    { "Dimension", "Wymiar" },
    { "Member", "Element" },
    { "DimensionMember", "ElementWymiaru" },
    { "&Dimension", "&Wymiar" },
    { "&Member", "&Element" },
    { "&DimMem", "&Element wymiaru" },
    { "Page", "Strona" },
    { "Row", "Wiersz" },
    { "Column", "Kolumna" },
    { "Page Items", "Elementy strony" },
    { "&Page", "&Strona" },
    { "&Time", "&Godzina" },
    { "&Date", "&Data" },
    { "Time", "Godzina" },
    { "Date", "Data" },
    { "LDSEdgeDim", "Wymiar {0} {1}" },
    { "LDSDim", "Wymiar {0}" },
    { "LDSPageMem", "Warto\u015B\u0107 # {0}" }
          };

  /**
   * Returns the static table itself, shared by all instances.
   */
  protected Object[][] getContents()
  {
    return resources;
  }
}
