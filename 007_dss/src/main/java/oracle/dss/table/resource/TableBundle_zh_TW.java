/*
 * Traditional Chinese texts for the table's messages, chosen by getBundle for locale zh_TW rather
 * than the zh_CN texts.
 */
package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * TableBundle for Traditional Chinese.
 */
public class TableBundle_zh_TW extends ListResourceBundle {
  /**
   * Same eight keys as the sibling bundles: seven values have one {0} slot, and "No data" takes
   * none.
   */
  static final Object[][] resources = {
    {"No data",                   "沒有資料"},
    {"Graphic Image",             "{0} 含有圖表影像"},
    {"Bar 1",                     "{0} 和圖表列"},
    {"Bar 2",                     "{0} 含有圖表列"},
    {"is drillable",              "{0} 是可展開的"},
    {"is collapsable",            "{0} 是可隱藏的"},
    {"horiz break",               "{0} 此資料列後接水平分頁"},
    {"toolbarformat",             "選擇項目格式 {0}"}
  };

  /**
   * Return the contents of this bundle.
   */
  protected Object[][] getContents() {
    // Feeds ListResourceBundle's key lookup.
    return resources;
  }

}
