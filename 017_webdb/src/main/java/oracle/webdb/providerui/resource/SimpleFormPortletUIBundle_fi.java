/*
 * Supplies the Finnish text for the simple form portlet's UI through the standard ResourceBundle
 * mechanism. ResourceBundle.getBundle picks this class for a Finnish locale by its _fi suffix,
 * calls getContents to fill its lookup table, and then answers getString from the key/value pairs.
 * The public constants are the lookup keys, and the contents table pairs each one with its Finnish
 * string. The key values are the same in every locale file, so a caller can resolve one key
 * against whichever locale is chosen.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

public class SimpleFormPortletUIBundle_fi extends ListResourceBundle {

  /**
   * Lookups match on these String values, not on the field names. Because they are compile-time
   * constants, callers get them inlined, so a value changed here does not reach callers until they
   * are recompiled.
   */
  public static final String SIMPLE_FORM_DISPLAY_NAME_KEY     = "SimpleFormDisplayNameKey";
  public static final String SIMPLE_FORM_DESCRIPTION_KEY      = "SimpleFormDescriptionKey";

  /**
   * The two step headers are separate keys. Each needs its own row in contents below or lookups
   * for it fall through to a parent bundle.
   */
  public static final String MAIN_STEP_HEADER                 = "SimpleFormStepMainKey";
  public static final String FORM_STEP_HEADER                 = "SimpleFormStepFormKey";

  /**
   * The instruction text below keeps the ##ParameterName## token untranslated, as every locale
   * file shown does. A translator must leave it exactly as written.
   */
  public static final String FORM_BOILERPLATE_TEXT_HEADING    = "FormBoilerplateText";
  public static final String FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT = "FormBoilerplateTextInstructionText";

  public static final String FORM_HEADER_TEXT_LABEL           = "FormHeaderTextLabel";
  public static final String FORM_ALIGNMENT_LABEL             = "FormAlignmentLabel";
  public static final String FORM_SHOW_HEADER_LABEL           = "FormShowHeaderLabel";
  public static final String FORM_FOOTER_TEXT_LABEL           = "FormFooterTextLabel";
  public static final String FORM_SHOW_FOOTER_LABEL           = "FormShowFooterLabel";


  /**
   * FORM_FIELDS_DESCRIPTION_LABEL and FORM_BUTTON_DESCRIPTION_LABEL share one Finnish word, as do
   * the two LABEL_LABEL keys. They stay separate keys so that each section can be worded
   * independently.
   */
  public static final String FORM_FIELDS_HEADING              = "FormFields";

  public static final String FORM_FIELDS_INSTRUCTION_TEXT     = "FormFieldsInstructionText";
  public static final String FORM_FIELDS_NAME_LABEL           = "FormFieldsNameLabel";
  public static final String FORM_FIELDS_DESCRIPTION_LABEL    = "FormFieldsDescriptionLabel";
  public static final String FORM_FIELDS_LABEL_LABEL          = "FormFieldsLabelLabel";
  public static final String FORM_FIELDS_DEFAULT_VALUE_LABEL  = "FormFieldsDefaultValueLabel";
  public static final String FORM_FIELDS_SIZE_LABEL           = "FormFieldsSizeLabel";

  public static final String FORM_BUTTON_HEADING              = "FormButton";
  public static final String FORM_BUTTON_INSTRUCTION_TEXT     = "FormButtonInstructionText";
  public static final String FORM_BUTTON_DESCRIPTION_LABEL    = "FormButtonDescriptionLabel";
  public static final String FORM_BUTTON_LABEL_LABEL          = "FormButtonLabelLabel";

  /**
   * The alignment values are lowercase words, unlike the capitalised labels above.
   */
  public static final String FORM_ALIGNMENT_LEFT              = "FormAlignmentLeft";
  public static final String FORM_ALIGNMENT_CENTER            = "FormAlignmentCenter";
  public static final String FORM_ALIGNMENT_RIGHT             = "FormAlignmentRight";

  static final Object[][] contents = { { SIMPLE_FORM_DISPLAY_NAME_KEY, "Yksinkertainen n\u00e4yt\u00f6n portlet-sovellus"},
                                       { SIMPLE_FORM_DESCRIPTION_KEY, "Luo ja muokkaa yksinkertaista portlet-sovellusta, jossa k\u00e4ytet\u00e4\u00e4n parametrin\u00e4ytt\u00f6\u00e4."},

                                       { MAIN_STEP_HEADER, "P\u00e4\u00e4"},
                                       { FORM_STEP_HEADER, "N\u00e4ytt\u00f6"},
                                       { FORM_BOILERPLATE_TEXT_HEADING, "Selitt\u00e4v\u00e4 teksti"},
                                       { FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT, "M\u00e4\u00e4rit\u00e4 portlet-sovelluksen otsikko, yl\u00e4tunniste ja alatunniste. Voit k\u00e4ytt\u00e4\u00e4 muotoa ##ParameterName## todellisten portlet-sovellukselle v\u00e4litettyjen parametrien upottamiseen."},

                                       { FORM_HEADER_TEXT_LABEL, "Yl\u00e4tunnisteen teksti"},
                                       { FORM_ALIGNMENT_LABEL, "Tasaus"},
                                       { FORM_SHOW_HEADER_LABEL, "N\u00e4yt\u00e4 yl\u00e4tunniste"},
                                       { FORM_FOOTER_TEXT_LABEL, "Alatunnisteen teksti"},
                                       { FORM_SHOW_FOOTER_LABEL, "N\u00e4yt\u00e4 alatunniste"},

                                       { FORM_FIELDS_HEADING, "Kent\u00e4t"},
                                       { FORM_FIELDS_INSTRUCTION_TEXT, "M\u00e4\u00e4rit\u00e4 kentt\u00e4asetukset"},
                                       { FORM_FIELDS_NAME_LABEL, "Nimi"},
                                       { FORM_FIELDS_DESCRIPTION_LABEL, "Kuvaus"},
                                       { FORM_FIELDS_LABEL_LABEL, "Otsikko"},
                                       { FORM_FIELDS_DEFAULT_VALUE_LABEL, "Oletusarvo"},
                                       { FORM_FIELDS_SIZE_LABEL, "Koko"},

                                       { FORM_BUTTON_HEADING, "Painike"},
                                       { FORM_BUTTON_INSTRUCTION_TEXT, "M\u00e4\u00e4rit\u00e4 painikeasetukset"},
                                       { FORM_BUTTON_DESCRIPTION_LABEL, "Kuvaus"},
                                       { FORM_BUTTON_LABEL_LABEL, "Otsikko"},

                                       { FORM_ALIGNMENT_LEFT, "vasen"},
                                       { FORM_ALIGNMENT_CENTER, "keskell\u00e4"},
                                       { FORM_ALIGNMENT_RIGHT, "oikea"}

                                    };     

  /**
   * ListResourceBundle calls this to build its lookup map. It returns the shared static array
   * itself rather than a copy, so the rows must not be changed at run time.
   */
  public Object[][] getContents()
  { 
    return contents;
  }

}
