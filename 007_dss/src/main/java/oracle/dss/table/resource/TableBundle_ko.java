package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * Korean bundle. The stray line breaks before "}" and "," are only layout; each entry is still one
 * key-value pair. Any edit must keep exactly eight rows of two strings.
 */
public class TableBundle_ko extends ListResourceBundle
{

  /**
   * The Object[] [] of items to be used in message substitutes.
   */
  static final Object[][] resources =
  {
    {"No data", "\uB370\uC774\uD130 \uC5C6\uC74C"},
    {"Graphic Image", "{0}\uC740(\uB294) \uADF8\uB798\uD53D "
      + "\uC774\uBBF8\uC9C0 \uD3EC\uD568"},
    {"Bar 1", "{0} \uBC0F \uADF8\uB798\uD53D \uD45C\uC2DC\uC904"
    },
    {"Bar 2", "{0}\uC740(\uB294) \uADF8\uB798\uD53D \uD45C\uC2DC\uC904 \uD3EC\uD568"}
    ,
    {"is drillable", "{0}\uC740(\uB294) \uB4DC\uB9B4 \uAC00\uB2A5"},
    {"is collapsable", "{0}\uC740(\uB294) \uC811\uAE30 \uAC00\uB2A5"},
    {"horiz break", "{0} \uC774 \uD589\uC740 \uAC00\uB85C \uD398\uC774\uC9C0 "
      + "\uAD6C\uBD84 \uC55E\uC5D0 \uC788\uC74C"},
    {"toolbarformat", "\uC120\uD0DD \uC0AC\uD56D \uC11C\uC2DD {0}"}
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
