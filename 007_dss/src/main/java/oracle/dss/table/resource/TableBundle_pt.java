package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * Portuguese bundle, the parent that pt_BR falls back to for any key it lacks. In "is drillable"
 * and "is collapsable" the {0} slot comes last.
 */
public class TableBundle_pt extends ListResourceBundle
{

  /**
   * The Object[] [] of items to be used in message substitutes.
   */
  static final Object[][] resources =
  {
    {"No data", "N\u00E3o Existem Dados"},
    {"Graphic Image", "{0} cont\u00E9m a Imagem do Gr\u00E1fico"},
    {"Bar 1", "{0} e a barra do Gr\u00E1fico"},
    {"Bar 2", "{0} cont\u00E9m a barra do Gr\u00E1fico"},
    {"is drillable", "\u00C9 poss\u00EDvel definir o n\u00EDvel de detalhe de {0}"},
    {"is collapsable", "\u00C9 poss\u00EDvel contrair {0}"},
    {"horiz break", "{0} Esta linha \u00E9 seguida de uma quebra de p\u00E1gina horizontal"
    },
    {"toolbarformat", "Formato de Selec\u00E7\u00E3o {0}"}
  };

  /**
   * The getContents method overides that of ListResource Bundle.
   *
   * @return java.lang.Object[][] The Object[] [] of items to be used in message substitutes.
   */
  protected Object[][] getContents() {
    // Returns the shared static array directly; ListResourceBundle reads it once to build its key
    // table.
    return resources;
  }
}
