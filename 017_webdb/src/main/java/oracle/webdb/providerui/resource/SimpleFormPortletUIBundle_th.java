/*
 * Holds the Thai texts for the simple form portlet's screens as a fixed table of key and text
 * pairs. Each public constant is one lookup key, and contents pairs each of the 25 keys with its
 * Thai string, one row per constant. The ResourceBundle machinery reads the table through
 * getContents, so a caller passes a key constant to getString and gets the Thai text back. Nothing
 * here changes after class loading.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

/**
 * The _th suffix is what lets ResourceBundle.getBundle pick this class for a Thai locale; a key
 * missing from this table is looked up in a parent bundle of the same base name instead.
 */
public class SimpleFormPortletUIBundle_th extends ListResourceBundle
{
    /**
     * The key strings match those of the Turkish and Chinese variants exactly, so a changed value
     * must be repeated in every locale file, or lookups of that key stop finding these rows.
     */
    public static final String SIMPLE_FORM_DISPLAY_NAME_KEY = "SimpleFormDisplayNameKey";
    public static final String SIMPLE_FORM_DESCRIPTION_KEY = "SimpleFormDescriptionKey";

    // parameter wizard step headers
    public static final String MAIN_STEP_HEADER = "SimpleFormStepMainKey";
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

    /**
     * Texts for the three choices offered under FORM_ALIGNMENT_LABEL; their rows sit at the end of
     * contents in the same order.
     */
    public static final String FORM_ALIGNMENT_LEFT = "FormAlignmentLeft"; // $PRES$
    public static final String FORM_ALIGNMENT_CENTER = "FormAlignmentCenter"; // $PRES$
    public static final String FORM_ALIGNMENT_RIGHT = "FormAlignmentRight"; // $PRES$

    /**
     * ListResourceBundle turns these {key, value} rows into a map on the first lookup, so a null
     * key or value fails there with a NullPointerException and a repeated key keeps its later row.
     * The comma after the last row is legal Java and adds no empty row.
     */
    static final Object[][] contents = {

        {SIMPLE_FORM_DISPLAY_NAME_KEY,  "พอร์ตเล็ตของฟอร์มแบบง่าย"},
        {SIMPLE_FORM_DESCRIPTION_KEY,  "สร้างและแก้ไขพอร์ตเล็ตของฟอร์มพารามิเตอร์แบบง่าย"},

        // parameter wizard step headers
        {MAIN_STEP_HEADER,  "หลัก"},
        {FORM_STEP_HEADER,  "ฟอร์ม"},

        // Boilerplate Presentation
        {FORM_BOILERPLATE_TEXT_HEADING, "ข้อความบอยเลอร์เพลท"},
        {FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT, "ระบุชื่อ ข้อความส่วนหัวและส่วนท้ายสำหรับพอร์ตเล็ต คุณสามารถใช้ ##ParameterName## เพื่อแทรกค่าจริงของพารามิเตอร์ที่ส่งให้กับพอร์ตเล็ต"},
        {FORM_HEADER_TEXT_LABEL, "ข้อความส่วนหัว"},
        {FORM_ALIGNMENT_LABEL, "การจัดแนว"},
        {FORM_SHOW_HEADER_LABEL, "แสดงส่วนหัว"},
        {FORM_FOOTER_TEXT_LABEL, "ข้อความส่วนท้าย"},
        {FORM_SHOW_FOOTER_LABEL, "แสดงส่วนท้าย"},

        // Form Fields Presentation
        {FORM_FIELDS_HEADING, "ฟิลด์"},
        {FORM_FIELDS_INSTRUCTION_TEXT, "ระบุแอททริบิวของฟิลด์"},
        {FORM_FIELDS_NAME_LABEL, "ชื่อ"},
        {FORM_FIELDS_DESCRIPTION_LABEL, "คำอธิบาย"},
        {FORM_FIELDS_LABEL_LABEL, "ป้ายกำกับ"},
        {FORM_FIELDS_DEFAULT_VALUE_LABEL, "ค่าดีฟอลต์"},
        {FORM_FIELDS_SIZE_LABEL, "ขนาด"},

        // Form Button Presentation
        {FORM_BUTTON_HEADING, "ปุ่ม"},
        {FORM_BUTTON_INSTRUCTION_TEXT, "ระบุแอททริบิวของปุ่ม"},
        {FORM_BUTTON_DESCRIPTION_LABEL, "คำอธิบาย"},
        {FORM_BUTTON_LABEL_LABEL, "ป้ายกำกับ"},

        {FORM_ALIGNMENT_LEFT, "ซ้าย"},
        {FORM_ALIGNMENT_CENTER, "กึ่งกลาง"},
        {FORM_ALIGNMENT_RIGHT, "ขวา"},

    };

    /**
     * Returns the static array itself rather than a copy, so a caller that changes a row changes
     * the one table shared by every instance of this bundle.
     */
    public Object[][] getContents() {
        return contents;
    }
}
