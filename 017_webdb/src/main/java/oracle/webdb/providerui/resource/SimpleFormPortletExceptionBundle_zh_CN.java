/*
 * Maps three error-message keys to Simplified Chinese text as a ListResourceBundle.
 * ResourceBundle.getBundle picks it for the zh_CN locale by its class-name suffix.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

public class SimpleFormPortletExceptionBundle_zh_CN extends ListResourceBundle {

    public static final String FIELD_SIZE_NOT_INTEGER = "FieldSizeNotInteger";
    public static final String INITIALIZATION_ERROR = "InitializationError";
    public static final String DEFINITION_NODE_NOT_SPECIFIED = "DefinitionNodeNotSpecified";

    static final Object[][] contents = {
                                {FIELD_SIZE_NOT_INTEGER, "域大小必须为整数。"}
        , {INITIALIZATION_ERROR, "未知的初始化错误, 详细资料: {0} "}
        , {DEFINITION_NODE_NOT_SPECIFIED, "\u65E0\u6CD5\u521D\u59CB\u5316 PortletDataHandler, \u672A\u6307\u5B9A 'definition' \u8282\u70B9"}
    };

    @Override
    public Object[][] getContents() {
        return contents;
    }
}
