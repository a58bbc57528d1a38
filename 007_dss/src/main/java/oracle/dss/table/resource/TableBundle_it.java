package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * Italian bundle. The doubled apostrophes ("un''immagine") are needed for MessageFormat; a single
 * one would swallow the {0} after it.
 */
public class TableBundle_it extends ListResourceBundle
{

  /**
   * The Object[] [] of items to be used in message substitutes.
   */
  static final Object[][] resources =
  {
    {"No data", "Nessun dato"},
    {"Graphic Image", "{0} contiene un''immagine grafica"},
    {"Bar 1", "{0} e barra del grafico"},
    {"Bar 2", "{0} contiene la barra del grafico"},
    {"is drillable", "\u00C8 possibile espandere {0}"},
    {"is collapsable", "\u00C8 possibile comprimere {0}"},
    {"horiz break", "{0} Questa riga \u00E8 seguita da un''interruzione di pagina orizzontale"},
    {"toolbarformat", "Formato di selezione {0}"}
  };

  /**
   * The getContents method overides that of ListResource Bundle.
   *
   * @return java.lang.Object[][] The Object[] [] of items to be used in message substitutes.
   */
  protected Object[][] getContents() {
    // Same array instance each call; ListResourceBundle builds its key table from it.
    return resources;
  }
}
