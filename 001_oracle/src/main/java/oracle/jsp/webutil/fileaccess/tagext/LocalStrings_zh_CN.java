/*
 * Simplified Chinese messages, picked by ResourceBundle only for locale zh_CN; other locales and
 * missing keys fall back to LocalStrings.
 */
package oracle.jsp.webutil.fileaccess.tagext;

import java.util.ListResourceBundle;

public class LocalStrings_zh_CN extends ListResourceBundle
{
    /**
     * The keys must match the base bundle's; UNKNOWN_ERROR keeps the placeholders {0} and {1}.
     */
    static final Object[][] contents =
        {
            {
                "NO_ENCLOSING_CONNECTION",
                " 未找到连接。必须提供连接属性, 或者连接必须从闭合标记继承。"

            },
            {
                "NO_CONNECTION",
                " 未找到连接。必须提供有效的连接。"

            },

            {   "UNKNOWN_ERROR",
                " 在 {0} 中遇到未知错误: {1}\n"
            },

        };

    public Object[][] getContents()
    {
        return contents;
    }
}
