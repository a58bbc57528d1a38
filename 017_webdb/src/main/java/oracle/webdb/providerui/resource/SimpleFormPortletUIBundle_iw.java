/*
 * Supplies Hebrew display strings for the simple form portlet's editing screens through the
 * standard ResourceBundle mechanism. The public constants are the lookup keys, the contents table
 * pairs each key with its Hebrew text, and getContents hands that table to ListResourceBundle,
 * which reads it the first time the bundle is queried. Callers reach this class by asking
 * ResourceBundle.getBundle for the base name with a Hebrew locale, and iw is the language code
 * Java uses for Hebrew.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

//-----------------------------------------------------------------
// Hebrew Translations for the Simple Form Portlet  
//-----------------------------------------------------------------
public class SimpleFormPortletUIBundle_iw extends ListResourceBundle 
{

    /**
     * Lookups match the key strings, not the constant names, so each value must stay identical to
     * the same key in the other language bundles; if one changes, getString misses this
     * translation and falls back to a parent bundle or throws MissingResourceException.
     */
    public static final String SIMPLE_FORM_DISPLAY_NAME_KEY         = "SimpleFormDisplayNameKey";
    public static final String SIMPLE_FORM_DESCRIPTION_KEY          = "SimpleFormDescriptionKey";

    public static final String MAIN_STEP_HEADER                     = "SimpleFormStepMainKey";
    public static final String FORM_STEP_HEADER                     = "SimpleFormStepFormKey";

   
    public static final String FORM_BOILERPLATE_TEXT_HEADING = "FormBoilerplateText";
    public static final String FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT =  "FormBoilerplateTextInstructionText";
    
    public static final String FORM_HEADER_TEXT_LABEL = "FormHeaderTextLabel";
    public static final String FORM_ALIGNMENT_LABEL = "FormAlignmentLabel";
    public static final String FORM_SHOW_HEADER_LABEL = "FormShowHeaderLabel";

    public static final String FORM_FOOTER_TEXT_LABEL = "FormFooterTextLabel";
    public static final String FORM_SHOW_FOOTER_LABEL = "FormShowFooterLabel";
    
    /**
     * The field group has one heading, one instruction and five labels, and each one needs its own
     * row in contents to be translated.
     */
    public static final String FORM_FIELDS_HEADING                  = "FormFields";
    public static final String FORM_FIELDS_INSTRUCTION_TEXT         = "FormFieldsInstructionText";
    public static final String FORM_FIELDS_NAME_LABEL               = "FormFieldsNameLabel";
    public static final String FORM_FIELDS_DESCRIPTION_LABEL        = "FormFieldsDescriptionLabel";
    public static final String FORM_FIELDS_LABEL_LABEL              = "FormFieldsLabelLabel";
    public static final String FORM_FIELDS_DEFAULT_VALUE_LABEL      = "FormFieldsDefaultValueLabel";
    public static final String FORM_FIELDS_SIZE_LABEL               = "FormFieldsSizeLabel";

    public static final String FORM_BUTTON_HEADING                  = "FormButton";
    public static final String FORM_BUTTON_INSTRUCTION_TEXT         = "FormButtonInstructionText";
    public static final String FORM_BUTTON_DESCRIPTION_LABEL        = "FormButtonDescriptionLabel";
    public static final String FORM_BUTTON_LABEL_LABEL              = "FormButtonLabelLabel";


    //SelectMenu
    public static final String FORM_ALIGNMENT_LEFT      = "FormAlignmentLeft";
    /**
     * These alignment keys are the choices of a select menu; a key with no row below resolves
     * through the fallback chain like any other key.
     */
    public static final String FORM_ALIGNMENT_CENTER    = "FormAlignmentCenter";
    public static final String FORM_ALIGNMENT_RIGHT     = "FormAlignmentRight";

    
    /**
     * Each row is a two-element array holding a key and then its text, the shape
     * ListResourceBundle requires. Two keys may carry the same text, as the field and button
     * description and label rows do, because lookup is by key alone. The ##ParameterName## token
     * in the boilerplate instruction stays in Latin letters because the user types it literally.
     * The trailing comma after the last row is legal Java and adds no empty row.
     */
    static final Object[][] contents = {
	//  Simple Form Portlet Resource Text
	{   SIMPLE_FORM_DISPLAY_NAME_KEY,            "Portlet של טופס פשוט" },
	{   SIMPLE_FORM_DESCRIPTION_KEY,             "יוצר ועורך portlet של טופס פרמטרים פשוט." },
	{   MAIN_STEP_HEADER,                        "ראשי" },
	{   FORM_STEP_HEADER,                        "טופס" },  
	{   FORM_BOILERPLATE_TEXT_HEADING,           "טקסט חוזר (Boilerplate)" },
	{   FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT,  "ציין טקסט כותרת, טקסט כותרת עליונה וטקטס כותרת תחתונה עבור ה-portlet שלך. תוכל להשתמש ב-##ParameterName## כדי לשבץ ערכים אמיתיים של פרמטרים שעברו ל-portlet." },
	{   FORM_HEADER_TEXT_LABEL,                  "טקסט כותרת עליונה" },
	{   FORM_ALIGNMENT_LABEL,                    "יישור" },
	{   FORM_SHOW_HEADER_LABEL,          "הצג כותרת עליונה" },
	{   FORM_FOOTER_TEXT_LABEL,           "טקסט כותרת תחתונה" },
	{   FORM_SHOW_FOOTER_LABEL,           "הצג כותרת תחתונה" },
	{   FORM_FIELDS_HEADING,                     "שדות" },    
	{   FORM_FIELDS_INSTRUCTION_TEXT,            "ציין את תכונות השדה" },
	{   FORM_FIELDS_NAME_LABEL,                  "שם" },
	{   FORM_FIELDS_DESCRIPTION_LABEL,           "תיאור" },
	{   FORM_FIELDS_LABEL_LABEL,                 "תווית" },
	{   FORM_FIELDS_DEFAULT_VALUE_LABEL,         "ערך ברירת מחדל" },
	{   FORM_FIELDS_SIZE_LABEL,                  "גודל" },    
	{	FORM_BUTTON_HEADING,					 "לחצן"},
	{	FORM_BUTTON_INSTRUCTION_TEXT,			 "ציין את תכונות הלחצן"},
	{	FORM_BUTTON_DESCRIPTION_LABEL,			 "תיאור"},
	{	FORM_BUTTON_LABEL_LABEL,                 "תווית"},
	{	FORM_ALIGNMENT_LEFT,              "לשמאל" },
	{	FORM_ALIGNMENT_CENTER,            "למרכז" },
	{	FORM_ALIGNMENT_RIGHT,             "לימין" },


	
	
    };

    /**
     * Returns the static table itself. ListResourceBundle calls this method when the bundle is
     * first used and builds its lookup map from the result, so rows added to the array after that
     * point are never seen.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
