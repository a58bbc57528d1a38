/*
 * Holds the Korean text for the simple form portlet interface and is picked by
 * ResourceBundle.getBundle when the requested locale is ko. The key constants match those in the
 * sibling language bundles, the static contents table maps each key to Korean text, and
 * getContents passes that table to ListResourceBundle, which indexes it by key when the bundle is
 * first used.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

//-----------------------------------------------------------------
// Korean Translations for the Simple Form Portlet  
//-----------------------------------------------------------------
public class SimpleFormPortletUIBundle_ko extends ListResourceBundle 
{

    /**
     * Only the string value acts as the lookup key. Renaming a constant is harmless, but changing
     * its value breaks the link to the other language bundles and to every caller that looks the
     * key up.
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
     * Field attribute keys: one heading, one instruction line and five column labels, all of which
     * need matching rows below.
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
     * These are the remaining alignment options for the select menu, alongside the left entry
     * above them.
     */
    public static final String FORM_ALIGNMENT_CENTER    = "FormAlignmentCenter";
    public static final String FORM_ALIGNMENT_RIGHT     = "FormAlignmentRight";

    
    /**
     * Each row is a key followed by its Korean text; the order of rows does not matter because
     * lookups go by key. Keeping ##ParameterName## in Latin letters keeps the literal token that
     * the instruction asks users to type. The field and button labels share words, but they stay
     * separate rows because the keys differ.
     */
    static final Object[][] contents = {
	//  Simple Form Portlet Resource Text
	{   SIMPLE_FORM_DISPLAY_NAME_KEY,            "간단한 폼 포틀릿" },
	{   SIMPLE_FORM_DESCRIPTION_KEY,             "간단한 매개변수 폼 포틀릿을 생성 및 편집합니다." },
	{   MAIN_STEP_HEADER,                        "기본" },
	{   FORM_STEP_HEADER,                        "폼" },
	{   FORM_BOILERPLATE_TEXT_HEADING,           "상용구 텍스트" },
	{   FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT,  "포틀릿에 대한 제목, 머리글 및 바닥글을 지정하십시오. ##ParameterName##을 사용하여 포틀릿에 전달되는 매개변수의 실제 값을 포함시킬 수 있습니다." },
	{   FORM_HEADER_TEXT_LABEL,                  "머리글 텍스트" },
	{   FORM_ALIGNMENT_LABEL,                    "정렬" },
	{   FORM_SHOW_HEADER_LABEL,          "머리글 표시" },
	{   FORM_FOOTER_TEXT_LABEL,           "바닥글 텍스트" },
	{   FORM_SHOW_FOOTER_LABEL,           "바닥글 표시" },
	{   FORM_FIELDS_HEADING,                     "필드" },    
	{   FORM_FIELDS_INSTRUCTION_TEXT,            "필드 속성을 지정하십시오." },
	{   FORM_FIELDS_NAME_LABEL,                  "이름" },
	{   FORM_FIELDS_DESCRIPTION_LABEL,           "설명" },
	{   FORM_FIELDS_LABEL_LABEL,                 "레이블" },
	{   FORM_FIELDS_DEFAULT_VALUE_LABEL,         "기본값" },
	{   FORM_FIELDS_SIZE_LABEL,                  "크기" },    
	{	FORM_BUTTON_HEADING,					 "단추"},
	{	FORM_BUTTON_INSTRUCTION_TEXT,			 "단추 속성을 지정하십시오."},
	{	FORM_BUTTON_DESCRIPTION_LABEL,			 "설명"},
	{	FORM_BUTTON_LABEL_LABEL,                 "레이블"},
	{	FORM_ALIGNMENT_LEFT,              "왼쪽" },
	{	FORM_ALIGNMENT_CENTER,            "가운데" },
	{	FORM_ALIGNMENT_RIGHT,             "오른쪽" },

        
    };

    /**
     * Returns the same static array on every call. ListResourceBundle loads it when the bundle is
     * first used and serves later lookups from its own map, so edits to the table only take effect
     * after the class is rebuilt and reloaded.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
