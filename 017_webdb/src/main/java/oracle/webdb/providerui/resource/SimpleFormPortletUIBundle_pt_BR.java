/*
 * Supplies the Brazilian Portuguese texts for the simple form portlet's user interface as a
 * ListResourceBundle. The public constants define the key strings, and the contents table maps
 * each key to its text. getContents exposes the table, from which ListResourceBundle builds a
 * lookup map on first use to answer getString. Because only the key string is matched, each value
 * here must equal the one used by the other locale classes for the same text to be found in every
 * language.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle chooses this class, by its _pt_BR suffix, when the requested locale is
 * Portuguese with country BR, ahead of the plain _pt class. It is created through the implicit
 * public no-argument constructor.
 */
public class SimpleFormPortletUIBundle_pt_BR extends ListResourceBundle {
    /**
     * As compile-time constants, these keys are copied into the classes that reference them, so
     * those classes must be recompiled after any change.
     */
    public final static String SIMPLE_FORM_DISPLAY_NAME_KEY = "SimpleFormDisplayNameKey";
    public final static String SIMPLE_FORM_DESCRIPTION_KEY = "SimpleFormDescriptionKey";

    public final static String MAIN_STEP_HEADER = "SimpleFormStepMainKey";
    public final static String FORM_STEP_HEADER = "SimpleFormStepFormKey";
    public final static String FORM_BOILERPLATE_TEXT_HEADING = "FormBoilerplateText";
    /**
     * The text under this key shows the token as ##NomeDeParâmetro##; it is display text only, and
     * this class does not substitute it.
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
     * These keys return "esquerda", "centralizado" and "direita" exactly as stored.
     */
    public final static String FORM_ALIGNMENT_LEFT = "FormAlignmentLeft";
    public final static String FORM_ALIGNMENT_CENTER = "FormAlignmentCenter";
    public final static String FORM_ALIGNMENT_RIGHT = "FormAlignmentRight";
    
    
    /**
     * There are 25 {key, text} rows, each key constant used once. The instruction text joins two
     * literals: the first ends with "incorporar " and the second begins with "valores", so the
     * trailing space keeps the words apart, and the two spaces after "portlet." are kept as
     * written. A null key or text would make the map build fail with NullPointerException.
     */
    static final Object[][] contents = {
      { SIMPLE_FORM_DISPLAY_NAME_KEY, "Simple Form Portlet" },
      { SIMPLE_FORM_DESCRIPTION_KEY, "Cria e edita um parâmetro simples do portlet." },
      { MAIN_STEP_HEADER, "Principal" },
      { FORM_STEP_HEADER, "Form" },
      { FORM_BOILERPLATE_TEXT_HEADING, "Texto Padronizado" },
      { FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT, "Especifique um título, cabeçalho e rodapé para o seu portlet.  Você pode usar ##NomeDeParâmetro## para incorporar "+
                                           "valores reais de parâmetros passados ao portlet." },
      { FORM_HEADER_TEXT_LABEL, "Texto do Cabeçalho" },
      { FORM_ALIGNMENT_LABEL, "Alinhamento" },
      { FORM_SHOW_HEADER_LABEL, "Mostrar Cabeçalho" },
      { FORM_FOOTER_TEXT_LABEL, "Texto do Rodapé" },
      { FORM_SHOW_FOOTER_LABEL, "Mostrar Rodapé" },                
      { FORM_FIELDS_HEADING, "Campos" },
      { FORM_FIELDS_INSTRUCTION_TEXT, "Especificar os atributos do campo" },
      { FORM_FIELDS_NAME_LABEL, "Nome" },
      { FORM_FIELDS_DESCRIPTION_LABEL, "Descrição" },
      { FORM_FIELDS_LABEL_LABEL, "Label" },
      { FORM_FIELDS_DEFAULT_VALUE_LABEL, "Valor Default" },
      { FORM_FIELDS_SIZE_LABEL, "Tamanho" },
      { FORM_BUTTON_HEADING, "Botão" },
      { FORM_BUTTON_INSTRUCTION_TEXT, "Especificar os atributos do botão" },
      { FORM_BUTTON_DESCRIPTION_LABEL, "Descrição" },
      { FORM_BUTTON_LABEL_LABEL, "Label" },    
      { FORM_ALIGNMENT_LEFT, "esquerda" },
      { FORM_ALIGNMENT_CENTER, "centralizado" },
      { FORM_ALIGNMENT_RIGHT, "direita" }
    };


    /**
     * Returns the static table itself, not a copy, so editing the returned array edits the data
     * that all instances share.
     */
    public Object[][] getContents() {
        return contents;
    }
    
}
