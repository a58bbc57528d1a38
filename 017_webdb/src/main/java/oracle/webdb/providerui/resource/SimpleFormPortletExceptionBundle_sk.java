/*
 * Maps three error-message keys to Slovak text as a ListResourceBundle. ResourceBundle.getBundle
 * picks it for an sk locale by its class-name suffix.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

public class SimpleFormPortletExceptionBundle_sk extends ListResourceBundle {

    public static final String FIELD_SIZE_NOT_INTEGER = "FieldSizeNotInteger";
    public static final String INITIALIZATION_ERROR = "InitializationError";
    public static final String DEFINITION_NODE_NOT_SPECIFIED = "DefinitionNodeNotSpecified";

    /**
     * A null key or value in any row makes ListResourceBundle throw NullPointerException when it
     * builds its lookup.
     */
    static final Object[][] contents = {
                                {FIELD_SIZE_NOT_INTEGER, "Veľkosť poľa musí byť celé číslo."}
        , {INITIALIZATION_ERROR, "Neznáma iniciačná chyba, ďalšie podrobnosti: {0} "}
        , {DEFINITION_NODE_NOT_SPECIFIED, "Nebolo možné iniciovať PortletDataHandler, uzol \"definition\" nie je zadaný"}
    };

    @Override
    public Object[][] getContents() {
        return contents;
    }
}
