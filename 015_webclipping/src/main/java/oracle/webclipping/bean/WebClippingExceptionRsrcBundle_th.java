/*
 * Thai text for the five error keys, used when ResourceBundle resolves the th locale for the web
 * clipping server errors.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

/**
 * The WebClippingExceptionRsrcBundle_th.java represents the resource bundle
 * for locale Thai.
 */
public class WebClippingExceptionRsrcBundle_th extends ListResourceBundle implements WebClippingExceptionConstants {
    public Object[][] getContents()
          {
          return contents;
    }

    /**
     * These messages end without a period, and {0} is quoted with doubled apostrophes so that
     * MessageFormat shows single quotes around the argument.
     */
    static final Object[][] contents = {
        {"INVALID_URL",
         "ระบุ URL ของเซิร์ฟเวอร์เว็บคลิปปิงไม่ถูกต้อง: ''{0}''"},
        {"INVALID_PROTOCOL",
         "URL ของเซิร์ฟเวอร์เว็บคลิปปิง ''{0}'' มีโปรโตคอลไม่ถูกต้อง"},
        {"CANNOT_OPENSTREAM",
         "ไม่สามารถเริ่มต้นสตรีมจากเซิร์ฟเวอร์เว็บคลิปปิง"},
        {"INTERNAL_ERROR",
         "เกิดข้อผิดพลาดภายในขณะเชื่อมต่อไปที่ URL ของเซิร์ฟเวอร์เว็บคลิปปิง ''{0}''"},
        {"APPLICATION_ERROR",
         "เกิดข้อผิดพลาดกับแอปพลิเคชันในเซิร์ฟเวอร์เว็บคลิปปิง  ข้อความที่แสดงคือ: ''{0}''"}
    };
}
