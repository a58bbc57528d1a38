package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * Table localized messages resource bundle.
 */
public class TableBundle_pl extends ListResourceBundle
{

  /**
   * The Object[] [] of items to be used in message substitutes.
   */
  static final Object[][] resources =
  {
    {"No data", "Brak danych"},
    {"Graphic Image", "{0} zawiera grafik\u0119"},
    {"Bar 1", "{0} i s\u0142upek graficzny"},
    {"Bar 2", "{0} zawiera s\u0142upek graficzny"},
    {"is drillable", "{0} mo\u017Cna dr\u0105\u017Cy\u0107"},
    {"is collapsable", "{0} mo\u017Cna zwin\u0105\u0107"},
    {"horiz break", "{0} Po tym wierszu wyst\u0119puje z\u0142amanie strony w poziomie"},
    {"toolbarformat", "Format wyboru {0}"}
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
