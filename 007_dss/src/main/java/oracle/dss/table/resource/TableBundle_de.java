package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * German bundle. Values are patterns with a {0} slot, so a literal apostrophe would have to be
 * written as two.
 */
public class TableBundle_de extends ListResourceBundle
{

  /**
   * The Object[] [] of items to be used in message substitutes.
   */
  static final Object[][] resources =
  {
    {"No data", "Keine Daten"},
    {"Graphic Image", "{0} enth\u00E4lt Grafik-Image"},
    {"Bar 1", "{0} und Grafikleiste"},
    {"Bar 2", "{0} enth\u00E4lt Grafikleiste"},
    {"is drillable", "{0} kann aufgegliedert werden"},
    {"is collapsable", "{0} kann ausgeblendet werden"},
    {"horiz break", "{0} Dieser Zeile folgt ein horizontaler Seitenumbruch."},
    {"toolbarformat", "Auswahlformat {0}"}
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
