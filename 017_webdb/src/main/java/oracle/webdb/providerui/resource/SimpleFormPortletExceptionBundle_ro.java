/*
 * Maps three error-message keys to Romanian text as a ListResourceBundle. ResourceBundle.getBundle
 * chooses it for a ro locale through its class-name suffix.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

public class SimpleFormPortletExceptionBundle_ro extends ListResourceBundle {

    public static final String FIELD_SIZE_NOT_INTEGER = "FieldSizeNotInteger";
    public static final String INITIALIZATION_ERROR = "InitializationError";
    public static final String DEFINITION_NODE_NOT_SPECIFIED = "DefinitionNodeNotSpecified";

    /**
     * The key strings must match the other locale classes exactly. Otherwise a lookup for this
     * locale falls back to a parent bundle or fails with MissingResourceException.
     */
    static final Object[][] contents = {
                                {FIELD_SIZE_NOT_INTEGER, "Dimensiunea câmpului trebuie să fie un întreg."}
        , {INITIALIZATION_ERROR, "Eroare necunoscută la iniţializare, detalii suplimentare: {0} "}
        , {DEFINITION_NODE_NOT_SPECIFIED, "Nu s-a reuşit iniţializarea PortletDataHandler, nu a fost specificat nodul 'definiţie'"}
    };

    @Override
    public Object[][] getContents() {
        return contents;
    }
}
