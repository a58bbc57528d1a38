package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * Romanian bundle. The "horiz break" value is split with + only for line length; the first piece
 * ends in a space, which keeps the joined words apart.
 */
public class TableBundle_ro extends ListResourceBundle
{

  /**
   * The Object[] [] of items to be used in message substitutes.
   */
  static final Object[][] resources =
  {
    {"No data", "Nu exist\u0103 date"},
    {"Graphic Image", "{0} con\u0163ine imagine grafic\u0103"},
    {"Bar 1", "{0} \u015Fi bar\u0103 grafic\u0103"},
    {"Bar 2", "{0} con\u0163ine bar\u0103 grafic\u0103"},
    {"is drillable", "{0} se poate detalia"},
    {"is collapsable", "{0} se poate restr\u00E2nge"},
    {"horiz break", "{0} Acest r\u00E2nd este urmat de o \u00EEntrerupere orizontal\u0103 "
      + "de pagin\u0103"},
    {"toolbarformat", "Format selec\u0163ie {0}"}
  };

  /**
   * The getContents method overides that of ListResource Bundle.
   *
   * @return java.lang.Object[][] The Object[] [] of items to be used in message substitutes.
   */
  protected Object[][] getContents() {
    // Same array instance every call; ListResourceBundle reads it to build its key table.
    return resources;
  }
}
