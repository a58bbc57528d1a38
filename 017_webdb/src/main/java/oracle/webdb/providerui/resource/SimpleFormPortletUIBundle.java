/*
 * Holds the English display strings for a simple form portlet as a ListResourceBundle: its display
 * name, description, editing steps, section headings, field and button labels, and alignment
 * choices. With no locale suffix, this class is the base bundle that ResourceBundle.getBundle
 * falls back to when a locale-specific class, such as the Arabic one, lacks a key. Callers pass
 * the public constants as lookup keys. getContents hands the key/text rows to the base class,
 * which builds its key lookup from them.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

public class SimpleFormPortletUIBundle extends ListResourceBundle {

  // Parameter keys into bundle.
  public static final String SIMPLE_FORM_DISPLAY_NAME_KEY = "SimpleFormDisplayNameKey";
  /**
   * Each constant's value is the actual lookup key. The locale-specific classes must repeat these
   * strings exactly for their texts to replace the English ones.
   */
  public static final String SIMPLE_FORM_DESCRIPTION_KEY = "SimpleFormDescriptionKey";

  /**
   * A key string need not match its constant's name. For example, MAIN_STEP_HEADER looks up
   * "SimpleFormStepMainKey", not "MAIN_STEP_HEADER".
   */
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

  /**
   * The three alignment keys map to lowercase words, unlike the title-case labels above them.
   */
  public static final String FORM_ALIGNMENT_LEFT = "FormAlignmentLeft";
  public static final String FORM_ALIGNMENT_CENTER = "FormAlignmentCenter";
  public static final String FORM_ALIGNMENT_RIGHT = "FormAlignmentRight";

    /**
     * Each of the 25 constants above has exactly one row here, so every one of them resolves in
     * this base bundle. The comma after the last row is legal in a Java array initializer and adds
     * no empty row.
     */
    static final Object[][] contents = {
       { SIMPLE_FORM_DISPLAY_NAME_KEY, "Simple Form Portlet"},
       { SIMPLE_FORM_DESCRIPTION_KEY, "Creates and edits a simple parameter form portlet."},

       { MAIN_STEP_HEADER, "Main"},
       { FORM_STEP_HEADER, "Form"},

       { FORM_BOILERPLATE_TEXT_HEADING, "Boilerplate Text"},
       { FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT, "Specify a title, header and footer text for your portlet.  You can use ##ParameterName## to embed actual values of parameters passed to the portlet."},
       { FORM_HEADER_TEXT_LABEL, "Header Text"},
       { FORM_ALIGNMENT_LABEL, "Alignment"},
       { FORM_SHOW_HEADER_LABEL, "Show Header"},
       { FORM_FOOTER_TEXT_LABEL, "Footer Text"},
       { FORM_SHOW_FOOTER_LABEL, "Show Footer"},

       { FORM_FIELDS_HEADING, "Fields"},
       { FORM_FIELDS_INSTRUCTION_TEXT, "Specify the field attributes"},
       { FORM_FIELDS_NAME_LABEL, "Name"},
       { FORM_FIELDS_DESCRIPTION_LABEL, "Description"},
       { FORM_FIELDS_LABEL_LABEL, "Label"},
       { FORM_FIELDS_DEFAULT_VALUE_LABEL, "Default Value"},
       { FORM_FIELDS_SIZE_LABEL, "Size"},

       { FORM_BUTTON_HEADING, "Button"},
       { FORM_BUTTON_INSTRUCTION_TEXT, "Specify the button attributes"},
       { FORM_BUTTON_DESCRIPTION_LABEL, "Description"},
       { FORM_BUTTON_LABEL_LABEL, "Label"},

       { FORM_ALIGNMENT_LEFT, "left"},
       { FORM_ALIGNMENT_CENTER, "center"},
       { FORM_ALIGNMENT_RIGHT, "right"},
    };

    /**
     * return the bundle
     */
    public Object[][] getContents() {
      // Returns the same static array on every call. ListResourceBundle reads it when it first
      // builds its lookup.
      return contents;
    }

}
