/*
 * Supplies the Italian text for the simple form portlet's UI. ResourceBundle.getBundle picks this
 * class for Italian locales by its _it suffix and reads its key/value rows through getContents.
 * The public constants carry the same key values as the other locale bundles. The contents table
 * maps each key to Italian text, and any key not found falls back to the parent bundle.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

public class SimpleFormPortletUIBundle_it extends ListResourceBundle {

  /**
   * Lookups use these values, which are identical in every locale bundle. A caller can reference
   * the constants from any one of these classes and get the same key.
   */
  public static final String SIMPLE_FORM_DISPLAY_NAME_KEY     = "SimpleFormDisplayNameKey";
  public static final String SIMPLE_FORM_DESCRIPTION_KEY      = "SimpleFormDescriptionKey";

  public static final String MAIN_STEP_HEADER                 = "SimpleFormStepMainKey";
  public static final String FORM_STEP_HEADER                 = "SimpleFormStepFormKey";

  /**
   * The instruction text keeps the ##ParameterName## token verbatim in the Italian sentence.
   */
  public static final String FORM_BOILERPLATE_TEXT_HEADING    = "FormBoilerplateText";
  public static final String FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT = "FormBoilerplateTextInstructionText";

  public static final String FORM_HEADER_TEXT_LABEL           = "FormHeaderTextLabel";
  public static final String FORM_ALIGNMENT_LABEL             = "FormAlignmentLabel";
  public static final String FORM_SHOW_HEADER_LABEL           = "FormShowHeaderLabel";
  public static final String FORM_FOOTER_TEXT_LABEL           = "FormFooterTextLabel";
  public static final String FORM_SHOW_FOOTER_LABEL           = "FormShowFooterLabel";


  /**
   * The fields section has seven keys: a heading, an instruction and five labels.
   */
  public static final String FORM_FIELDS_HEADING              = "FormFields";

  public static final String FORM_FIELDS_INSTRUCTION_TEXT     = "FormFieldsInstructionText";
  public static final String FORM_FIELDS_NAME_LABEL           = "FormFieldsNameLabel";
  public static final String FORM_FIELDS_DESCRIPTION_LABEL    = "FormFieldsDescriptionLabel";
  public static final String FORM_FIELDS_LABEL_LABEL          = "FormFieldsLabelLabel";
  public static final String FORM_FIELDS_DEFAULT_VALUE_LABEL  = "FormFieldsDefaultValueLabel";
  public static final String FORM_FIELDS_SIZE_LABEL           = "FormFieldsSizeLabel";

  /**
   * The button section has its own four keys. Its description and label texts repeat the field
   * wording, but the keys stay separate.
   */
  public static final String FORM_BUTTON_HEADING              = "FormButton";
  public static final String FORM_BUTTON_INSTRUCTION_TEXT     = "FormButtonInstructionText";
  public static final String FORM_BUTTON_DESCRIPTION_LABEL    = "FormButtonDescriptionLabel";
  public static final String FORM_BUTTON_LABEL_LABEL          = "FormButtonLabelLabel";

  /**
   * The alignment values are short lowercase phrases rather than single words.
   */
  public static final String FORM_ALIGNMENT_LEFT              = "FormAlignmentLeft";
  public static final String FORM_ALIGNMENT_CENTER            = "FormAlignmentCenter";
  public static final String FORM_ALIGNMENT_RIGHT             = "FormAlignmentRight";

  static final Object[][] contents = { { SIMPLE_FORM_DISPLAY_NAME_KEY, "Portlet form semplice"},
                                       { SIMPLE_FORM_DESCRIPTION_KEY, "Crea e modifica un portlet form dei parametri semplice."},

                                       { MAIN_STEP_HEADER, "Principale"},
                                       { FORM_STEP_HEADER, "Form"},
                                       { FORM_BOILERPLATE_TEXT_HEADING, "Testo standard"},
                                       { FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT, "Specificare un testo per titolo, intestazione e piè di pagina il portlet. È possibile utilizzare ##ParameterName## per incorporare i valori reali dei parametri passati al portlet."},

                                       { FORM_HEADER_TEXT_LABEL, "Testo intestazione"},
                                       { FORM_ALIGNMENT_LABEL, "Allineamento"},
                                       { FORM_SHOW_HEADER_LABEL, "Mostra intestazione"},
                                       { FORM_FOOTER_TEXT_LABEL, "Testo piè di pagina"},
                                       { FORM_SHOW_FOOTER_LABEL, "Mostra piè di pagina"},

                                       { FORM_FIELDS_HEADING, "Campi"},
                                       { FORM_FIELDS_INSTRUCTION_TEXT, "Specificare gli attributi del campo"},
                                       { FORM_FIELDS_NAME_LABEL, "Nome"},
                                       { FORM_FIELDS_DESCRIPTION_LABEL, "Descrizione"},
                                       { FORM_FIELDS_LABEL_LABEL, "Etichetta"},
                                       { FORM_FIELDS_DEFAULT_VALUE_LABEL, "Valore predefinito"},
                                       { FORM_FIELDS_SIZE_LABEL, "Dimensione"},

                                       { FORM_BUTTON_HEADING, "Pulsante"},
                                       { FORM_BUTTON_INSTRUCTION_TEXT, "Specificare gli attributi del pulsante"},
                                       { FORM_BUTTON_DESCRIPTION_LABEL, "Descrizione"},
                                       { FORM_BUTTON_LABEL_LABEL, "Etichetta"},

                                       { FORM_ALIGNMENT_LEFT, "a sinistra"},
                                       { FORM_ALIGNMENT_CENTER, "al centro"},
                                       { FORM_ALIGNMENT_RIGHT, "a destra"}

                                    };     

  /**
   * Returns the static table itself for ListResourceBundle to index. No copy is made, so the rows
   * must stay unchanged after loading.
   */
  public Object[][] getContents()
  { 
    return contents;
  }

}
