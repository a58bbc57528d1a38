/*
 * Supplies the Portuguese texts for the simple form portlet's user interface through
 * java.util.ListResourceBundle. The public constants carry the key strings, and the contents table
 * gives the Portuguese text for each of them. ListResourceBundle calls getContents, turns the rows
 * into a lookup map on the first request, and answers getString by key. A key not found here goes
 * to a parent bundle when one is set, and otherwise raises MissingResourceException. Lookups go by
 * the key string, not by the field name.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * The _pt suffix lets ResourceBundle.getBundle find this class for a Portuguese locale. A more
 * specific class such as the _pt_BR one is preferred when the requested locale also names that
 * country.
 */
public class SimpleFormPortletUIBundle_pt extends ListResourceBundle {
    /**
     * These compile-time constant keys are inlined wherever other classes use them, so changing
     * one means recompiling those classes as well.
     */
    public final static String SIMPLE_FORM_DISPLAY_NAME_KEY = "SimpleFormDisplayNameKey";
    public final static String SIMPLE_FORM_DESCRIPTION_KEY = "SimpleFormDescriptionKey";

    public final static String MAIN_STEP_HEADER = "SimpleFormStepMainKey";
    public final static String FORM_STEP_HEADER = "SimpleFormStepFormKey";
    public final static String FORM_BOILERPLATE_TEXT_HEADING = "FormBoilerplateText";
    /**
     * The instruction text under this key tells the user about ##ParameterName##; no code in this
     * class reads or replaces that token.
     */
    public final static String FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT = "FormBoilerplateTextInstructionText";
    public final static String FORM_HEADER_TEXT_LABEL = "FormHeaderTextLabel";
    public final static String FORM_ALIGNMENT_LABEL = "FormAlignmentLabel";
    public final static String FORM_SHOW_HEADER_LABEL = "FormShowHeaderLabel";
    public final static String FORM_FOOTER_TEXT_LABEL = "FormFooterTextLabel";
    public final static String FORM_SHOW_FOOTER_LABEL = "FormShowFooterLabel";

    public final static String FORM_FIELDS_HEADING = "FormFields";
    public final static String FORM_FIELDS_INSTRUCTION_TEXT = "FormFieldsInstructionText";
    public final static String FORM_FIELDS_NAME_LABEL = "FormFieldsNameLabel";
    public final static String FORM_FIELDS_DESCRIPTION_LABEL = "FormFieldsDescriptionLabel";
    public final static String FORM_FIELDS_LABEL_LABEL = "FormFieldsLabelLabel";
    public final static String FORM_FIELDS_DEFAULT_VALUE_LABEL = "FormFieldsDefaultValueLabel";
    public final static String FORM_FIELDS_SIZE_LABEL = "FormFieldsSizeLabel";

    public final static String FORM_BUTTON_HEADING = "FormButton";
    public final static String FORM_BUTTON_INSTRUCTION_TEXT = "FormButtonInstructionText";    
    public final static String FORM_BUTTON_DESCRIPTION_LABEL = "FormButtonDescriptionLabel";    
    public final static String FORM_BUTTON_LABEL_LABEL = "FormButtonLabelLabel";        
    
    /**
     * The alignment keys map to "esquerda", "centro" and "direita", which are returned unchanged.
     */
    public final static String FORM_ALIGNMENT_LEFT = "FormAlignmentLeft";
    public final static String FORM_ALIGNMENT_CENTER = "FormAlignmentCenter";
    public final static String FORM_ALIGNMENT_RIGHT = "FormAlignmentRight";
  
    

    /**
     * Each of the 25 rows pairs one key constant with its text, and no key repeats. The
     * instruction text is built from two literals joined with +; the first ends with ". " so the
     * sentences remain separated once the compiler folds them into one constant string. A null in
     * any cell would make ListResourceBundle throw NullPointerException when it builds its map.
     */
    static final Object[][] contents = {

        { SIMPLE_FORM_DISPLAY_NAME_KEY, "Portlet Ficha Simples" },
        { SIMPLE_FORM_DESCRIPTION_KEY, "Cria e edita o portlet ficha parâmetros simples." },
        { MAIN_STEP_HEADER, "Principal" },
        { FORM_STEP_HEADER, "Ficha" },
        { FORM_BOILERPLATE_TEXT_HEADING, "Texto do Boilerplate" },
        { FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT, "Especifique o texto do título, cabeçalho e rodapé do portlet. "+
        "É possível utilizar ##ParameterName## para incorporar valores reais de parâmetros transmitidos ao portlet." },
        { FORM_HEADER_TEXT_LABEL, "Texto do Cabeçalho" },
        { FORM_ALIGNMENT_LABEL, "Ajustamento" },
        { FORM_SHOW_HEADER_LABEL, "Mostrar Cabeçalho" },
        { FORM_FOOTER_TEXT_LABEL, "Texto de Rodapé" },
        { FORM_SHOW_FOOTER_LABEL, "Mostrar Rodapé" },                
        { FORM_FIELDS_HEADING, "Campos"},
        { FORM_FIELDS_INSTRUCTION_TEXT, "Especifique os atributos dos campos" },
        { FORM_FIELDS_NAME_LABEL, "Nome" },
        { FORM_FIELDS_DESCRIPTION_LABEL, "Descrição" },
        { FORM_FIELDS_LABEL_LABEL, "Etiqueta" },
        { FORM_FIELDS_DEFAULT_VALUE_LABEL, "Valor por Omissão" },
        { FORM_FIELDS_SIZE_LABEL, "Dimensão" },
        { FORM_BUTTON_HEADING, "Botão" },
        { FORM_BUTTON_INSTRUCTION_TEXT, "Especifique os atributos do botão" },     
        { FORM_BUTTON_DESCRIPTION_LABEL, "Descrição" },
        { FORM_BUTTON_LABEL_LABEL, "Etiqueta" },    
        { FORM_ALIGNMENT_LEFT, "esquerda" },
        { FORM_ALIGNMENT_CENTER, "centro" },
        { FORM_ALIGNMENT_RIGHT, "direita" }
    };


    /**
     * Hands back the static array directly with no copy, so any change made through the returned
     * reference affects every instance.
     */
    public Object[][] getContents() {
        return contents;
    }
}
