/*
 * Supplies the nl-locale data view strings as a ListResourceBundle, chosen by the _nl suffix; keys
 * absent here are resolved through the parent bundle.
 */
package oracle.dss.dataView.resource;

import java.util.ListResourceBundle;

/**
 * NL locale strings
 *
 */
public class DataviewBundle_nl extends ListResourceBundle
{
  /**
   * Returns the table declared below; the static field is set during class initialization, before
   * this can run, so its later position is fine.
   */
  protected Object[][] getContents()
  {
    return resources;
  }

  /**
   * LDSPageMem with 4 yields "Waarde nummer 4"; LDSEdgeDim with A and B yields "A dimensie B".
   */
  static final Object[][] resources = new Object[][]
        {
          {"Print", "Afdrukken"},
          {"Dimension", "Dimensie"},
          {"Member", "Lid"},
          {"DimensionMember", "Dimensielid"},
          {"&Dimension", "&Dimensie"},
          {"&Member", "&Lid"},
          {"&DimMem", "&Dim.lid"},
          {"Page", "Pagina"},
          {"Row", "Rij"},
          {"Column", "Kolom"},
          {"Page Items", "Pagina-items"},
          {"&Page", "&Pagina"},
          {"&Time", "&Tijd"},
          {"&Date", "&Datum"},
          {"Time", "Tijd"},
          {"Date", "Datum"},
          {"LDSEdgeDim", "{0} dimensie {1}"},
          {"LDSDim", "Dimensie {0}"},
          {"LDSPageMem", "Waarde nummer {0}"}
        };
}
