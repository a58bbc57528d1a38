package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * Brazilian Portuguese bundle. It defines all eight keys itself, so none of its lookups fall back
 * to TableBundle_pt, even where the text matches.
 */
public class TableBundle_pt_BR extends ListResourceBundle
{

  /**
   * The Object[] [] of items to be used in message substitutes.
   */
  static final Object[][] resources =
  {
    {"No data", "N\u00E3o H\u00E1 Dados"},
    {"Graphic Image", "{0} cont\u00E9m Imagem Gr\u00E1fica"},
    {"Bar 1", "{0} e Barra gr\u00E1fica"},
    {"Bar 2", "{0} cont\u00E9m Barra gr\u00E1fica"},
    {"is drillable", "{0} \u00E9 ramific\u00E1vel"},
    {"is collapsable", "{0} \u00E9 contra\u00EDvel"},
    {"horiz break", "{0} Esta linha \u00E9 seguida de uma quebra de p\u00E1gina horizontal"
    },
    {"toolbarformat", "Formato da Sele\u00E7\u00E3o {0}"}
  };

  /**
   * The getContents method overides that of ListResource Bundle.
   *
   * @return java.lang.Object[][] The Object[] [] of items to be used in message substitutes.
   */
  protected Object[][] getContents() {
    // Returns the static array, not a copy; ListResourceBundle builds its key table from it.
    return resources;
  }
}
