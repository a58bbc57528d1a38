/*
 * Supplies the Thai display text for an HTML layout editor: template names, button captions,
 * section headers, tips and toggle labels. The public constants are lookup keys whose values equal
 * their names, and the contents table maps each of them to a Thai string. ResourceBundle.getBundle
 * picks this class for a Thai locale because of the _th suffix. ListResourceBundle then builds its
 * map from getContents, so getString with a constant yields the row's text, and any key absent
 * here falls back to the parent bundle.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

public class HTMLResourceBundle_th extends ListResourceBundle {
  /**
   * getString matches the string value, so passing the literal "TEMPLATE_NAME_SIMPLE_TABLE" finds
   * the same row as this constant; the values must match the other locale bundles exactly.
   */
  public static final String TEMPLATE_NAME_SIMPLE_TABLE =
  "TEMPLATE_NAME_SIMPLE_TABLE";
  public static final String TEMPLATE_NAME_SORTABLE_TABLE =
  "TEMPLATE_NAME_SORTABLE_TABLE";
  public static final String TEMPLATE_NAME_BULLET = "TEMPLATE_NAME_BULLET";
  public static final String TEMPLATE_NAME_TREE = "TEMPLATE_NAME_TREE";
  public static final String HTML_DISPLAY_NAME = "HTML_DISPLAY_NAME";
  public static final String APPLY = "APPLY";
  public static final String INSERT = "INSERT";
  public static final String CLEAR_FIELDS = "CLEAR_FIELDS";
  public static final String TIP = "TIP";
  public static final String QUICK_START_HEADER = "QUICK_START_HEADER";
  public static final String QUICK_START_LABEL = "QUICK_START_LABEL";
  public static final String QUICK_START_DESC = "QUICK_START_DESC";
  public static final String QUICK_START_TIP = "QUICK_START_TIP";
  public static final String HEADING_HEADER = "HEADING_HEADER";
  public static final String HEADING_INSERT_DESC = "HEADING_INSERT_DESC";
  public static final String HEADING_TIP = "HEADING_TIP";
  public static final String BODY_HEADER = "BODY_HEADER";
  public static final String BODY_INSERT_DESC = "BODY_INSERT_DESC";
  public static final String BODY_TIP = "BODY_TIP";
  public static final String FOOTER_HEADER = "FOOTER_HEADER";
  public static final String FOOTER_INSERT_DESC = "FOOTER_INSERT_DESC";
  public static final String FOOTER_TIP = "FOOTER_TIP";
  public static final String SHOW_SECTION = "SHOW_SECTION";
  public static final String HIDE_SECTION = "HIDE_SECTION";
  public static final String EXPAND_TEXT_AREA = "EXPAND_TEXT_AREA";
  public static final String CONTRACT_TEXT_AREA = "CONTRACT_TEXT_AREA";

  /**
   * One row per declared key, all 26 present, none null, since a null entry makes
   * ListResourceBundle throw NullPointerException when it loads. Several Thai strings contain a
   * doubled single quote, which is the java.text.MessageFormat escape for one quote. Formatted
   * through MessageFormat they show one quote, but read raw with getString they show both.
   */
  static final Object[][] contents =
  {
    {TEMPLATE_NAME_SIMPLE_TABLE, "ตารางแบบง่าย"},
    {TEMPLATE_NAME_SORTABLE_TABLE, "ตารางที่จัดเรียงข้อมูลได้"},
    {TEMPLATE_NAME_BULLET, "หัวข้อ"},
    {TEMPLATE_NAME_TREE, "โครงสร้าง"},     
    {HTML_DISPLAY_NAME, "HTML"},
    {APPLY, "ใช้"},
    {INSERT, "แทรก"},
    {CLEAR_FIELDS, "ล้างฟิลด์"},    
    {TIP, "เคล็ดลับ"},
    {QUICK_START_HEADER, "เริ่มต้นอย่างรวดเร็ว"},     
    {QUICK_START_LABEL, "เริ่มต้นอย่างรวดเร็ว"},
    {QUICK_START_DESC, "ใช้ ''เริ่มต้นอย่างรวดเร็ว'' เพื่อแสดงรหัส HTML เริ่มต้นที่ด้านล่าง"},
    {QUICK_START_TIP, "การคลิกที่ปุ่มใช้ จะลบเนื้อหาที่อยู่ด้านล่างอย่างถาวร และแทนที่ด้วยรหัสเทมเพลท"},
    {HEADING_HEADER, "ส่วนหัวที่ไม่แสดงซ้ำ"},
    {HEADING_INSERT_DESC, "แทรกป้ายกำกับข้อมูลหรือตัวแปรของระบบในพื้นที่ข้อความ:"},
    {HEADING_TIP, "รหัส HTML ที่ป้อนด้านบน จะปรากฏหลังเนื้อหาของข้อความส่วนหัวในแท็บ ''วิว''"},
    {BODY_HEADER, "ส่วนที่แสดงซ้ำ"},
    {BODY_INSERT_DESC, "แทรกคอลัมน์ข้อมูลหรือตัวแปรของระบบในพื้นที่ข้อความ:"},
    {BODY_TIP, "รหัส HTML ที่ป้อนด้านบนจะปรากฏสำหรับเรคคอร์ดข้อมูลแต่ละรายการ"},
    {FOOTER_HEADER, "ส่วนท้ายที่ไม่แสดงซ้ำ"},
    {FOOTER_INSERT_DESC, "แทรกป้ายกำกับข้อมูลหรือตัวแปรของระบบในพื้นที่ข้อความ:"},
    {FOOTER_TIP, "รหัส HTML ที่ป้อนด้านบน จะปรากฏก่อนเนื้อหาของข้อความส่วนท้ายในแท็บ ''วิว''"},
    {SHOW_SECTION, "แสดง"},
    {HIDE_SECTION, "ซ่อน"},
    {EXPAND_TEXT_AREA, "ขยายพื้นที่ข้อความ"},
    {CONTRACT_TEXT_AREA, "ย่อพื้นที่ข้อความ"}
  };

  /**
   * Hands back the same static array on every call, not a copy, so nothing may write into its
   * rows.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
