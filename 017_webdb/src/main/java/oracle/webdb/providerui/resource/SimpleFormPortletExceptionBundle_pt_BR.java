/*
 * Maps three error-message keys to Brazilian Portuguese text as a ListResourceBundle.
 * ResourceBundle.getBundle selects it for the pt_BR locale by its class-name suffix.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

public class SimpleFormPortletExceptionBundle_pt_BR extends ListResourceBundle {

    public static final String FIELD_SIZE_NOT_INTEGER = "FieldSizeNotInteger";
    public static final String INITIALIZATION_ERROR = "InitializationError";
    public static final String DEFINITION_NODE_NOT_SPECIFIED = "DefinitionNodeNotSpecified";

    /**
     * Each row holds a key, then its text. The {0} slot receives the detail value when a caller
     * formats the message.
     */
    static final Object[][] contents = {
        { FIELD_SIZE_NOT_INTEGER, "O Tamanho do Arquivo deve ser um inteiro." },
        { INITIALIZATION_ERROR, "Erro de Inicialização Desconhecido; mais detalhes: {0} "},
        { DEFINITION_NODE_NOT_SPECIFIED, "Não foi possível inicializar PortletDataHandler; o nó 'definição' não foi especificado" }
    };

    @Override
    public Object[][] getContents() {
        return contents;
    }
}
