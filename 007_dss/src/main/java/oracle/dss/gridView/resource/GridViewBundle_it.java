/*
 * Supplies Italian strings for the grid view; a ResourceBundle lookup for an Italian locale loads
 * this ListResourceBundle, which answers getString from the table in getContents.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public class GridViewBundle_it
 extends ListResourceBundle

{
  /**
   * Maps each key to its Italian text; keys must be unique and non-null. Because {0} patterns go
   * through MessageFormat, elisions are written with two quotes, as in un''immagine, which prints
   * as un'immagine; the prefix entries have no placeholder and use one quote. TOC and TOContents
   * share the same text.
   */
  static final Object[][] resources = {
      {"Graphic Image", "{0} contiene un''immagine grafica"},
      {"Bar 1", "{0} e barra del grafico"},
      {"Bar 2", "{0} contiene la barra del grafico"},
      {"horiz break",
       "{0} Questa riga è seguita da un''interruzione di pagina orizzontale"},
      {"annotation 1", "{0} e annotazione"},
      {"annotation 2", "{0} contiene annotazione"},
      {"HeaderFormat", "Formato dell''intestazione {0}"},
      {"ConditionalFormat", "Formato condizionale {0}"},
      {"SelectionFormat", "Formato di selezione {0}"},
      {"StoplightFormat", "Formato selettivo {0}"},
      {"HeaderFormatPrefix", "Formato dell'intestazione "},
      {"ConditionalFormatPrefix", "Formato condizionale "},
      {"SelectionFormatPrefix", "Formato di selezione "},
      {"StoplightFormatPrefix", "Formato selettivo "},
      {"AnyDimension", "Qualsiasi {0}"},
      {"TOC", "Sommario"},
      {"TOContents", "Sommario"},
      {"pageFrames",
       "Questa pagina utilizza i frame, ma il browser utilizzato non li supporta."},
      {"generator", "Oracle BI Beans Excel/HTML Generator 1.0"},
      {"Sheet", "Foglio{0}"},
      {"Unknown", "Sconosciuto"},
      {"Worksheet", "Foglio di lavoro"},
      {"Crosstab", "Campi incrociati"},
      {"Table", "Tabella"},
      {"Graph", "Grafico"},
      {"fm_InvalidBoolean", "Immettere ''{0}'' o ''{1}''"},
      {"fm_InvalidNumber", "Immettere un numero. Non utilizzare simboli."},
      {"fm_InvalidDate",
       "Immettere una data nel formato dd-mon-yyyy (esempio: 15-feb-2003)."}
  };

  /**
   * Returns the shared array rather than a copy.
   */
  protected Object[][] getContents()
  {
    return resources;
  }
}
