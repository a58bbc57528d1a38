/*
 * Japanese version of the same five-key error message table, looked up by ResourceBundle for the
 * ja locale and loaded once through getContents.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

public class WebClippingExceptionRsrcBundle_ja extends ListResourceBundle implements WebClippingExceptionConstants
{
    public Object[][] getContents()
          {
          return contents;
    }

    /**
     * The trailing comma after the last row is legal Java and adds no sixth element.
     */
    static final Object[][] contents = {
        {"INVALID_URL",
         "無効なWebクリッピング・サーバーURLが指定されました: ''{0}''。"},
        {"INVALID_PROTOCOL",
         "Webクリッピング・サーバーURL ''{0}''には、無効なプロトコルが含まれています。"},
        {"CANNOT_OPENSTREAM",
         "Webクリッピング・サーバーからストリームを開けません。"},
        {"INTERNAL_ERROR",
         "Webクリッピング・サーバーURL ''{0}''にアクセスする際に、内部エラーが発生しました。"},
        {"APPLICATION_ERROR",
         "Webクリッピング・サーバーでアプリケーション・エラーが発生しました。次のメッセージが返されました: ''{0}''"},
    };
}
