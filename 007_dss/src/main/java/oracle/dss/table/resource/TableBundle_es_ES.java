package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * Table localized messages resource bundle.
 */
public class TableBundle_es_ES extends ListResourceBundle
{

  /**
   * The Object[] [] of items to be used in message substitutes.
   */
  static final Object[][] resources =
  {
    {"No data", "No hay datos"},
    {"Graphic Image", "{0} contiene imagen gr\u00E1fica"},
    {"Bar 1", "{0} y barra gr\u00E1fica"},
    {"Bar 2", "{0} contiene barra gr\u00E1fica"},
    {"is drillable", "{0} se puede cambiar de nivel"},
    {"is collapsable", "{0} se puede reducir"},
    {"horiz break", "{0} Esta fila va seguida de un salto de p\u00E1gina horizontal"},
    {"toolbarformat", "Formato de Selecci\u00F3n {0}"}
  };

  /**
   * The getContents method overides that of ListResource Bundle.
   *
   * @return java.lang.Object[][] The Object[] [] of items to be used in message substitutes.
   */
  protected Object[][] getContents() {
    // Returns the static array, not a copy; ListResourceBundle reads it once to build its key
    // table.
    return resources;
  }

}
