/*
 * Slovak texts for the same table message keys; the sk suffix on the class name is what lets
 * ResourceBundle.getBundle find it for a Slovak locale.
 */
package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * TableBundle for Slovak.
 */
public class TableBundle_sk extends ListResourceBundle {
  /**
   * A null key or value here makes the first lookup throw NullPointerException.
   */
  static final Object[][] resources = {
    {"No data",                   "Žiadne dáta"},
    {"Graphic Image",             "{0} obsahuje grafický obraz"},
    {"Bar 1",                     "{0} a grafický stĺpec"},
    {"Bar 2",                     "{0} obsahuje grafický stĺpec"},
    {"is drillable",              "na {0} možno použiť funkciu drill"},
    {"is collapsable",            "{0} možno zbaliť"},
    {"horiz break",               "{0} Za týmto riadkom nasleduje horizontálny zlom strany"},
    {"toolbarformat",             "Formát výberu {0}"}
  };

  /**
   * Return the contents of this bundle.
   */
  protected Object[][] getContents() {
    // Called by ListResourceBundle on the first lookup to fill its key map.
    return resources;
  }

}
