package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * Czech table messages. Keys stay in English and must match the other bundles; only values are
 * translated. Each value except "No data" carries one {0} argument.
 */
public class TableBundle_cs extends ListResourceBundle
{

  /**
   * The Object[] [] of items to be used in message substitutes.
   */
  static final Object[][] resources =
  {
    {"No data", "\u017D\u00E1dn\u00E1 data"},
    {"Graphic Image", "{0} obsahuje obr\u00E1zek"},
    {"Bar 1", "{0} a grafick\u00FD sloupec"},
    {"Bar 2", "{0} obsahuje grafick\u00FD sloupec"},
    {"is drillable", "{0} lze proch\u00E1zet"},
    {"is collapsable", "{0} lze sbalit"},
    {"horiz break", "{0} Tento \u0159\u00E1dek je n\u00E1sledov\u00E1n vodorovn\u00FDm ukon\u010Den\u00EDm strany"},
    {"toolbarformat", "Form\u00E1t v\u00FDb\u011Bru {0}"}
  };

  /**
   * The getContents method overides that of ListResource Bundle.
   *
   * @return java.lang.Object[][] The Object[] [] of items to be used in message substitutes.
   */
  protected Object[][] getContents() {
    // Hands back the static array directly; changing its entries changes every Czech lookup.
    return resources;
  }
}
