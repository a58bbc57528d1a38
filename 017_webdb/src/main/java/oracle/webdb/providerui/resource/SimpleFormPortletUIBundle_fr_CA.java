/*
 * Supplies the Canadian French text for the simple form portlet's UI. ResourceBundle.getBundle
 * picks this class for an fr_CA locale, and its parent chain continues to the fr bundle. Each of
 * the 25 keys has a row here, so lookups are answered by this class and never fall through to the
 * fr bundle. The strings are identical to those in the fr bundle, so deleting a row here would
 * still return the same French text through the parent.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

public class SimpleFormPortletUIBundle_fr_CA extends ListResourceBundle {

  /**
   * The key values must stay equal to those in the fr bundle. Otherwise a lookup here and a
   * fallback lookup in the parent would use different keys.
   */
  public static final String SIMPLE_FORM_DISPLAY_NAME_KEY     = "SimpleFormDisplayNameKey";
  public static final String SIMPLE_FORM_DESCRIPTION_KEY      = "SimpleFormDescriptionKey";

  public static final String MAIN_STEP_HEADER                 = "SimpleFormStepMainKey";
  public static final String FORM_STEP_HEADER                 = "SimpleFormStepFormKey";

  /**
   * The ##ParameterName## token in the instruction string is kept unchanged, as in the fr bundle.
   */
  public static final String FORM_BOILERPLATE_TEXT_HEADING    = "FormBoilerplateText";
  public static final String FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT = "FormBoilerplateTextInstructionText";

  public static final String FORM_HEADER_TEXT_LABEL           = "FormHeaderTextLabel";
  public static final String FORM_ALIGNMENT_LABEL             = "FormAlignmentLabel";
  public static final String FORM_SHOW_HEADER_LABEL           = "FormShowHeaderLabel";
  public static final String FORM_FOOTER_TEXT_LABEL           = "FormFooterTextLabel";
  public static final String FORM_SHOW_FOOTER_LABEL           = "FormShowFooterLabel";


  /**
   * Field-section keys: a heading, an instruction and five labels.
   */
  public static final String FORM_FIELDS_HEADING              = "FormFields";

  public static final String FORM_FIELDS_INSTRUCTION_TEXT     = "FormFieldsInstructionText";
  public static final String FORM_FIELDS_NAME_LABEL           = "FormFieldsNameLabel";
  public static final String FORM_FIELDS_DESCRIPTION_LABEL    = "FormFieldsDescriptionLabel";
  public static final String FORM_FIELDS_LABEL_LABEL          = "FormFieldsLabelLabel";
  public static final String FORM_FIELDS_DEFAULT_VALUE_LABEL  = "FormFieldsDefaultValueLabel";
  public static final String FORM_FIELDS_SIZE_LABEL           = "FormFieldsSizeLabel";

  /**
   * The button keys are distinct from the field keys even where the French text is the same.
   */
  public static final String FORM_BUTTON_HEADING              = "FormButton";
  public static final String FORM_BUTTON_INSTRUCTION_TEXT     = "FormButtonInstructionText";
  public static final String FORM_BUTTON_DESCRIPTION_LABEL    = "FormButtonDescriptionLabel";
  public static final String FORM_BUTTON_LABEL_LABEL          = "FormButtonLabelLabel";

  /**
   * Three alignment options, in lowercase French.
   */
  public static final String FORM_ALIGNMENT_LEFT              = "FormAlignmentLeft";
  public static final String FORM_ALIGNMENT_CENTER            = "FormAlignmentCenter";
  public static final String FORM_ALIGNMENT_RIGHT             = "FormAlignmentRight";

  static final Object[][] contents = { { SIMPLE_FORM_DISPLAY_NAME_KEY, "Portlet de panneau simple"},
                                       { SIMPLE_FORM_DESCRIPTION_KEY, "Cr\u00e9e et modifie un portlet de panneau de param\u00e8tres simple."},

                                       { MAIN_STEP_HEADER, "Principal"},
                                       { FORM_STEP_HEADER, "Panneau"},
                                       { FORM_BOILERPLATE_TEXT_HEADING, "Texte standard"},
                                       { FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT, "Indiquez le texte de titre, d'en-t\u00eate et de pied de page de votre portlet. Vous pouvez utiliser ##ParameterName## pour imbriquer les valeurs r\u00e9elles des param\u00e8tres transmis au portlet."},

                                       { FORM_HEADER_TEXT_LABEL, "Texte d'en-t\u00eate"},
                                       { FORM_ALIGNMENT_LABEL, "Alignement"},
                                       { FORM_SHOW_HEADER_LABEL, "Afficher l'en-t\u00eate"},
                                       { FORM_FOOTER_TEXT_LABEL, "Texte de pied de page"},
                                       { FORM_SHOW_FOOTER_LABEL, "Afficher le pied de page"},

                                       { FORM_FIELDS_HEADING, "Champs"},
                                       { FORM_FIELDS_INSTRUCTION_TEXT, "Indiquez les attributs de champ"},
                                       { FORM_FIELDS_NAME_LABEL, "Nom"},
                                       { FORM_FIELDS_DESCRIPTION_LABEL, "Description"},
                                       { FORM_FIELDS_LABEL_LABEL, "Libell\u00e9"},
                                       { FORM_FIELDS_DEFAULT_VALUE_LABEL, "Valeur par d\u00e9faut"},
                                       { FORM_FIELDS_SIZE_LABEL, "Taille"},

                                       { FORM_BUTTON_HEADING, "Bouton"},
                                       { FORM_BUTTON_INSTRUCTION_TEXT, "Indiquez les attributs de bouton"},
                                       { FORM_BUTTON_DESCRIPTION_LABEL, "Description"},
                                       { FORM_BUTTON_LABEL_LABEL, "Libell\u00e9"},

                                       { FORM_ALIGNMENT_LEFT, "gauche"},
                                       { FORM_ALIGNMENT_CENTER, "centre"},
                                       { FORM_ALIGNMENT_RIGHT, "droite"}

                                    };     

  /**
   * Returns the shared static array, not a copy. ListResourceBundle reads it to build the lookup
   * map for this locale.
   */
  public Object[][] getContents()
  { 
    return contents;
  }

}
