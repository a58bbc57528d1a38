/*
 * Maps three error-message keys to Swedish text as a ListResourceBundle. ResourceBundle.getBundle
 * picks it for an sv locale by its class-name suffix.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

public class SimpleFormPortletExceptionBundle_sv extends ListResourceBundle {

    public static final String FIELD_SIZE_NOT_INTEGER = "FieldSizeNotInteger";
    public static final String INITIALIZATION_ERROR = "InitializationError";
    public static final String DEFINITION_NODE_NOT_SPECIFIED = "DefinitionNodeNotSpecified";

    /**
     * The INITIALIZATION_ERROR text keeps a trailing space after its {0} slot, as the other locale
     * tables do.
     */
    static final Object[][] contents = {
                                {FIELD_SIZE_NOT_INTEGER, "Fältstorlek måste vara ett heltal."}
        , {INITIALIZATION_ERROR, "Okänt initieringsfel, mer information finns i: {0} "}
        , {DEFINITION_NODE_NOT_SPECIFIED, "Kunde inte initiera PortletDataHandler, ingen definitionsnod har angetts"}
    };

    @Override
    public Object[][] getContents() {
        return contents;
    }
}
