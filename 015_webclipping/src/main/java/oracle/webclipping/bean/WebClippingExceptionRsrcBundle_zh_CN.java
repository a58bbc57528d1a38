/*
 * Supplies the simplified-Chinese texts for the web clipping error keys as a ListResourceBundle,
 * so a ResourceBundle lookup for that locale finds them by key.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

public class WebClippingExceptionRsrcBundle_zh_CN extends ListResourceBundle
  implements WebClippingExceptionConstants 
{
    /**
     * Returns the shared static table, not a copy; in each row {0} takes one argument, and the
     * doubled single quotes give a literal quote once the text is run through MessageFormat.
     */
    public Object[][] getContents() {
        return contents;
    }

    // BEGIN LOCALIZABLE
    static final Object[][] contents = {
        // Error constants
      { "INVALID_URL",
    "\u6307\u5b9a\u7684 Web Clipping Server URL \u65e0\u6548: ''{0}''\u3002" }, 
      { "INVALID_PROTOCOL",
    "Web Clipping Server URL ''{0}'' \u5305\u542b\u65e0\u6548\u534f\u8bae\u3002" }, 
      { "CANNOT_OPENSTREAM",
    "\u4e0d\u80fd\u901a\u8fc7 Web Clipping Server \u6253\u5f00\u6d41\u3002" }, 
      { "INTERNAL_ERROR",
    "\u5230\u8fbe Web Clipping Server URL ''{0}'' \u65f6\u51fa\u73b0\u5185\u90e8\u9519\u8bef\u3002" }, 
      { "APPLICATION_ERROR",
    "Web Clipping Server \u51fa\u73b0\u5e94\u7528\u7a0b\u5e8f\u9519\u8bef\u3002\u8fd4\u56de\u7684\u6d88\u606f\u662f: ''{0}''\u3002" } 
    };
    // END LOCALIZABLE
}
