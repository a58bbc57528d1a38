/*
 * Supplies the Dutch texts for the simple form portlet's user interface as key and text pairs that
 * java.util.ResourceBundle serves by key. The public constants hold the key strings, and the
 * contents table pairs each of them with its Dutch text. getContents hands that table to
 * ListResourceBundle, which builds a lookup map from it on the first lookup. Callers find a text
 * by the key string, such as "SimpleFormStepMainKey", not by the field name, so a key must be
 * spelled the same in every locale class for lookups to reach it.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle picks this class by its _nl suffix when a Dutch locale is requested,
 * and it creates the class through the implicit public no-argument constructor.
 */
public class SimpleFormPortletUIBundle_nl extends ListResourceBundle {
    /**
     * These are compile-time constants, so other classes that read them get the string copied in
     * when they are compiled; after changing a value, those callers must be recompiled too.
     */
    public final static String SIMPLE_FORM_DISPLAY_NAME_KEY = "SimpleFormDisplayNameKey";
    public final static String SIMPLE_FORM_DESCRIPTION_KEY = "SimpleFormDescriptionKey";

    /**
     * The field name and the key differ: MAIN_STEP_HEADER stands for "SimpleFormStepMainKey", and
     * only that string takes part in the lookup.
     */
    public final static String MAIN_STEP_HEADER = "SimpleFormStepMainKey";
    public final static String FORM_STEP_HEADER = "SimpleFormStepFormKey";
    public final static String FORM_BOILERPLATE_TEXT_HEADING = "FormBoilerplateText";
    /**
     * The text under this key mentions ##ParameterName##, but it is only shown to the user;
     * nothing in this class replaces that token.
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
     * The three alignment texts are stored in lower case ("links", "midden", "rechts") and are
     * returned exactly as written.
     */
    public final static String FORM_ALIGNMENT_LEFT = "FormAlignmentLeft";
    public final static String FORM_ALIGNMENT_CENTER = "FormAlignmentCenter";
    public final static String FORM_ALIGNMENT_RIGHT = "FormAlignmentRight";
    
    /**
     * Each row is {key, text}, and each of the 25 key constants appears exactly once. A null in
     * either cell makes ListResourceBundle throw NullPointerException when it builds its map. A
     * repeated key replaces the earlier row's text without any error.
     */
    static final Object[][] contents = {

        { SIMPLE_FORM_DISPLAY_NAME_KEY, "Eenvoudige schermportlet"},
        { SIMPLE_FORM_DESCRIPTION_KEY, "Maakt en bewerkt een parameter voor een eenvoudige schermportlet." },
        { MAIN_STEP_HEADER, "Hoofd" },
        { FORM_STEP_HEADER, "Scherm" },
        { FORM_BOILERPLATE_TEXT_HEADING, "Sjabloontekst" },
        { FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT, "Geef een titel en kop- en voettekst voor de portlet op. U kunt met ##ParameterName## de eigenlijke waarden insluiten van parameters die aan de portlet worden doorgegeven." },
        { FORM_HEADER_TEXT_LABEL, "Koptekst" },
        { FORM_ALIGNMENT_LABEL, "Uitlijning" },
        { FORM_SHOW_HEADER_LABEL, "Koptekst tonen" },
        { FORM_FOOTER_TEXT_LABEL, "Voettekst" },
        { FORM_SHOW_FOOTER_LABEL, "Voettekst tonen" },                
        { FORM_FIELDS_HEADING, "Velden" },
        { FORM_FIELDS_INSTRUCTION_TEXT, "Geef de veldattributen op" },
        { FORM_FIELDS_NAME_LABEL, "Naam" },
        { FORM_FIELDS_DESCRIPTION_LABEL, "Beschrijving" },
        { FORM_FIELDS_LABEL_LABEL, "Label" },
        { FORM_FIELDS_DEFAULT_VALUE_LABEL, "Standaardwaarde" },
        { FORM_FIELDS_SIZE_LABEL, "Grootte" },
        { FORM_BUTTON_HEADING, "Knop" },
        { FORM_BUTTON_INSTRUCTION_TEXT, "Geef de knopattributen op" },
        { FORM_BUTTON_DESCRIPTION_LABEL, "Beschrijving" },
        { FORM_BUTTON_LABEL_LABEL, "Label" },    
        { FORM_ALIGNMENT_LEFT, "links" },
        { FORM_ALIGNMENT_CENTER, "midden" },
        { FORM_ALIGNMENT_RIGHT, "rechts" }
    };


    /**
     * Returns the static array itself rather than a copy, so any write into the returned array
     * changes the table that every instance shares.
     */
    public Object[][] getContents() {
        return contents;
    }
}
