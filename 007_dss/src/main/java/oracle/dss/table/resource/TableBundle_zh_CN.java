/*
 * Simplified Chinese texts for the table's messages; getBundle picks this class for locale zh_CN
 * ahead of a plain zh bundle.
 */
package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * TableBundle for Simplified Chinese.
 */
public class TableBundle_zh_CN extends ListResourceBundle {
  /**
   * Every value except "No data" has a single {0} slot for one argument.
   */
  static final Object[][] resources = {
    {"No data",                   "无数据"},
    {"Graphic Image",             "{0} 包含图形图象"},
    {"Bar 1",                     "{0} 和图形栏"},
    {"Bar 2",                     "{0} 包含图形栏"},
    {"is drillable",              "{0} 是可钻探的"},
    {"is collapsable",            "{0} 是可隐藏的"},
    {"horiz break",               "{0} 该行后带有水平分页符"},
    {"toolbarformat",             "选择格式 {0}"}
  };

  /**
   * Return the contents of this bundle.
   */
  protected Object[][] getContents() {
    // Backs every key lookup.
    return resources;
  }

}
