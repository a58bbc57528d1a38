/*
 * Provides the Thai text for the same ten keys, picked by ResourceBundle.getBundle for the th
 * locale. ListResourceBundle reads getContents once and answers later lookups from the map it
 * builds from these pairs.
 */
package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

public class ESIBundle_th extends ListResourceBundle
{
  // keys for table accesses
  public final static String TITLE_LABEL_KEY = "TITLELABEL";
  public final static String SHORTTITLE_LABEL_KEY = "SHORTTITLELABEL";
  public final static String TIMEOUTMESSAGE_LABEL_KEY = "TIMEOUTMSGLABEL";
  public final static String TIMEOUTMESSAGE_KEY = "TIMEOUTMSG";
  public final static String INVALIDATELINK_TEXT_KEY = "INVALIDATELINK";
  public final static String INVALIDATIONHOST_LABEL_KEY = "INVHOSTLABEL";
  public final static String INVALIDATIONPREF_LABEL_KEY = "INVPREFLABEL";
  /**
   * The three invalidation labels embed their example values (a host with port 8000, a path
   * prefix, a file name) inside the translated text, so the examples are not separate entries.
   */
  public final static String INVALIDATIONFILE_LABEL_KEY = "INVFILELABEL";
  /**
   * The Thai value under this key ends with a space after the closing paragraph tag; getString
   * returns it unchanged, space included.
   */
  public final static String INV_EXPL_KEY =         "INVEXPL";
  public final static String PREAMBLE_KEY =         "PREAMBLE";
  
  // Contents of ESIBundle_th.java
  private static final Object[][] contents =
  {
    { TITLE_LABEL_KEY, "ชื่อ:" },
    { SHORTTITLE_LABEL_KEY, "ชื่อย่อ:" },
    { TIMEOUTMESSAGE_LABEL_KEY, "ข้อความแสดงไทม์เอาต์:" },
    { TIMEOUTMESSAGE_KEY, "คำขอ ESI include หมดเวลา" },
    { INVALIDATELINK_TEXT_KEY, "ยกเลิกการใช้เนื้อหา ESI include ที่ใช้แคช" },
    { INVALIDATIONHOST_LABEL_KEY, "โฮสต์ที่ยกเลิกการใช้งาน (eg. www.myhost.com:8000):" },
    { INVALIDATIONPREF_LABEL_KEY, "คำนำหน้าที่ยกเลิกการใช้งาน (เช่น /jsps/esi/):" },
    { INVALIDATIONFILE_LABEL_KEY, "ชื่อไฟล์ที่ยกเลิกการใช้งาน (เช่น fragment.jsp):" },
    { INV_EXPL_KEY,  "<p>โปรดดูที่คู่มือ <i>Oracle Application Server Web Cache Administration and Deployment Guide</i> เพื่ออ่านรายละเอียดและข้อกำหนดเกี่ยวกับ ESI</p> "},
    { PREAMBLE_KEY, "พอร์ตเล็ตนี้แสดงการใช้ ESI เพื่อรวมเอกสารในพอร์ตเล็ต" },
  };

  /**
   * Returns the static array directly, the same object on every call.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
