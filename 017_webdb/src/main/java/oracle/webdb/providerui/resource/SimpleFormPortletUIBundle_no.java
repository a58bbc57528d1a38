/*
 * Supplies the Norwegian texts for the simple form portlet's user interface through a
 * ListResourceBundle. The public constants name the keys, and the contents table maps each key to
 * its Norwegian text. ListResourceBundle calls getContents and builds a lookup map from the rows;
 * getString then returns the text for a key. A key that is absent from the table is passed on to a
 * parent bundle if one is set, and otherwise getString throws MissingResourceException. The key
 * strings are identical to those in the other locale classes, which lets one key reach the
 * matching text in each language.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * The _no suffix is the name part that ResourceBundle.getBundle matches for a Norwegian locale
 * request. The loader needs a public no-argument constructor, and the implicit default one
 * provides it.
 */
public class SimpleFormPortletUIBundle_no extends ListResourceBundle {
    /**
     * Because these constants are inlined into the classes that use them, changing a key string
     * here takes effect in those callers only after they are recompiled.
     */
    public final static String SIMPLE_FORM_DISPLAY_NAME_KEY = "SimpleFormDisplayNameKey";
    public final static String SIMPLE_FORM_DESCRIPTION_KEY = "SimpleFormDescriptionKey";

    public final static String MAIN_STEP_HEADER = "SimpleFormStepMainKey";
    public final static String FORM_STEP_HEADER = "SimpleFormStepFormKey";
    public final static String FORM_BOILERPLATE_TEXT_HEADING = "FormBoilerplateText";
    /**
     * The stored text refers to ##ParameterName## only as an instruction to the user; this class
     * never looks for or substitutes the token.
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
     * These keys map to "venstre", "midtstilt" and "høyre", which are returned unchanged, with no
     * capitalisation applied.
     */
    public final static String FORM_ALIGNMENT_LEFT = "FormAlignmentLeft";
    public final static String FORM_ALIGNMENT_CENTER = "FormAlignmentCenter";
    public final static String FORM_ALIGNMENT_RIGHT = "FormAlignmentRight";
    
    /**
     * There are 25 rows, one for each key constant, and each row is {key, text}. Keys and texts
     * must not be null, or building the lookup map fails with NullPointerException. "Beskrivelse"
     * and "Etikett" each appear under two distinct keys, so they are separate entries that do not
     * collide.
     */
    static final Object[][] contents = {

        { SIMPLE_FORM_DISPLAY_NAME_KEY, "Enkel skjermbildeportlet"},
        { SIMPLE_FORM_DESCRIPTION_KEY, "Oppretter og redigerer en enkel portlet for parameterskjermbilde." },
        { MAIN_STEP_HEADER, "Primært" },
        { FORM_STEP_HEADER, "Skjermbilde" },
        { FORM_BOILERPLATE_TEXT_HEADING, "Rammeverktekst" },
        { FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT, "Angi en tittel, et hode og en bunntekst for portleten. Du kan bruke ##ParameterName## til å innebygge faktiske verdier av parametere som sendes til portleten." },
        { FORM_HEADER_TEXT_LABEL, "Hodetekst" },
        { FORM_ALIGNMENT_LABEL, "Justering" },
        { FORM_SHOW_HEADER_LABEL, "Vis hode" },
        { FORM_FOOTER_TEXT_LABEL, "Bunntekst" },
        { FORM_SHOW_FOOTER_LABEL, "Vis bunntekst" },                
        { FORM_FIELDS_HEADING, "Felt" },
        { FORM_FIELDS_INSTRUCTION_TEXT, "Ang feltattributtene" },
        { FORM_FIELDS_NAME_LABEL, "Navn" },
        { FORM_FIELDS_DESCRIPTION_LABEL, "Beskrivelse" },
        { FORM_FIELDS_LABEL_LABEL, "Etikett" },
        { FORM_FIELDS_DEFAULT_VALUE_LABEL, "Standardverdi" },
        { FORM_FIELDS_SIZE_LABEL, "Størrelse" },
        { FORM_BUTTON_HEADING, "Knapp" },
        { FORM_BUTTON_INSTRUCTION_TEXT, "Angi knappeattributtene" },        
        { FORM_BUTTON_DESCRIPTION_LABEL, "Beskrivelse" },
        { FORM_BUTTON_LABEL_LABEL, "Etikett" },    
        { FORM_ALIGNMENT_LEFT, "venstre" },
        { FORM_ALIGNMENT_CENTER, "midtstilt" },
        { FORM_ALIGNMENT_RIGHT, "høyre" }
    };


    /**
     * Returns the shared static table on every call, with no copy made, so callers that modify it
     * change it for all instances.
     */
    public Object[][] getContents() {
        return contents;
    }
}
