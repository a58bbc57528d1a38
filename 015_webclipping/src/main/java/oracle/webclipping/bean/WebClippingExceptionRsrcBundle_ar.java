/*
 * Holds the Arabic message patterns for WebClippingException codes, which ResourceBundle picks for
 * any locale whose language is ar.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

public class WebClippingExceptionRsrcBundle_ar extends ListResourceBundle
    implements WebClippingExceptionConstants {

    public Object [][] getContents() {
        return contents;
    }

    /**
     * Keys must match the default bundle exactly; the Arabic text keeps the {0} placeholder and
     * the doubled quotes that MessageFormat turns into single quotes.
     */
    static final Object[][] contents =
    {
        { 
            "INVALID_URL",
            "تم تحديد عنوان URL غير صالح لخادم قطع الويب: ''{0}''."
    },
    {
            "INVALID_PROTOCOL",
            "يحتوي عنوان URL خادم قطع الويب ''{0}'' على بروتوكول غير صالح."
    },
    {
            "CANNOT_OPENSTREAM",
            "لا يمكن فتح التدفق من خادم قطع الويب."
    },
    { 
            "INTERNAL_ERROR",
            "حدث خطأ داخلي أثناء الوصول إلى عنوان URL خادم قطع الويب ''{0}''."
    },
    { 
        "APPLICATION_ERROR",
        "حدث خطأ متعلق بتطبيق في خادم مقاطع الويب. "+
        "الرسالة التي تم إرجاعها هي: ''{0}''."
    }
};
} // end locale class
