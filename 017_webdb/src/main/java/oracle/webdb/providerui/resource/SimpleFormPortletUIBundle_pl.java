/*
 * Supplies the Polish texts for the simple form portlet's user interface as a ListResourceBundle.
 * The public constants are the lookup keys, and the contents table pairs each with its Polish
 * text. ListResourceBundle reads the table through getContents once per instance and serves
 * getString requests from the resulting map. Because the lookup matches the key string, for
 * example "FormFieldsSizeLabel", and not the Java field name, the key values must stay the same
 * across all locale classes.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle loads this class for a Polish locale because of its _pl suffix,
 * instantiating it through the implicit public no-argument constructor.
 */
public class SimpleFormPortletUIBundle_pl extends ListResourceBundle {
    /**
     * Each key is a compile-time constant that is copied into referencing classes at compile time,
     * so any edit here also needs those classes rebuilt.
     */
    public final static String SIMPLE_FORM_DISPLAY_NAME_KEY = "SimpleFormDisplayNameKey";
    public final static String SIMPLE_FORM_DESCRIPTION_KEY = "SimpleFormDescriptionKey";

    public final static String MAIN_STEP_HEADER = "SimpleFormStepMainKey";
    public final static String FORM_STEP_HEADER = "SimpleFormStepFormKey";
    public final static String FORM_BOILERPLATE_TEXT_HEADING = "FormBoilerplateText";
    /**
     * The Polish instruction under this key names the token ##NazwaParametru## rather than
     * ##ParameterName##; it is display text only and is not parsed here.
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
     * The alignment texts "do lewej", "wyśrodkuj" and "do prawej" are returned as stored.
     */
    public final static String FORM_ALIGNMENT_LEFT = "FormAlignmentLeft";
    public final static String FORM_ALIGNMENT_CENTER = "FormAlignmentCenter";
    public final static String FORM_ALIGNMENT_RIGHT = "FormAlignmentRight";
    
    /**
     * The display name holds escaped quotes, so the stored text contains literal quote characters
     * around Prosty formularz. The instruction text is two literals joined with +, which the
     * compiler folds into one string; the first part ends in a space so the two sentences stay
     * separated. The comma after the last row is legal in an array initializer and adds no empty
     * row, so the table still has 25 rows. A null key or text would make ListResourceBundle throw
     * NullPointerException.
     */
    static final Object[][] contents = {

        { SIMPLE_FORM_DISPLAY_NAME_KEY, "Portlet \"Prosty formularz\"" }, // Simple Form Portlet
        { SIMPLE_FORM_DESCRIPTION_KEY, "Tworzenie i edytowanie portletu \"Prosty formularz z parametrami\"." },
        { MAIN_STEP_HEADER, "Główny" },
        { FORM_STEP_HEADER, "Formularz" },
        { FORM_BOILERPLATE_TEXT_HEADING, "Tekst-szablon" },
        { FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT, "Proszę podać tekst tytułu, nagłówka i stopki portletu. " +
          "Można użyć kodu ##NazwaParametru##, aby osadzić faktyczne wartości parametrów, przekazane do portletu." },
        { FORM_HEADER_TEXT_LABEL, "Tekst nagłówka" },
        { FORM_ALIGNMENT_LABEL, "Wyrównanie" },
        { FORM_SHOW_HEADER_LABEL, "Pokaż nagłówek" },
        { FORM_FOOTER_TEXT_LABEL, "Tekst stopki" },
        { FORM_SHOW_FOOTER_LABEL, "Pokaż stopkę" },                
        { FORM_FIELDS_HEADING, "Pola" },
        { FORM_FIELDS_INSTRUCTION_TEXT, "Proszę podać atrybuty pola" },
        { FORM_FIELDS_NAME_LABEL, "Nazwa" },
        { FORM_FIELDS_DESCRIPTION_LABEL, "Opis" },
        { FORM_FIELDS_LABEL_LABEL, "Etykieta" },
        { FORM_FIELDS_DEFAULT_VALUE_LABEL, "Wartość domyślna" },
        { FORM_FIELDS_SIZE_LABEL, "Rozmiar" },
        { FORM_BUTTON_HEADING, "Przycisk" },
        { FORM_BUTTON_INSTRUCTION_TEXT, "Proszę podać atrybuty przycisku" },
        { FORM_BUTTON_DESCRIPTION_LABEL, "Opis" },
        { FORM_BUTTON_LABEL_LABEL, "Etykieta" },    
        { FORM_ALIGNMENT_LEFT, "do lewej" },
        { FORM_ALIGNMENT_CENTER, "wyśrodkuj" },
        { FORM_ALIGNMENT_RIGHT, "do prawej" },
    };


    /**
     * Returns the same static array each time rather than a copy, so writes into it would alter
     * the shared table.
     */
    public Object[][] getContents() {
        return contents;
    }
}
