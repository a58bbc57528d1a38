/*
 * Supplies the zh_TW-locale text for a simple form portlet's UI as a ListResourceBundle. The
 * public constants hold the lookup keys, the contents table pairs each key with its text, and
 * getContents hands that table to ResourceBundle. ResourceBundle builds its key map from the table
 * on the first lookup. Callers should look strings up through the constants rather than retyping
 * the key strings.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

public class SimpleFormPortletUIBundle_zh_TW
  extends ListResourceBundle
{
  /**
   * Lookups match on each constant's string value, not its field name, so changing a value changes
   * which row getString finds.
   */
  public static final String SIMPLE_FORM_DISPLAY_NAME_KEY = "SimpleFormDisplayNameKey";
  public static final String SIMPLE_FORM_DESCRIPTION_KEY = "SimpleFormDescriptionKey";
  public static final String MAIN_STEP_HEADER = "SimpleFormStepMainKey";
  public static final String FORM_STEP_HEADER = "SimpleFormStepFormKey";

  /**
   * The key value here is "FormBoilerplateText", without any "Heading" part, so callers must use
   * the constant rather than build the key from the field name.
   */
  public static final String FORM_BOILERPLATE_TEXT_HEADING = "FormBoilerplateText";
  public static final String FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT =
    "FormBoilerplateTextInstructionText";

  public static final String FORM_HEADER_TEXT_LABEL = "FormHeaderTextLabel";
  public static final String FORM_ALIGNMENT_LABEL = "FormAlignmentLabel";
  public static final String FORM_SHOW_HEADER_LABEL = "FormShowHeaderLabel";
  public static final String FORM_FOOTER_TEXT_LABEL = "FormFooterTextLabel";
  public static final String FORM_SHOW_FOOTER_LABEL = "FormShowFooterLabel";


  public static final String FORM_FIELDS_HEADING = "FormFields";
  public static final String FORM_FIELDS_INSTRUCTION_TEXT = "FormFieldsInstructionText";
  public static final String FORM_FIELDS_NAME_LABEL = "FormFieldsNameLabel";
  public static final String FORM_FIELDS_DESCRIPTION_LABEL = "FormFieldsDescriptionLabel";
  public static final String FORM_FIELDS_LABEL_LABEL = "FormFieldsLabelLabel";
  public static final String FORM_FIELDS_DEFAULT_VALUE_LABEL = "FormFieldsDefaultValueLabel";
  public static final String FORM_FIELDS_SIZE_LABEL = "FormFieldsSizeLabel";

  public static final String FORM_BUTTON_HEADING = "FormButton";
  public static final String FORM_BUTTON_INSTRUCTION_TEXT = "FormButtonInstructionText";
  public static final String FORM_BUTTON_DESCRIPTION_LABEL = "FormButtonDescriptionLabel";
  public static final String FORM_BUTTON_LABEL_LABEL = "FormButtonLabelLabel";

  /**
   * These three keys hold the choice texts for left, center and right alignment, separate from
   * FORM_ALIGNMENT_LABEL, which titles the setting.
   */
  public static final String FORM_ALIGNMENT_LEFT = "FormAlignmentLeft";
  public static final String FORM_ALIGNMENT_CENTER = "FormAlignmentCenter";
  public static final String FORM_ALIGNMENT_RIGHT = "FormAlignmentRight";


  /**
   * Each row is {key, text}, and ListResourceBundle loads the rows into a map. If a key appears
   * twice, the later row replaces the earlier one. A null key or text makes the first lookup throw
   * NullPointerException. The field and button description and label rows hold identical escapes
   * but stay separate keys, so their texts can diverge.
   */
  static final Object[][] contents = new Object[][]
   {
    { SIMPLE_FORM_DISPLAY_NAME_KEY, "\u7C21\u55AE\u8868\u55AE\u5165\u53E3\u7DB2\u7AD9\u61C9\u7528\u7A0B\u5F0F" },
    { SIMPLE_FORM_DESCRIPTION_KEY,"\u5EFA\u7ACB\u53CA\u7DE8\u8F2F\u7C21\u55AE\u53C3\u6578\u8868\u55AE\u5165\u53E3\u7DB2\u7AD9\u61C9\u7528\u7A0B\u5F0F." },
    { MAIN_STEP_HEADER,"\u4E3B\u8981" },
    { FORM_STEP_HEADER,"\u8868\u55AE" },
    { FORM_BOILERPLATE_TEXT_HEADING,"\u5716\u6587\u6A21\u7248\u6587\u5B57" },
    { FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT,"\u8ACB\u6307\u5B9A\u60A8\u5165\u53E3\u7DB2\u7AD9\u61C9\u7528\u7A0B\u5F0F\u7684\u6A19\u984C, \u6A19\u982D\u548C\u8868\u5C3E\u6587\u5B57.  \u60A8\u53EF\u4EE5\u4F7F\u7528 ##ParameterName## \u4F86\u5167\u5D4C\u50B3\u9001\u5230\u5165\u53E3\u7DB2\u7AD9\u61C9\u7528\u7A0B\u5F0F\u7684\u5BE6\u969B\u53C3\u6578\u503C." },
    { FORM_HEADER_TEXT_LABEL,"\u6A19\u982D\u6587\u5B57" },
    { FORM_ALIGNMENT_LABEL,"\u5C0D\u9F4A\u65B9\u5F0F" },
    { FORM_SHOW_HEADER_LABEL,"\u986F\u793A\u6A19\u982D" },
    { FORM_FOOTER_TEXT_LABEL,"\u8868\u5C3E\u6587\u5B57" },
    { FORM_SHOW_FOOTER_LABEL,"\u986F\u793A\u8868\u5C3E" },
    { FORM_FIELDS_HEADING,"\u6B04\u4F4D" },
    { FORM_FIELDS_INSTRUCTION_TEXT,"\u6307\u5B9A\u6B04\u4F4D\u5C6C\u6027" },
    { FORM_FIELDS_NAME_LABEL,"\u540D\u7A31" },
    { FORM_FIELDS_DESCRIPTION_LABEL,"\u8AAA\u660E" },
    { FORM_FIELDS_LABEL_LABEL,"\u6A19\u7C64" },
    { FORM_FIELDS_DEFAULT_VALUE_LABEL,"\u9810\u8A2D\u503C" },
    { FORM_FIELDS_SIZE_LABEL,"\u5927\u5C0F" },
    { FORM_BUTTON_HEADING,"\u6309\u9215" },
    { FORM_BUTTON_INSTRUCTION_TEXT,"\u6307\u5B9A\u6309\u9215\u5C6C\u6027" },
    { FORM_BUTTON_DESCRIPTION_LABEL,"\u8AAA\u660E" },
    { FORM_BUTTON_LABEL_LABEL,"\u6A19\u7C64" },
    { FORM_ALIGNMENT_LEFT,"\u9760\u5DE6" },
    { FORM_ALIGNMENT_CENTER,"\u7F6E\u4E2D" },
    { FORM_ALIGNMENT_RIGHT,"\u9760\u53F3" }
   };

  /**
   * Returns the shared static array itself, not a copy, so a caller that writes into it changes
   * the table for every later instance of this bundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
