package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * Table localized messages resource bundle.
 */
public class TableBundle_fr extends ListResourceBundle
{

  /**
   * The Object[] [] of items to be used in message substitutes.
   */
  static final Object[][] resources =
  {
    {"No data", "Aucune donn\u00E9e"},
    {"Graphic Image", "{0} contient image graphique"},
    {"Bar 1", "{0} et barre graphique"},
    {"Bar 2", "{0} contient barre graphique"},
    {"is drillable", "{0} : Hi\u00E9rarchisation possible"},
    {"is collapsable", "{0} : R\u00E9duction possible"},
    {"horiz break", "{0} Cette ligne est suivie d''un saut de page horizontal"},
    {"toolbarformat", "Format de s\u00E9lection {0}"}
  };

  /**
   * The getContents method overides that of ListResource Bundle.
   *
   * @return java.lang.Object[][] The Object[] [] of items to be used in message substitutes.
   */
  protected Object[][] getContents() {
    // Same array instance every call; ListResourceBundle builds its key table from it.
    return resources;
  }

}
