package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * Table localized messages resource bundle.
 */
public class TableBundle_no extends ListResourceBundle
{

  /**
   * The Object[] [] of items to be used in message substitutes.
   */
  static final Object[][] resources =
  {
    {"No data", "Ingen data"},
    {"Graphic Image", "{0} inneholder grafikkbilde"},
    {"Bar 1", "{0} og grafikklinje"},
    {"Bar 2", "{0} inneholder grafikklinje"},
    {"is drillable", "{0} kan drilles"},
    {"is collapsable", "{0} kan trekkes sammen"},
    {"horiz break", "{0} Denne raden er fulgt av et vannrett sideskift"},
    {"toolbarformat", "Valgformat {0}"}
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
