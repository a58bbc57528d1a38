package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * Finnish bundle. Keys must match the base bundle exactly, and each translated value keeps the
 * single {0} argument.
 */
public class TableBundle_fi extends ListResourceBundle
{

  /**
   * The Object[] [] of items to be used in message substitutes.
   */
  static final Object[][] resources =
  {
    {"No data", "Ei tietoja"},
    {"Graphic Image", "{0} sis\u00E4lt\u00E4\u00E4 grafiikkakuvan"},
    {"Bar 1", "{0} ja grafiikkapalkki"},
    {"Bar 2", "{0} sis\u00E4lt\u00E4\u00E4 grafiikkapalkin"},
    {"is drillable", "{0} tietoihin voidaan siirty\u00E4"},
    {"is collapsable", "{0} voidaan tiivist\u00E4\u00E4"},
    {"horiz break", "{0} T\u00E4t\u00E4 rivi\u00E4 seuraa vaakasuora sivunvaihto"},
    {"toolbarformat", "Valinnan muoto {0}"}
  };

  /**
   * The getContents method overides that of ListResource Bundle.
   *
   * @return java.lang.Object[][] The Object[] [] of items to be used in message substitutes.
   */
  protected Object[][] getContents() {
    // Returns the shared static array; ListResourceBundle reads it to build its key table.
    return resources;
  }
}
