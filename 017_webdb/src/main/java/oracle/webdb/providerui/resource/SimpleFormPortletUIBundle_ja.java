/*
 * Provides the Japanese strings for the simple form portlet UI as a ListResourceBundle selected by
 * the ja locale suffix. It declares the same key constants as the other language bundles, pairs
 * each key with Japanese text in a static table, and exposes that table through getContents for
 * the JDK to index by key.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

//-----------------------------------------------------------------
// Japanese Translations for the Simple Form Portlet  
//-----------------------------------------------------------------
public class SimpleFormPortletUIBundle_ja extends ListResourceBundle 
{

    /**
     * The value of each constant is the real lookup key and must match the other bundles character
     * for character, or requests for that key will not find the Japanese text and will fall back
     * to a parent bundle.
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
     * The field group uses one heading, one instruction and five attribute labels, and every key
     * needs a row in contents to show translated text.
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
     * The center and right alignment keys complete the three select-menu choices that begin on the
     * line above.
     */
    public static final String FORM_ALIGNMENT_CENTER    = "FormAlignmentCenter";
    public static final String FORM_ALIGNMENT_RIGHT     = "FormAlignmentRight";

    
    /**
     * Rows follow the key-then-value pair layout that ListResourceBundle expects. The description
     * and label words repeat under field and button keys because each key is looked up on its own.
     * In the boilerplate instruction, ##ParameterName## is left untranslated so that the token the
     * user must type stays exact. A key listed twice would keep only one value in the lookup map.
     */
    static final Object[][] contents = {
	//  Simple Form Portlet Resource Text
	{   SIMPLE_FORM_DISPLAY_NAME_KEY,            "シンプル・フォーム・ポートレット" },
	{   SIMPLE_FORM_DESCRIPTION_KEY,             "シンプル・パラメータ・フォーム・ポートレットを作成および編集します。" },
	{   MAIN_STEP_HEADER,                        "メイン" },
	{   FORM_STEP_HEADER,                        "フォーム" },  
	{   FORM_BOILERPLATE_TEXT_HEADING,           "ボイラープレート・テキスト" },
	{   FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT,  "ポートレットのタイトルとヘッダーおよびフッター・テキストを指定します。##ParameterName##を使用して、ポートレットに実際に渡されるパラメータ値を埋め込むこともできます。" },
	{   FORM_HEADER_TEXT_LABEL,                  "ヘッダー・テキスト" },
	{   FORM_ALIGNMENT_LABEL,                    "文字位置" },
	{   FORM_SHOW_HEADER_LABEL,          "ヘッダーを表示" },
	{   FORM_FOOTER_TEXT_LABEL,           "フッター・テキスト" },
	{   FORM_SHOW_FOOTER_LABEL,           "フッターを表示" },
	{   FORM_FIELDS_HEADING,                     "フィールド" },    
	{   FORM_FIELDS_INSTRUCTION_TEXT,            "フィールドの属性を指定してください" },
	{   FORM_FIELDS_NAME_LABEL,                  "名前" },
	{   FORM_FIELDS_DESCRIPTION_LABEL,           "説明" },
	{   FORM_FIELDS_LABEL_LABEL,                 "ラベル" },
	{   FORM_FIELDS_DEFAULT_VALUE_LABEL,         "デフォルト値" },
	{   FORM_FIELDS_SIZE_LABEL,                  "サイズ" },    
	{	FORM_BUTTON_HEADING,					 "ボタン"},
	{	FORM_BUTTON_INSTRUCTION_TEXT,			 "ボタンの属性を指定してください"},
	{	FORM_BUTTON_DESCRIPTION_LABEL,			 "説明"},
	{	FORM_BUTTON_LABEL_LABEL,                 "ラベル"},
	{	FORM_ALIGNMENT_LEFT,              "左" },
	{	FORM_ALIGNMENT_CENTER,            "中央" },
	{	FORM_ALIGNMENT_RIGHT,             "右" },

        
    };

    /**
     * Hands back the shared static array. The JDK reads it once to build the key map when the
     * bundle is first used, so this method must not return null or rows of the wrong length.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
