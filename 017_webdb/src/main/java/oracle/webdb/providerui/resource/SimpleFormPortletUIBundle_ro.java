/*
 * Supplies the Romanian texts for the simple form portlet's edit screens as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class for a Romanian locale by its _ro suffix, then serves
 * getString calls from the pairs that getContents returns. The public constants are the keys that
 * callers pass in. Any key not found here is looked up in the parent bundle that getBundle links
 * behind this one.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

public class SimpleFormPortletUIBundle_ro extends ListResourceBundle
{
  /**
   * Lookup goes by these key strings, which are identical in each sibling locale bundle. Renaming
   * one here alone sends Romanian lookups to the parent bundle, or makes them fail with
   * MissingResourceException if no bundle has the key.
   */
  public static final String SIMPLE_FORM_DISPLAY_NAME_KEY = "SimpleFormDisplayNameKey";
  public static final String SIMPLE_FORM_DESCRIPTION_KEY = "SimpleFormDescriptionKey";

  public static final String MAIN_STEP_HEADER = "SimpleFormStepMainKey";
  public static final String FORM_STEP_HEADER = "SimpleFormStepFormKey";

  public static final String FORM_BOILERPLATE_TEXT_HEADING = "FormBoilerplateText";
  public static final String FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT = "FormBoilerplateTextInstructionText";

  public static final String FORM_HEADER_TEXT_LABEL = "FormHeaderTextLabel";
  public static final String FORM_ALIGNMENT_LABEL = "FormAlignmentLabel";
  public static final String FORM_SHOW_HEADER_LABEL = "FormShowHeaderLabel";
  public static final String FORM_FOOTER_TEXT_LABEL = "FormFooterTextLabel";
  public static final String FORM_SHOW_FOOTER_LABEL = "FormShowFooterLabel";

  public static final String FORM_FIELDS_HEADING = "FormFields";
  public static final String FORM_FIELDS_INSTRUCTION_TEXT = "FormFieldsInstructionText";
  public static final String FORM_FIELDS_NAME_LABEL = "FormFieldsNameLabel";
  public static final String FORM_FIELDS_DESCRIPTION_LABEL = "FormFieldsDescriptionLabel";
  public static final String FORM_FIELDS_LABEL_LABEL = "FormFieldsLabelLabel";
  public static final String FORM_FIELDS_DEFAULT_VALUE_LABEL = "FormFieldsDefaultValueLabel";
  public static final String FORM_FIELDS_SIZE_LABEL = "FormFieldsSizeLabel";

  public static final String FORM_BUTTON_HEADING = "FormButton";
  public static final String FORM_BUTTON_INSTRUCTION_TEXT = "FormButtonInstructionText";
  public static final String FORM_BUTTON_DESCRIPTION_LABEL = "FormButtonDescriptionLabel";
  public static final String FORM_BUTTON_LABEL_LABEL = "FormButtonLabelLabel";  

  public static final String FORM_ALIGNMENT_LEFT = "FormAlignmentLeft";
  public static final String FORM_ALIGNMENT_CENTER = "FormAlignmentCenter";
  public static final String FORM_ALIGNMENT_RIGHT = "FormAlignmentRight";

  static final Object[][] contents = 
    {
      {SIMPLE_FORM_DISPLAY_NAME_KEY, "Portlet Formular simplu"},
      {SIMPLE_FORM_DESCRIPTION_KEY, "Creeaz\u0103 \u015fi editeaz\u0103 un portlet Formular simplu de parametri."},
      
      {MAIN_STEP_HEADER, "Principal"},
      {FORM_STEP_HEADER, "Formular"},

      {FORM_BOILERPLATE_TEXT_HEADING, "Text tipizat"},
      {FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT,
       "Specifica\u0163i textul pentru titlul, antetul \u015fi subsolul portletului. Pute\u0163i s\u0103 utiliza\u0163i ##ParameterName## " +
       "pentru a \u00eengloba valorile curente ale parametrilor transfera\u0163i la portlet."
       },
      
      {FORM_HEADER_TEXT_LABEL, "Text antet"},
      {FORM_ALIGNMENT_LABEL, "Aliniere"},
      {FORM_SHOW_HEADER_LABEL, "Afi\u015fare antet"},

      {FORM_FOOTER_TEXT_LABEL, "Text subsol"},
      {FORM_SHOW_FOOTER_LABEL, "Afi\u015fare subsol"},
      
      {FORM_FIELDS_HEADING, "C\u00e2mpuri"},
      {FORM_FIELDS_INSTRUCTION_TEXT, "Specifica\u0163i atributele c\u00e2mpului"},
      {FORM_FIELDS_NAME_LABEL, "Nume"},
      {FORM_FIELDS_DESCRIPTION_LABEL, "Descriere"},
      {FORM_FIELDS_LABEL_LABEL, "Etichet\u0103"},
      {FORM_FIELDS_DEFAULT_VALUE_LABEL, "Valoare prestabilit\u0103"},
      {FORM_FIELDS_SIZE_LABEL, "Dimensiune"},
      
      {FORM_BUTTON_HEADING, "Buton"},
      {FORM_BUTTON_INSTRUCTION_TEXT, "Specifica\u0163i atributele butonului"},
      {FORM_BUTTON_DESCRIPTION_LABEL, "Descriere"},
      {FORM_BUTTON_LABEL_LABEL, "Etichet\u0103"},

      {FORM_ALIGNMENT_LEFT, "\u00een st\u00e2nga"},
      {FORM_ALIGNMENT_CENTER, "\u00een centru"},
      {FORM_ALIGNMENT_RIGHT, "\u00een dreapta"}
    };

  /**
   * Returns the static array itself, not a copy. ListResourceBundle reads it once when building
   * its lookup map, so changes to the array after the first lookup do not reach getString.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
