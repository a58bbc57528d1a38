/*
 * Japanese messages for the bundle HttpUploadTag loads, picked by ResourceBundle for a Japanese
 * locale; missing keys fall back to LocalStrings.
 */
package oracle.jsp.webutil.fileaccess.tagext;

import java.util.ListResourceBundle;

public class LocalStrings_ja extends ListResourceBundle
{
    /**
     * The keys must match the base bundle's; UNKNOWN_ERROR keeps the placeholders {0} and {1}.
     */
    static final Object[][] contents =
    {
            {
            "NO_ENCLOSING_CONNECTION",
            "接続が見つかりません。connection属性が指定されている、または囲みタグから継承されている必要があります。"

           },

           {
              "NO_CONNECTION",
              "接続が見つかりません。有効な接続を指定する必要があります。"

           },

           {"UNKNOWN_ERROR",
            "{0}で不明なエラーが発生しました: {1}\n"
            },

    };

    public Object[][] getContents()
    {
        return contents;
    }
}
