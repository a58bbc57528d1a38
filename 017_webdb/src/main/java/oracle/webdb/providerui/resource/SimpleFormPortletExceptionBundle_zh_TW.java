/*
 * Maps three error-message keys to Traditional Chinese text as a ListResourceBundle.
 * ResourceBundle.getBundle picks it for the zh_TW locale by its class-name suffix.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

public class SimpleFormPortletExceptionBundle_zh_TW extends ListResourceBundle {

    public static final String FIELD_SIZE_NOT_INTEGER = "FieldSizeNotInteger";
    public static final String INITIALIZATION_ERROR = "InitializationError";
    public static final String DEFINITION_NODE_NOT_SPECIFIED = "DefinitionNodeNotSpecified";

    static final Object[][] contents = {
                                {FIELD_SIZE_NOT_INTEGER, "「欄位大小」必須是整數."}
        , {INITIALIZATION_ERROR, "不明的初始化錯誤, 詳細資訊: {0} "}
        , {DEFINITION_NODE_NOT_SPECIFIED, "無法起始 PortletDataHandler, 未指定「定義」節點"}
    };

    /**
     * Returns the static table itself each time, so every instance of this bundle reads the same
     * rows.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
