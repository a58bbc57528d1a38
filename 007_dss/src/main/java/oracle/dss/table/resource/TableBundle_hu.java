package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * Hungarian bundle. Unlike most locales here, the values end with a period, and "toolbarformat"
 * puts a colon before {0}.
 */
public class TableBundle_hu extends ListResourceBundle
{

  /**
   * The Object[] [] of items to be used in message substitutes.
   */
  static final Object[][] resources =
  {
    {"No data", "Nincs adat."},
    {"Graphic Image", "{0} grafikus k\u00E9pet tartalmaz."},
    {"Bar 1", "{0} \u00E9s grafikus s\u00E1v"},
    {"Bar 2", "{0} grafikus s\u00E1vot tartalmaz."},
    {"is drillable", "{0} r\u00E9szletezhet\u0151."},
    {"is collapsable", "{0} \u00F6sszecsukhat\u00F3."},
    {"horiz break", "{0} Ezt a sort v\u00EDzszintes oldalt\u00F6r\u00E9s k\u00F6veti."},
    {"toolbarformat", "Kiv\u00E1laszt\u00E1s form\u00E1tuma: {0}"}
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
