/*
 * Gives the Thai texts for the grid view, picked by ResourceBundle.getBundle for a Thai locale.
 * The inherited getString reads them once the base class has turned getContents into a map, and
 * keys missing here are looked up in the parent bundle.
 */
package oracle.dss.gridView.resource;

import java.util.ListResourceBundle;

public class GridViewBundle_th extends ListResourceBundle {
    /**
     * The four Prefix texts end without a space, so text joined directly after them runs straight
     * on. AnyDimension puts its placeholder first, so a value of Region yields Region ค่าใดก็ได้.
     * The doubled apostrophes in fm_InvalidBoolean become single quotes around each value under
     * MessageFormat.
     */
    static final Object[][] resources = {
        {"Graphic Image", "{0} ประกอบด้วยรูปกราฟิก"},
        {"Bar 1", "{0} และแถบกราฟิก"},
        {"Bar 2", "{0} ประกอบด้วยแถบกราฟิก"},
        {"horiz break", "{0} แถวนี้จะตามด้วยตัวแบ่งเพจแนวนอน"},
        {"annotation 1", "{0} และคำอธิบายประกอบ"},
        {"annotation 2", "{0} มีคำอธิบายประกอบ"},
        {"HeaderFormat", "รูปแบบส่วนหัว {0}"},
        {"ConditionalFormat", "รูปแบบที่มีเงื่อนไข {0}"},
        {"SelectionFormat", "รูปแบบการเลือก {0}"},
        {"StoplightFormat", "รูปแบบสต็อปไลท์ {0}"},
        {"HeaderFormatPrefix", "รูปแบบส่วนหัว"},
        {"ConditionalFormatPrefix", "รูปแบบที่มีเงื่อนไข"},
        {"SelectionFormatPrefix","รูปแบบการเลือก"},
        {"StoplightFormatPrefix","รูปแบบสต็อปไลท์"},
        {"AnyDimension", "{0} ค่าใดก็ได้"},
        {"TOC", "สารบัญ"},
        {"TOContents", "สารบัญ"},
        {"pageFrames", "เพจนี้ใช้เฟรม แต่เบราเซอร์ที่คุณใช้ไม่สามารถรองรับได้"},
        {"generator", "Oracle BI Beans Excel/HTML Generator 1.0"},
        {"Sheet", "ชีท{0}"},
        {"Unknown", "ไม่ทราบค่า"},
        {"Worksheet", "เวิร์กชีท"},
        {"Crosstab", "แท็บไขว้"},
        {"Table", "ตาราง"},
        {"Graph", "กราฟ"},
        {"fm_InvalidBoolean", "ป้อน ''{0}'' หรือ ''{1}''"},
        {"fm_InvalidNumber", "โปรดป้อนตัวเลข ห้ามใช้สัญลักษณ์"},
        {"fm_InvalidDate", "ป้อนวันที่ในรูปแบบ dd-mon-yyyy (ตัวอย่าง: 15-Feb-2003)"},
    };

    /**
     * Returns the same static array on every call; the base class reads it once when it first
     * builds its map.
     */
    protected Object[][] getContents() {
        return resources;
    }
}
