/*
 * Korean messages for the bundle HttpUploadTag loads, picked by ResourceBundle for a Korean
 * locale; missing keys fall back to LocalStrings.
 */
package oracle.jsp.webutil.fileaccess.tagext;

import java.util.ListResourceBundle;

public class LocalStrings_ko extends ListResourceBundle
{
    /**
     * The keys must match the base bundle's, and UNKNOWN_ERROR keeps both MessageFormat
     * placeholders {0} and {1}.
     */
    static final Object[][] contents =
    {
            {
                "NO_ENCLOSING_CONNECTION",
                " 접속을 찾을 수 없습니다. 접속 속성을 제공하거나 둘러싸기 태그로부터 해당 접속을 상속해야 합니다."
            },

            {
                "NO_CONNECTION",
                " 접속을 찾을 수 없습니다. 적합한 접속을 제공해야 합니다."
            },

            {
                "UNKNOWN_ERROR",
                " {0}에서 알 수 없는 오류 발생: {1}\n"
            },
    };

    public Object[][] getContents()
    {
        return contents;
    }
}
