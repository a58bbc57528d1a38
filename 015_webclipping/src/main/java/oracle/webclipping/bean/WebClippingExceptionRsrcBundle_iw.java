/*
 * Supplies Hebrew text for five web clipping server error keys as a ListResourceBundle that
 * ResourceBundle.getBundle picks for the iw locale suffix. ListResourceBundle reads the pairs
 * through getContents.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

public class WebClippingExceptionRsrcBundle_iw extends ListResourceBundle implements WebClippingExceptionConstants
{
    public Object[][] getContents()
        {
          return contents;
    }

    /**
     * Each row is a key and then its message; {0} marks where MessageFormat inserts an argument.
     */
    static final Object[][] contents = {
        {"INVALID_URL",
         "צוין URL לא תקף של Web Clipping Server: \"{0}\"."},
        {"INVALID_PROTOCOL",
         "ה-URL של Web Clipping Server \"{0}\" מכיל פרוטוקול לא תקף."},
        {"CANNOT_OPENSTREAM",
         "אין אפשרות לפתוח זרם מ-Web Clipping Server."},
        {"INTERNAL_ERROR",
         "שגיאה פנימית בפנייה ל-URL של Web Clipping Server \"{0}\"."},
        {"APPLICATION_ERROR",
         "אירעה שגיאת יישום ב-Web Clipping Server. הוחזרה ההודעה הבאה: ''{0}''."}
    };
}
