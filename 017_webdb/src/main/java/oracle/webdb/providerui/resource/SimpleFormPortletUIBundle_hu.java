/*
 * Supplies the Hungarian text for the simple form portlet's UI. ResourceBundle.getBundle chooses
 * this class for Hungarian locales by its _hu suffix and fills its lookup map from getContents.
 * The constants give the same key values as the other locale bundles, and the contents table pairs
 * each with Hungarian text.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

public class SimpleFormPortletUIBundle_hu extends ListResourceBundle {

  /**
   * Keys are matched by value. As compile-time constants they are inlined into any class that
   * references them.
   */
  public static final String SIMPLE_FORM_DISPLAY_NAME_KEY     = "SimpleFormDisplayNameKey";
  public static final String SIMPLE_FORM_DESCRIPTION_KEY      = "SimpleFormDescriptionKey";

  /**
   * The step header keys get short one-word Hungarian values.
   */
  public static final String MAIN_STEP_HEADER                 = "SimpleFormStepMainKey";
  public static final String FORM_STEP_HEADER                 = "SimpleFormStepFormKey";

  /**
   * The instruction text places ##ParameterName## inside the Hungarian sentence unchanged. The
   * token must survive any retranslation exactly.
   */
  public static final String FORM_BOILERPLATE_TEXT_HEADING    = "FormBoilerplateText";
  public static final String FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT = "FormBoilerplateTextInstructionText";

  public static final String FORM_HEADER_TEXT_LABEL           = "FormHeaderTextLabel";
  public static final String FORM_ALIGNMENT_LABEL             = "FormAlignmentLabel";
  public static final String FORM_SHOW_HEADER_LABEL           = "FormShowHeaderLabel";
  public static final String FORM_FOOTER_TEXT_LABEL           = "FormFooterTextLabel";
  public static final String FORM_SHOW_FOOTER_LABEL           = "FormShowFooterLabel";


  /**
   * Seven keys cover the fields section: its heading, its instruction and five column labels.
   */
  public static final String FORM_FIELDS_HEADING              = "FormFields";

  public static final String FORM_FIELDS_INSTRUCTION_TEXT     = "FormFieldsInstructionText";
  public static final String FORM_FIELDS_NAME_LABEL           = "FormFieldsNameLabel";
  public static final String FORM_FIELDS_DESCRIPTION_LABEL    = "FormFieldsDescriptionLabel";
  public static final String FORM_FIELDS_LABEL_LABEL          = "FormFieldsLabelLabel";
  public static final String FORM_FIELDS_DEFAULT_VALUE_LABEL  = "FormFieldsDefaultValueLabel";
  public static final String FORM_FIELDS_SIZE_LABEL           = "FormFieldsSizeLabel";

  /**
   * The button labels reuse the Hungarian words from the fields section under separate keys, so
   * each can be changed without affecting the other.
   */
  public static final String FORM_BUTTON_HEADING              = "FormButton";
  public static final String FORM_BUTTON_INSTRUCTION_TEXT     = "FormButtonInstructionText";
  public static final String FORM_BUTTON_DESCRIPTION_LABEL    = "FormButtonDescriptionLabel";
  public static final String FORM_BUTTON_LABEL_LABEL          = "FormButtonLabelLabel";

  /**
   * The alignment option values are lowercase adverbs. They differ in form from the capitalised
   * labels.
   */
  public static final String FORM_ALIGNMENT_LEFT              = "FormAlignmentLeft";
  public static final String FORM_ALIGNMENT_CENTER            = "FormAlignmentCenter";
  public static final String FORM_ALIGNMENT_RIGHT             = "FormAlignmentRight";

  static final Object[][] contents = { { SIMPLE_FORM_DISPLAY_NAME_KEY, "Egyszer\u0171 formaportlet"},
                                       { SIMPLE_FORM_DESCRIPTION_KEY, "Egyszer\u0171 param\u00e9terforma-portlet l\u00e9trehoz\u00e1sa \u00e9s szerkeszt\u00e9se"},

                                       { MAIN_STEP_HEADER, "F\u0151"},
                                       { FORM_STEP_HEADER, "Forma"},
                                       { FORM_BOILERPLATE_TEXT_HEADING, "Sablonsz\u00f6veg"},
                                       { FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT, "Adja meg a portlet c\u00edm\u00e9t, fejl\u00e9c\u00e9t \u00e9s l\u00e1bl\u00e9c\u00e9t. A ##ParameterName## elemmel a portletnek \u00e1tadott param\u00e9terek \u00e9rt\u00e9keit tudja besz\u00farni."},

                                       { FORM_HEADER_TEXT_LABEL, "Fejl\u00e9c sz\u00f6vege"},
                                       { FORM_ALIGNMENT_LABEL, "Igaz\u00edt\u00e1s"},
                                       { FORM_SHOW_HEADER_LABEL, "Fejl\u00e9c megjelen\u00edt\u00e9se"},
                                       { FORM_FOOTER_TEXT_LABEL, "L\u00e1bl\u00e9c sz\u00f6vege"},
                                       { FORM_SHOW_FOOTER_LABEL, "L\u00e1bl\u00e9c megjelen\u00edt\u00e9se"},

                                       { FORM_FIELDS_HEADING, "Mez\u0151k"},
                                       { FORM_FIELDS_INSTRUCTION_TEXT, "Adja meg a mez\u0151k attrib\u00fatumait."},
                                       { FORM_FIELDS_NAME_LABEL, "N\u00e9v"},
                                       { FORM_FIELDS_DESCRIPTION_LABEL, "Le\u00edr\u00e1s"},
                                       { FORM_FIELDS_LABEL_LABEL, "C\u00edmke"},
                                       { FORM_FIELDS_DEFAULT_VALUE_LABEL, "Alap\u00e9rtelmezett \u00e9rt\u00e9k"},
                                       { FORM_FIELDS_SIZE_LABEL, "M\u00e9ret"},

                                       { FORM_BUTTON_HEADING, "Gomb"},
                                       { FORM_BUTTON_INSTRUCTION_TEXT, "Adja meg a gomb attrib\u00fatumait."},
                                       { FORM_BUTTON_DESCRIPTION_LABEL, "Le\u00edr\u00e1s"},
                                       { FORM_BUTTON_LABEL_LABEL, "C\u00edmke"},

                                       { FORM_ALIGNMENT_LEFT, "balra"},
                                       { FORM_ALIGNMENT_CENTER, "k\u00f6z\u00e9pre"},
                                       { FORM_ALIGNMENT_RIGHT, "jobbra"}

                                              
                                    };     

  /**
   * ListResourceBundle calls this and builds its lookup map from the returned rows. The array is
   * shared, not copied.
   */
  public Object[][] getContents()
  { 
    return contents;
  }

}
