/*
 * Provides the Turkish texts for the simple form portlet's screens: 25 public key constants and a
 * contents table that pairs each key with its Turkish string. ResourceBundle.getBundle finds this
 * class by its _tr suffix and reads the table through getContents; callers then pass one of these
 * constants to getString. The keys are identical to those of the other locale variants, so only
 * the right-hand strings differ between them.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * A Turkish locale request resolves to this class first; for any key it lacks, lookup continues in
 * the parent bundle of the same base name.
 */
public class SimpleFormPortletUIBundle_tr extends ListResourceBundle
{
    public static final String SIMPLE_FORM_DISPLAY_NAME_KEY = "SimpleFormDisplayNameKey";
    public static final String SIMPLE_FORM_DESCRIPTION_KEY = "SimpleFormDescriptionKey";

    // parameter wizard step headers
    public static final String MAIN_STEP_HEADER = "SimpleFormStepMainKey";
    public static final String FORM_STEP_HEADER = "SimpleFormStepFormKey";

    // Form Boilerplate presentation section and groupbox texts.
    public static final String FORM_BOILERPLATE_TEXT_HEADING = "FormBoilerplateText"; // $PRES$
    /**
     * Its text tells users to write ##ParameterName## to embed a passed parameter's actual value,
     * and each of the three locale files keeps that token unchanged inside its translation, so a
     * new translation must copy it verbatim.
     */
    public static final String FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT = "FormBoilerplateTextInstructionText"; // $PRES$
    public static final String FORM_HEADER_TEXT_LABEL = "FormHeaderTextLabel"; // $PRES$
    public static final String FORM_ALIGNMENT_LABEL = "FormAlignmentLabel"; // $PRES$
    public static final String FORM_SHOW_HEADER_LABEL = "FormShowHeaderLabel"; // $PRES$
    public static final String FORM_FOOTER_TEXT_LABEL = "FormFooterTextLabel"; // $PRES$
    public static final String FORM_SHOW_FOOTER_LABEL = "FormShowFooterLabel"; // $PRES$

    // Form Fields presentation section and table presentation
    public static final String FORM_FIELDS_HEADING = "FormFields"; // $PRES$
    public static final String FORM_FIELDS_INSTRUCTION_TEXT = "FormFieldsInstructionText"; // $PRES$
    public static final String FORM_FIELDS_NAME_LABEL = "FormFieldsNameLabel"; // $PRES$
    public static final String FORM_FIELDS_DESCRIPTION_LABEL = "FormFieldsDescriptionLabel"; // $PRES$
    public static final String FORM_FIELDS_LABEL_LABEL = "FormFieldsLabelLabel"; // $PRES$
    public static final String FORM_FIELDS_DEFAULT_VALUE_LABEL = "FormFieldsDefaultValueLabel"; // $PRES$
    public static final String FORM_FIELDS_SIZE_LABEL = "FormFieldsSizeLabel"; // $PRES$

    // Form Button presentation
    public static final String FORM_BUTTON_HEADING = "FormButton"; // $PRES$
    public static final String FORM_BUTTON_INSTRUCTION_TEXT = "FormButtonInstructionText"; // $PRES$
    /**
     * This key and FORM_FIELDS_DESCRIPTION_LABEL map to the same word here, yet they stay separate
     * keys so the text for each section can be changed on its own.
     */
    public static final String FORM_BUTTON_DESCRIPTION_LABEL = "FormButtonDescriptionLabel"; // $PRES$
    public static final String FORM_BUTTON_LABEL_LABEL = "FormButtonLabelLabel"; // $PRES$

    public static final String FORM_ALIGNMENT_LEFT = "FormAlignmentLeft"; // $PRES$
    public static final String FORM_ALIGNMENT_CENTER = "FormAlignmentCenter"; // $PRES$
    public static final String FORM_ALIGNMENT_RIGHT = "FormAlignmentRight"; // $PRES$

    /**
     * Rows are {key, value} pairs that ListResourceBundle reads once into its lookup map; the last
     * row ends without a comma, so adding a row after it needs a comma placed first.
     */
    static final Object[][] contents = {

        {SIMPLE_FORM_DISPLAY_NAME_KEY,  "Basit Ekran Portleti"},
        {SIMPLE_FORM_DESCRIPTION_KEY,  "Basit parametreli ekran portleti yaratır ve düzenler."},

        // parameter wizard step headers
        {MAIN_STEP_HEADER,  "Ana"},
        {FORM_STEP_HEADER,  "Ekran"},

        // Boilerplate Presentation
        {FORM_BOILERPLATE_TEXT_HEADING, "Şablon Metni"},
        {FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT, "Portletiniz için bir başlık, üstbilgi ve altbilgi belirtin.  Portlete aktarılan gerçek parametre değerlerini katıştırmak için ##ParameterName## öğesini kullanabilirsiniz."},
        {FORM_HEADER_TEXT_LABEL, "Üstbilgi Metni"},
        {FORM_ALIGNMENT_LABEL, "Hizalama"},
        {FORM_SHOW_HEADER_LABEL, "Üstbilgiyi Göster"},
        {FORM_FOOTER_TEXT_LABEL, "Altbilgi Metni"},
        {FORM_SHOW_FOOTER_LABEL, "Altbilgiyi Göster"},

        // Form Fields Presentation
        {FORM_FIELDS_HEADING, "Alanlar"},
        {FORM_FIELDS_INSTRUCTION_TEXT, "Alan özelliklerini belirtin"},
        {FORM_FIELDS_NAME_LABEL, "Adı"},
        {FORM_FIELDS_DESCRIPTION_LABEL, "Açıklama"},
        {FORM_FIELDS_LABEL_LABEL, "Etiket"},
        {FORM_FIELDS_DEFAULT_VALUE_LABEL, "Öndeğer"},
        {FORM_FIELDS_SIZE_LABEL, "Boyut"},

        // Form Button Presentation
        {FORM_BUTTON_HEADING, "Düğme"},
        {FORM_BUTTON_INSTRUCTION_TEXT, "Düğme özelliklerini belirtin"},
        {FORM_BUTTON_DESCRIPTION_LABEL, "Açıklama"},
        {FORM_BUTTON_LABEL_LABEL, "Etiket"},

        {FORM_ALIGNMENT_LEFT, "sol"},
        {FORM_ALIGNMENT_CENTER, "orta"},
        {FORM_ALIGNMENT_RIGHT, "sağ"}

    };

    /**
     * Hands back the shared static array on every call, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
