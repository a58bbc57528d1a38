package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * Table localized messages resource bundle.
 */
public class TableBundle_da extends ListResourceBundle
{

  /**
   * The Object[] [] of items to be used in message substitutes.
   */
  static final Object[][] resources =
  {
    {"No data", "Ingen data"},
    {"Graphic Image", "{0} indeholder grafisk billede"},
    {"Bar 1", "{0} og grafisk s\u00F8jle"},
    {"Bar 2", "{0} indeholder grafisk s\u00F8jle"},
    {"is drillable", "{0} kan bores"},
    {"is collapsable", "{0} kan skjules"},
    {"horiz break", "{0} Denne r\u00E6kke efterf\u00F8lges af et vandret sideskift"},
    {"toolbarformat", "Valgformat {0}"}
  };

  /**
   * The getContents method overides that of ListResource Bundle.
   *
   * @return java.lang.Object[][] The Object[] [] of items to be used in message substitutes.
   */
  protected Object[][] getContents() {
    // Same array instance on every call; ListResourceBundle builds its key table from it.
    return resources;
  }
}
