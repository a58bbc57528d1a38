/*
 * Provides the Slovak texts for the simple form portlet's edit pages through ListResourceBundle.
 * ResourceBundle.getBundle loads it for a Slovak locale because of the _sk suffix, and getString
 * then maps each public key constant to the Slovak value from getContents. Keys left out here are
 * answered by the parent bundle in the getBundle chain.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

public class SimpleFormPortletUIBundle_sk extends ListResourceBundle
{
  /**
   * These are the same key strings as in the other locale bundles, and lookup compares them
   * exactly. A change here must be made in every bundle to keep the Slovak text reachable.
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

  /**
   * Field and button keys are kept separate even where the Slovak words are equal, as with Popis
   * for both descriptions, so either can be reworded without touching the other.
   */
  public static final String FORM_BUTTON_HEADING = "FormButton";
  public static final String FORM_BUTTON_INSTRUCTION_TEXT = "FormButtonInstructionText";
  public static final String FORM_BUTTON_DESCRIPTION_LABEL = "FormButtonDescriptionLabel";
  public static final String FORM_BUTTON_LABEL_LABEL = "FormButtonLabelLabel";  

  public static final String FORM_ALIGNMENT_LEFT = "FormAlignmentLeft";
  public static final String FORM_ALIGNMENT_CENTER = "FormAlignmentCenter";
  public static final String FORM_ALIGNMENT_RIGHT = "FormAlignmentRight";

  /**
   * Pairs of key and translated text. Letters such as á, ô and ľ appear as raw characters, so the
   * compiler's source encoding must match the file's encoding. ListResourceBundle rejects a null
   * key or value with NullPointerException when it builds its map on the first lookup.
   */
  static final Object[][] contents = 
    {
      {SIMPLE_FORM_DISPLAY_NAME_KEY, "Portlet jednoduchých formulárov"},
      {SIMPLE_FORM_DESCRIPTION_KEY, "Vytvára a upravuje portlet jednoduchých formulárov parametrov."},
      
      {MAIN_STEP_HEADER, "Hlavný"},
      {FORM_STEP_HEADER, "Formulár"},

      {FORM_BOILERPLATE_TEXT_HEADING, "Text objektu pevného textu"},
      {FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT,
       "Zadajte text označenia, hlavičky a päty pre portlet. Môžete použiť ##ParameterName## na vloženie aktuálnych " +
       "hodnôt parametrov odovzdávaných portletu."
       },
      
      {FORM_HEADER_TEXT_LABEL, "Text hlavičky"},
      {FORM_ALIGNMENT_LABEL, "Zarovnanie"},
      {FORM_SHOW_HEADER_LABEL, "Zobraziť hlavičku"},

      {FORM_FOOTER_TEXT_LABEL, "Text päty stránky"},
      {FORM_SHOW_FOOTER_LABEL, "Zobraziť pätu stránky"},
      
      {FORM_FIELDS_HEADING, "Polia"},
      {FORM_FIELDS_INSTRUCTION_TEXT, "Zadajte atribúty poľa"},
      {FORM_FIELDS_NAME_LABEL, "Názov"},
      {FORM_FIELDS_DESCRIPTION_LABEL, "Popis"},
      {FORM_FIELDS_LABEL_LABEL, "Návesť"},
      {FORM_FIELDS_DEFAULT_VALUE_LABEL, "Predvolená hodnota"},
      {FORM_FIELDS_SIZE_LABEL, "Veľkosť"},
      
      {FORM_BUTTON_HEADING, "Tlačidlo"},
      {FORM_BUTTON_INSTRUCTION_TEXT, "Zadajte atribúty tlačidla"},
      {FORM_BUTTON_DESCRIPTION_LABEL, "Popis"},
      {FORM_BUTTON_LABEL_LABEL, "Návesť"},

      {FORM_ALIGNMENT_LEFT, "vľavo"},
      {FORM_ALIGNMENT_CENTER, "v strede"},
      {FORM_ALIGNMENT_RIGHT, "vpravo"}
    };

  /**
   * Returns the shared static array directly. It is read once to fill the lookup map.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
