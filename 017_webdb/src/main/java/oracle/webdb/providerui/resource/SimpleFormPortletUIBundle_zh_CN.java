/*
 * Supplies the Simplified Chinese texts for the simple form portlet's screens as a table of 25 key
 * and text pairs. Each public constant is a lookup key and contents gives its Chinese string, one
 * row per constant. ResourceBundle.getBundle chooses this class for a zh_CN locale and reads the
 * table through getContents, after which getString with one of these constants returns the
 * matching text.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * For a zh_CN request getBundle tries this class first; keys missing here fall back to a _zh
 * bundle and then to the base bundle, where those exist.
 */
public class SimpleFormPortletUIBundle_zh_CN extends ListResourceBundle
{
    public static final String SIMPLE_FORM_DISPLAY_NAME_KEY = "SimpleFormDisplayNameKey";
    public static final String SIMPLE_FORM_DESCRIPTION_KEY = "SimpleFormDescriptionKey";

    // parameter wizard step headers
    public static final String MAIN_STEP_HEADER = "SimpleFormStepMainKey";
    /**
     * Unlike the presentation keys, these two step header keys carry a SimpleForm prefix in their
     * string values, so callers should use the constants rather than guess the bare strings.
     */
    public static final String FORM_STEP_HEADER = "SimpleFormStepFormKey";

    // Form Boilerplate presentation section and groupbox texts.
    public static final String FORM_BOILERPLATE_TEXT_HEADING = "FormBoilerplateText"; // $PRES$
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
    public static final String FORM_BUTTON_DESCRIPTION_LABEL = "FormButtonDescriptionLabel"; // $PRES$
    public static final String FORM_BUTTON_LABEL_LABEL = "FormButtonLabelLabel"; // $PRES$

    public static final String FORM_ALIGNMENT_LEFT = "FormAlignmentLeft"; // $PRES$
    public static final String FORM_ALIGNMENT_CENTER = "FormAlignmentCenter"; // $PRES$
    public static final String FORM_ALIGNMENT_RIGHT = "FormAlignmentRight"; // $PRES$

    /**
     * ListResourceBundle reads these pairs into a map on its first lookup; a null entry fails
     * there with a NullPointerException, and if a key is listed twice the later row wins.
     */
    static final Object[][] contents = {

        {SIMPLE_FORM_DISPLAY_NAME_KEY,  "简单表单 Portlet"},
        {SIMPLE_FORM_DESCRIPTION_KEY,  "创建和编辑来自 portlet 的单个参数。"},

        // parameter wizard step headers
        {MAIN_STEP_HEADER,  "主信息"},
        {FORM_STEP_HEADER,  "表单"},

        // Boilerplate Presentation
        {FORM_BOILERPLATE_TEXT_HEADING, "样版文本"},
        {FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT, "为 portlet 指定标题, 页眉和页脚文本。您可以使用 ##ParameterName## 嵌入传递给 portlet 的参数的实际值。"},
        {FORM_HEADER_TEXT_LABEL, "页眉文本"},
        {FORM_ALIGNMENT_LABEL, "对齐"},
        {FORM_SHOW_HEADER_LABEL, "显示页眉"},
        {FORM_FOOTER_TEXT_LABEL, "页脚文本"},
        {FORM_SHOW_FOOTER_LABEL, "显示页脚"},

        // Form Fields Presentation
        {FORM_FIELDS_HEADING, "域"},
        {FORM_FIELDS_INSTRUCTION_TEXT, "指定域属性"},
        {FORM_FIELDS_NAME_LABEL, "名称"},
        {FORM_FIELDS_DESCRIPTION_LABEL, "说明"},
        {FORM_FIELDS_LABEL_LABEL, "标签"},
        {FORM_FIELDS_DEFAULT_VALUE_LABEL, "默认值"},
        {FORM_FIELDS_SIZE_LABEL, "大小"},

        // Form Button Presentation
        {FORM_BUTTON_HEADING, "按钮"},
        {FORM_BUTTON_INSTRUCTION_TEXT, "指定按钮属性"},
        {FORM_BUTTON_DESCRIPTION_LABEL, "说明"},
        {FORM_BUTTON_LABEL_LABEL, "标签"},

        {FORM_ALIGNMENT_LEFT, "左对齐"},
        {FORM_ALIGNMENT_CENTER, "居中"},
        {FORM_ALIGNMENT_RIGHT, "右对齐"}

    };

    /**
     * The same static array is returned every time, so its rows are shared by all instances of
     * this bundle.
     */
    public Object[][] getContents() {
        return contents;
    }
}
