package oracle.dss.table.resource;

import java.util.ListResourceBundle;

public class TableBundle_ar extends ListResourceBundle
{

  /**
   * The Object[] [] of items to be used in message substitutes.
   */
  static final Object[][] resources =
  {
    {"No data", "\u0644\u0627 \u062A\u0648\u062C\u062F \u0628\u064A\u0627\u0646\u0627\u062A"},
    {"Graphic Image", "\u064A\u062D\u062A\u0648\u064A {0} \u0639\u0644\u0649 \u0635\u0648\u0631\u0629 \u0627\u0644\u0631\u0633\u0645 \u0627\u0644\u0628\u064A\u0627\u0646\u064A"},
    {"Bar 1", "{0} \u0648\u0634\u0631\u064A\u0637 \u0627\u0644\u0631\u0633\u0645 \u0627\u0644\u0628\u064A\u0627\u0646\u064A"},
    {"Bar 2", "\u064A\u062D\u062A\u0648\u064A {0} \u0639\u0644\u0649 \u0634\u0631\u064A\u0637 \u0627\u0644\u0631\u0633\u0645 \u0627\u0644\u0628\u064A\u0627\u0646\u064A"},
    {"is drillable", "{0} \u0642\u0627\u0628\u0644 \u0644\u0644\u0646\u0642\u0644"},
    {"is collapsable", "{0} \u0642\u0627\u0628\u0644 \u0644\u0644\u0637\u064A"},
    {"horiz break", "{0} \u0647\u0630\u0627 \u0627\u0644\u0635\u0641 \u0645\u062A\u0628\u0648\u0639 \u0628\u0641\u0627\u0635\u0644 "
      + "\u0635\u0641\u062D\u0629 \u0623\u0641\u0642\u064A"},
    {"toolbarformat", "\u0635\u064A\u063A\u0629 \u0627\u0644\u0627\u062E\u062A\u064A\u0627\u0631 {0}"}
  };

  /**
   * The getContents method overides that of ListResource Bundle.
   *
   * @return java.lang.Object[][] The Object[] [] of items to be used in message substitutes.
   */
  protected Object[][] getContents() {
    // Returns the shared static array itself, not a copy; ListResourceBundle reads it once to
    // build its key table.
    return resources;
  }
}
