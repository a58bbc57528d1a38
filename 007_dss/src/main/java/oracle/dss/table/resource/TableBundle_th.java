/*
 * Thai texts for the table's eight messages, found by ResourceBundle.getBundle through the th
 * suffix on the class name.
 */
package oracle.dss.table.resource;

import java.util.ListResourceBundle;

/**
 * TableBundle for Thai.
 */
public class TableBundle_th extends ListResourceBundle {
  /**
   * The values put {0} wherever each sentence needs it, while the keys stay English.
   */
  static final Object[][] resources = {
    {"No data",                   "ไม่มีข้อมูล"},
    {"Graphic Image",             "{0} ประกอบด้วยรูปกราฟิก"},
    {"Bar 1",                     "{0} และแถบกราฟิก"},
    {"Bar 2",                     "{0} ประกอบด้วยแถบกราฟิก"},
    {"is drillable",              "ดริลล์ {0} ได้"},
    {"is collapsable",            "ยุบรายการ {0} ได้"},
    {"horiz break",               "{0} แถวนี้จะตามด้วยตัวแบ่งเพจแนวนอน"},
    {"toolbarformat",             "รูปแบบการเลือก {0}"}
  };

  /**
   * Return the contents of this bundle.
   */
  protected Object[][] getContents() {
    // Supplies the rows for ListResourceBundle's lookup.
    return resources;
  }

}
