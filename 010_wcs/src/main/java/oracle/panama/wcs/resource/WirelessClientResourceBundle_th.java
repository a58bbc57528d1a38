/*
 * Supplies the Thai-language texts for the wireless-client component's labels, buttons and error
 * messages. ResourceBundle.getBundle selects this class for a Thai locale through the "_th" suffix
 * in its name. ListResourceBundle reads getContents lazily and caches the pairs in a map. It uses
 * the same keys as the other language bundles, so the calling code fetches each text by key
 * whatever locale is active.
 */
package oracle.panama.wcs.resource;

import java.util.ListResourceBundle;

/**
 * The Thai Resource Bundle for the wireless-client component.
 */


public class WirelessClientResourceBundle_th extends ListResourceBundle {

    /**
     * Returns the static table itself. ListResourceBundle loads it on the first lookup and
     * afterwards answers from its cached map. A key missing from the table is resolved through the
     * parent bundle chain. If no bundle in that chain has the key, lookup throws
     * MissingResourceException.
     */
    public Object[][] getContents() { return contents; }


    /**
     * Rows are {key, value} pairs whose keys mirror the Swedish table, with only the values
     * translated. A null key or value makes loading throw NullPointerException, and a duplicated
     * key keeps the later value. The {0} slots in the error texts are left for the message
     * formatter to fill. The table-header and default-parameter entries stay in English.
     */
    static final Object[][] contents = {

    //common
    {"WEBTOOL","เครื่องมือเกี่ยวกับเว็บ"}, //$NON-NLS-1$
    {"HELP","วิธีใช้"},//$NON-NLS-1$
    {"OK", "ตกลง"},//$NON-NLS-1$
    {"CANCEL", "ยกเลิก"},//$NON-NLS-1$
    {"CONTINUE", "ดำเนินการต่อ"},//$NON-NLS-1$
    {"SCRAPE", "สเครป"},//$NON-NLS-1$
    {"APPLY", "ใช้"},//$NON-NLS-1$

     //tool name
    {"WC_MANAGER", "โปรแกรมจัดการเว็บคลิปปิง"},//$NON-NLS-1$
    {"WC_STUDIO", "Web Clipping Studio"},//$NON-NLS-1$
    {"STUDIO_HELP_BRANDING", "เว็บคลิปปิงของ Oracle Application Server Wireless"},//$NON-NLS-1$

    //list names
    {"SELECTED_ELEMENTS", "อีลิเมนต์ที่เลือก"},//$NON-NLS-1$

    //mobxml bundle
    {"MOBXML_BUTTON_MORE", "เพิ่ม"},//$NON-NLS-1$
    {"MOBXML_BUTTON_LESS", "ลด"},//$NON-NLS-1$
    {"MOBXML_BUTTON_NEXT", "ถัดไป"},//$NON-NLS-1$
    {"MOBXML_BUTTON_PREV", "ก่อนหน้า"},//$NON-NLS-1$
    {"MOBXML_BUTTON_HOME", "โฮม"},//$NON-NLS-1$
    {"MOBXML_LINK_CUSTOMIZE", "เปลี่ยนอินพุต"},//$NON-NLS-1$
    {"MOBXML_COPYRIGHT", "ลิขสิทธิ์ &amp;reg; 2003, 2004, Oracle Corporation สงวนลิขสิทธิ์"},//$NON-NLS-1$
    {"TABLE_HEADER_NAME", "NAME"},//$NON-NLS-1$
    {"TABLE_HEADER_VALUE", "VALUE"},//$NON-NLS-1$
    {"TABLE_HEADER_PATH", "PATH"},//$NON-NLS-1$

    //default param name
    {"DEFAULT_PARAM_NAME", "Default_Name_For_"},//$NON-NLS-1$
    //error messages from mobxml
    {"MOBXML_ERROR_TITLE", "ข้อผิดพลาด"},//$NON-NLS-1$

    {"MOBXML_NO_CUSTOMIZABLE_PARAMS", "ไม่มีพารามิเตอร์ที่ปรับแต่งได้สำหรับเว็บคลิปปิงนี้"},//$NON-NLS-1$
    {"MOBXML_NO_CLIPDEF_FOUND_ID", "ไม่พบเว็บคลิปปิงที่มี ID {0}  โปรดเปลี่ยน ID ในคำขอเป็น ID ของคลิปที่มีอยู่ หรือสร้างรายการใหม่โดยใช้ Web Clipping Studio"},//$NON-NLS-1$ //{0}
    {"MOBXML_INVALID_RENDER_REQUEST", "คำขอแสดงผลไม่ถูกต้องสำหรับเว็บคลิปปิง: {0}"},//$NON-NLS-1$
    {"MOBXML_INVALID_RENDER_RESPONSE_TYPE", "คำขอแสดงผลไม่ถูกต้องสำหรับเว็บคลิปปิง: ประเภทการตอบกลับไม่ถูกต้อง หรือขาดหายไป: {0}"},//$NON-NLS-1$ //{0}

    {"WIRELESS_CLIENT_LINK_DISABLE", "เลิกใช้ลิงค์ในโหมดสเครป"},

    //show errors
    {"WIRELESS_SHOW_CLIP_NOT_FOUND", "ไม่พบเว็บคลิปปิงที่คุณต้องการ อาจเกิดจากเพจมีการเปลี่ยนแปลงอย่างมาก โปรดสร้างเว็บคลิปปิงใหม่ในสตูดิโอ"},
    {"WIRELESS_SHOW_CLIP_CHECK_FAILED", "ลายเซ็นของคลิปมีการเปลี่ยนแปลงอย่างมาก โปรดสร้างเว็บคลิปปิงใหม่"},
    {"WIRELESS_SHOW_CLIP_TIMED_OUT", "หมดเวลาการเชื่อมต่อ ขณะเข้าใช้เว็บไซต์ระยะไกลที่มีคลิป  เพิ่มค่าไทม์เอาต์สำหรับเซิร์ฟเวอร์ที่ทำงานช้า พร้อมกับตรวจสอบการตั้งค่าพร็อกซี่ หรือตรวจดูว่าไซต์ระยะไกลทำงานอยู่หรือไม่"},
    {"WIRELESS_SHOW_UNEXPECTED_ERROR", "เกิดข้อผิดพลาดขณะแสดงเว็บคลิปปิง โปรดแจ้งข้อความแสดงข้อผิดพลาดแก่ผู้ดูแลระบบ: {0}"},//$NON-NLS-1$ //{0}

    {"WIRELESS_STUDIO_SAVE_FAILED", "ไม่สามารถบันทึกการกำหนดคลิปปิงใน Web Clipping Repository ข้อความแสดงข้อผิดพลาดที่เกิดซ้อนกัน: {0}"},//$NON-NLS-1$ //{0}.

    {"WIRELESS_STUDIO_PERFORMACTION_FAILED", "ไม่สามารถดำเนินการกับ Web Clipping Studio ข้อความแสดงข้อผิดพลาดที่เกิดซ้อนกัน: {0}"},//$NON-NLS-1$ //{0}
    {"WIRELESS_STUDIO_INIT_FAILED", "ไม่สามารถเริ่มต้น Web Clipping Studio ข้อความแสดงข้อผิดพลาดที่เกิดซ้อนกัน: {0}"},//$NON-NLS-1$ //{0}
    {"ERROR_EM_SCHEMA_REASSOC_EXCEPTION", "เกิดข้อผิดพลาดระหว่างการเชื่อมโยงสคีมาใหม่ ข้อความคือ {0}"},//$NON-NLS-1$ //{0}

};
}
