/*
 * Supplies the el-locale text for the same eight keys the other TableBundle classes define.
 * ResourceBundle.getBundle picks this class by its _el name suffix, and keys missing here fall
 * back to a parent bundle through the standard lookup. Several values are split into concatenated
 * pieces only for line length; each joins into one constant at compile time.
 */
package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * Must stay public with a no-argument constructor, because ResourceBundle loading creates it
 * reflectively by class name.
 */
public class TableBundle_el extends ListResourceBundle
{

  /**
   * The Object[] [] of items to be used in message substitutes.
   */
  static final Object[][] resources =
  {
    {"No data", "\u0394\u03B5\u03BD \u03C5\u03C0\u03AC\u03C1\u03C7\u03BF\u03C5\u03BD "
      + "\u03B4\u03B5\u03B4\u03BF\u03BC\u03AD\u03BD\u03B1"},
    {"Graphic Image", "{0} \u03C0\u03B5\u03C1\u03B9\u03AD\u03C7\u03B5\u03B9 \u03B5\u03B9\u03BA\u03CC\u03BD\u03B1 "
      + "\u03B3\u03C1\u03B1\u03C6\u03B9\u03BA\u03CE\u03BD"},
    {"Bar 1", "{0} \u03BA\u03B1\u03B9 \u03C1\u03AC\u03B2\u03B4\u03BF\u03C2 \u03B3\u03C1\u03B1\u03C6"
      + "\u03B9\u03BA\u03CE\u03BD"},
    {"Bar 2", "{0} \u03C0\u03B5\u03C1\u03B9\u03AD\u03C7\u03B5\u03B9 \u03C1\u03AC\u03B2\u03B4\u03BF"
      + " \u03B3\u03C1\u03B1\u03C6\u03B9\u03BA\u03CE\u03BD"},
    {"is drillable", "\u03A5\u03C0\u03AC\u03C1\u03C7\u03B5\u03B9 \u03B4\u03C5"
      + "\u03BD\u03B1\u03C4\u03CC\u03C4\u03B7\u03C4\u03B1 \u03B1\u03BD\u03AC\u03C0"
      + "\u03C4\u03C5\u03BE\u03B7\u03C2 \u03C4\u03BF\u03C5 {0}"},
    {"is collapsable", "\u03A5\u03C0\u03AC\u03C1\u03C7\u03B5\u03B9 \u03B4\u03C5"
      + "\u03BD\u03B1\u03C4\u03CC\u03C4\u03B7\u03C4\u03B1 \u03C3\u03CD\u03BC\u03C0\u03C4"
      + "\u03C5\u03BE\u03B7\u03C2 \u03C4\u03BF\u03C5 {0}"
    },
    {"horiz break", "{0} \u0397 \u03C3\u03C5\u03B3\u03BA\u03B5\u03BA\u03C1\u03B9\u03BC"
      + "\u03AD\u03BD\u03B7 \u03B3\u03C1\u03B1\u03BC\u03BC\u03AE \u03B1\u03BA\u03BF\u03BB"
      + "\u03BF\u03C5\u03B8\u03B5\u03AF\u03C4\u03B1\u03B9 \u03B1\u03C0\u03CC "
      + "\u03BF\u03C1\u03B9\u03B6\u03CC\u03BD\u03C4\u03B9\u03B1 \u03B1\u03BB\u03BB\u03B1"
      + "\u03B3\u03AE \u03C3\u03B5\u03BB\u03AF\u03B4\u03B1\u03C2"
    },
    {"toolbarformat", "\u039C\u03BF\u03C1\u03C6\u03AE \u03B5\u03C0\u03B9\u03BB\u03BF\u03B3\u03AE\u03C2 {0}"}
  };

  /**
   * The getContents method overides that of ListResource Bundle.
   *
   * @return java.lang.Object[][] The Object[] [] of items to be used in message substitutes.
   */
  protected Object[][] getContents() {
    // Returns the shared static array itself; ListResourceBundle copies its pairs into its own
    // lookup table, so the {0} placeholders reach callers as written.
    return resources;
  }
}
