/*
 * Supplies the Swedish texts for the simple form portlet's customization screens as a
 * ListResourceBundle that ResourceBundle.getBundle selects for a Swedish locale by the _sv suffix.
 * Each public constant is a lookup key, and getString returns the Swedish text paired with it in
 * contents. A key this class lacks is resolved through the parent bundle that getBundle attaches.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

public class SimpleFormPortletUIBundle_sv extends ListResourceBundle
{
  /**
   * These key strings repeat those of the sibling bundles exactly. A key renamed only here falls
   * back to the parent bundle's text for Swedish, or raises MissingResourceException if no bundle
   * defines it.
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

  /**
   * The three alignment keys hold only the word for each choice. The heading shown beside them
   * comes from FORM_ALIGNMENT_LABEL.
   */
  public static final String FORM_ALIGNMENT_LEFT = "FormAlignmentLeft";
  public static final String FORM_ALIGNMENT_CENTER = "FormAlignmentCenter";
  public static final String FORM_ALIGNMENT_RIGHT = "FormAlignmentRight";

  /**
   * These {key, value} rows are read by ListResourceBundle when it first builds its lookup map,
   * and a null in any row throws NullPointerException then. The letters å, ä and ö are written
   * raw, so the file must be compiled with its own encoding. The ##ParameterName## marker is kept
   * as is inside the Swedish sentence.
   */
  static final Object[][] contents = 
    {
      {SIMPLE_FORM_DISPLAY_NAME_KEY, "Enkelt formulär för portleten"},
      {SIMPLE_FORM_DESCRIPTION_KEY, "Skapar och redigerar ett enkelt parameterformulär för portleten."},
      
      {MAIN_STEP_HEADER, "Huvud"},
      {FORM_STEP_HEADER, "Formulär"},

      {FORM_BOILERPLATE_TEXT_HEADING, "Text för statiskt objekt"},
      {FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT,
       "Ange rubriktext, sidhuvudtext och sidfotstext för portleten. Du kan använda ##ParameterName## " +
       "till att bädda in faktiska parametervärden som överförts till portleten."
       },
      
      {FORM_HEADER_TEXT_LABEL, "Sidhuvudtext"},
      {FORM_ALIGNMENT_LABEL, "Justering"},
      {FORM_SHOW_HEADER_LABEL, "Visa sidhuvud"},

      {FORM_FOOTER_TEXT_LABEL, "Sidfotstext"},
      {FORM_SHOW_FOOTER_LABEL, "Visa sidfot"},
      
      {FORM_FIELDS_HEADING, "Fält"},
      {FORM_FIELDS_INSTRUCTION_TEXT, "Ange fältattributen"},
      {FORM_FIELDS_NAME_LABEL, "Namn"},
      {FORM_FIELDS_DESCRIPTION_LABEL, "Beskrivning"},
      {FORM_FIELDS_LABEL_LABEL, "Etikett"},
      {FORM_FIELDS_DEFAULT_VALUE_LABEL, "Standardvärde"},
      {FORM_FIELDS_SIZE_LABEL, "Storlek"},
      
      {FORM_BUTTON_HEADING, "Knapp"},
      {FORM_BUTTON_INSTRUCTION_TEXT, "Ange knappattributen"},
      {FORM_BUTTON_DESCRIPTION_LABEL, "Beskrivning"},
      {FORM_BUTTON_LABEL_LABEL, "Etikett"},

      {FORM_ALIGNMENT_LEFT, "vänster"},
      {FORM_ALIGNMENT_CENTER, "mitten"},
      {FORM_ALIGNMENT_RIGHT, "höger"}
    };

  /**
   * Returns the static array without copying. ListResourceBundle builds its map from it once, so
   * edits to the array after the first lookup have no effect on getString.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
