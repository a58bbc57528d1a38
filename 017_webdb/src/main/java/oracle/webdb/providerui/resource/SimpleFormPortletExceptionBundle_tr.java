/*
 * Maps three error-message keys to Turkish text as a ListResourceBundle. ResourceBundle.getBundle
 * picks it for a tr locale by its class-name suffix.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

public class SimpleFormPortletExceptionBundle_tr extends ListResourceBundle {

    public static final String FIELD_SIZE_NOT_INTEGER = "FieldSizeNotInteger";
    public static final String INITIALIZATION_ERROR = "InitializationError";
    public static final String DEFINITION_NODE_NOT_SPECIFIED = "DefinitionNodeNotSpecified";

    /**
     * If two rows shared a key, the later row would replace the earlier one when
     * ListResourceBundle builds its lookup.
     */
    static final Object[][] contents = {
                                {FIELD_SIZE_NOT_INTEGER, "Alan Boyutu bir tamsayı olmalıdır."}
        , {INITIALIZATION_ERROR, "Bilinmeyen Başlatma Hatası, diğer detaylar: {0} "}
        , {DEFINITION_NODE_NOT_SPECIFIED, "PortletDataHandler başlatılamadı, \'tanım\' düğümü belirtilmedi"}
    };

    @Override
    public Object[][] getContents() {
        return contents;
    }
}
