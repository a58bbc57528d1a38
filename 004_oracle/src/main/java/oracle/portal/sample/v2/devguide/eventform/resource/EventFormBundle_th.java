/*
 * Provides the Thai texts of the event form, returned by ResourceBundle.getBundle when the locale
 * resolves to the th suffix. The fourteen key constants and the fourteen rows of the contents
 * array use the same key strings.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

/**
 * The lookup instantiates this class by its name, so renaming the class or moving its package
 * hides these texts from th locales.
 */
public class EventFormBundle_th
  extends ListResourceBundle
{
  public static final String TITLE_LABEL_KEY = "TITLELABEL";
  public static final String SHORTTITLE_LABEL_KEY = "SHORTTITLELABEL";
  public static final String SPLASHTEXT_LABEL_KEY = "SPLASHTEXTLABEL";
  public static final String PARAMETER1_LABEL_LABEL_KEY = "PARAM1LABELLABEL";
  public static final String PARAMETER2_LABEL_LABEL_KEY = "PARAM2LABELLABEL";
  public static final String PARAMETER1_VALUE_LABEL_KEY = "PARAM1VALUELABEL";
  public static final String PARAMETER2_VALUE_LABEL_KEY = "PARAM2VALUELABEL";
  public static final String SUBMIT_LABEL_LABEL_KEY = "SUBMITLABELLABEL";
  public static final String CANCEL_LABEL_LABEL_KEY = "CANCELLABELLABEL";
  public static final String SPLASHTEXT_KEY = "SPLASHTEXT";
  public static final String PARAMETER1_LABEL_KEY = "PARAM1LABEL";
  public static final String PARAMETER2_LABEL_KEY = "PARAM2LABEL";
  public static final String SUBMIT_LABEL_KEY = "SUBMITLABEL";
  public static final String CANCEL_LABEL_KEY = "CANCELLABEL";
  /**
   * These are the same fourteen keys as in the sk, sv, tr, zh_CN and zh_TW bundles. A key missing
   * here is sought in the parent bundles, and getString throws MissingResourceException if none of
   * them has it.
   */
  private static final Object[][] contents = { { "TITLELABEL", "ชื่อ:" }, { "SHORTTITLELABEL", "ชื่อย่อ:" }, { "SPLASHTEXTLABEL", "ข้อความเริ่มต้น:" }, { "PARAM1LABELLABEL", "ป้ายกำกับฟิลด์แก้ไขพารามิเตอร์ #1:" }, { "PARAM2LABELLABEL", "ป้ายกำกับฟิลด์แก้ไขพารามิเตอร์ #2:" }, { "PARAM1VALUELABEL", "ค่าที่จะส่งเป็นพารามิเตอร์ #1 ในการแสดงผลแบบโมบาย:" }, { "PARAM2VALUELABEL", "ค่าที่จะส่งเป็นพารามิเตอร์ #2 ในการแสดงผลแบบโมบาย:" }, { "SUBMITLABELLABEL", "ป้ายกำกับปุ่มส่ง:" }, { "CANCELLABELLABEL", "ป้ายกำกับปุ่มยกเลิก:" }, { "SPLASHTEXT", "พอร์ตเล็ตนี้เป็นการสาธิตวิธีใช้อีเวนต์และพารามิเตอร์ เพื่อส่งข้อมูลไปยังเพจ" }, { "PARAM1LABEL", "พารามิเตอร์ #1" }, { "PARAM2LABEL", "พารามิเตอร์ #2" }, { "SUBMITLABEL", "ส่ง" }, { "CANCELLABEL", "ยกเลิก" } };
  
  /**
   * The lookup table is built from this array once, so changes made to the array's rows after the
   * first lookup are not seen by getString.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
