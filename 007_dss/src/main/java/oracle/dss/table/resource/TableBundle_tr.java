/*
 * Turkish texts for the table's messages, keyed by the same English strings as the other bundles,
 * so one key works for every locale.
 */
package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * TableBundle for Turkish.
 */
public class TableBundle_tr extends ListResourceBundle {
  /**
   * If a key appeared twice, the later row would replace the earlier one in the lookup.
   */
  static final Object[][] resources = {
    {"No data",                   "Veri Yok"},
    {"Graphic Image",             "{0} Grafik Resim içeriyor"},
    {"Bar 1",                     "{0} ve Grafik çubuk"},
    {"Bar 2",                     "{0} Grafik çubuk içeriyor"},
    {"is drillable",              "{0} detaylandırılabilir"},
    {"is collapsable",            "{0} katlanabilir"},
    {"horiz break",               "{0} Bu satırı yatay sayfa sonu izliyor"},
    {"toolbarformat",             "Seçim Formatı {0}"}
  };

  /**
   * Return the contents of this bundle.
   */
  protected Object[][] getContents() {
    // Handed to ListResourceBundle for indexing.
    return resources;
  }

}
