/*
 * Supplies the traditional-Chinese texts for the same five error keys as a ListResourceBundle, so
 * a ResourceBundle lookup for that locale can match them.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

public class WebClippingExceptionRsrcBundle_zh_TW extends ListResourceBundle
  implements WebClippingExceptionConstants 
{
    /**
     * Returns the static table itself, not a copy, so every caller shares one array.
     */
    public Object[][] getContents() {
        return contents;
    }

    // BEGIN LOCALIZABLE
    static final Object[][] contents = {
        // Error constants
      { "INVALID_URL", "指定的 Web 剪輯伺服器 URL 無效: ''{0}''." }, 
      { "INVALID_PROTOCOL", "Web 剪輯伺服器 URL ''{0}'' 包含無效的協定."}, 
      { "CANNOT_OPENSTREAM", "無法從 Web 剪輯伺服器開啟串流." }, 
      { "INTERNAL_ERROR", "連線至 Web 剪輯伺服器 URL ''{0}'' 時發生內部錯誤." }, 
      { "APPLICATION_ERROR", "「Web 剪輯伺服器」發生應用程式錯誤. 傳回的訊息為: ''{0}''." } 
    };
    // END LOCALIZABLE
}
