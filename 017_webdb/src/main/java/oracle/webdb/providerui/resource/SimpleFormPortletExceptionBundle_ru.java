/*
 * Maps three error-message keys to Russian text as a ListResourceBundle. ResourceBundle.getBundle
 * picks it for a ru locale by its class-name suffix.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

public class SimpleFormPortletExceptionBundle_ru extends ListResourceBundle {

    public static final String FIELD_SIZE_NOT_INTEGER = "FieldSizeNotInteger";
    public static final String INITIALIZATION_ERROR = "InitializationError";
    public static final String DEFINITION_NODE_NOT_SPECIFIED = "DefinitionNodeNotSpecified";

    static final Object[][] contents = {
                                {FIELD_SIZE_NOT_INTEGER, "Размер поля должен быть целым числом."}
        , {INITIALIZATION_ERROR, "Неизвестная ошибка инициализации. Подробнее: {0} "}
        , {DEFINITION_NODE_NOT_SPECIFIED, "Невозможно инициализировать PortletDataHandler, узел \'определение\' не задан"}
    };

    /**
     * Hands the shared table to ListResourceBundle, which reads it into a key lookup on first use.
     */
    @Override
    public Object[][] getContents() {
        return contents;
    }
}
