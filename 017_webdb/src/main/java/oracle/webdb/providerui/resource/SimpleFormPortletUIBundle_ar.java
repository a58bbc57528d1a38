/*
 * Gives the Arabic text for the simple form portlet as a ListResourceBundle, which
 * ResourceBundle.getBundle selects for an ar locale through its class-name suffix. It covers the
 * portlet's display name, description, step headers, section headings, field and button labels,
 * and alignment words. It repeats the English base bundle's constants and their 25 key strings, so
 * any key found there also finds an Arabic value here. getContents passes the key/text rows to the
 * base class, which builds its key lookup from them.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

public class SimpleFormPortletUIBundle_ar extends ListResourceBundle {

  // Parameter keys into bundle.
  public static final String SIMPLE_FORM_DISPLAY_NAME_KEY = "SimpleFormDisplayNameKey";
  /**
   * These key strings must stay identical to the base bundle's. If one changed here, lookups for
   * that key under an Arabic locale would fall back to the English text without any error.
   */
  public static final String SIMPLE_FORM_DESCRIPTION_KEY = "SimpleFormDescriptionKey";

  /**
   * As in the base bundle, the step constants look up keys that differ from their names, such as
   * "SimpleFormStepFormKey" for FORM_STEP_HEADER.
   */
  public static final String MAIN_STEP_HEADER = "SimpleFormStepMainKey";
  public static final String FORM_STEP_HEADER = "SimpleFormStepFormKey";

  public static final String FORM_BOILERPLATE_TEXT_HEADING = "FormBoilerplateText";
  public static final String FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT = "FormBoilerplateTextInstructionText";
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

  public static final String FORM_ALIGNMENT_LEFT = "FormAlignmentLeft";
  public static final String FORM_ALIGNMENT_CENTER = "FormAlignmentCenter";
  public static final String FORM_ALIGNMENT_RIGHT = "FormAlignmentRight";

    /**
     * The rows keep the base bundle's order and count, 25 in all, though lookups depend only on
     * the keys. The trailing comma after the last row adds no entry.
     */
    static final Object[][] contents = {
       { SIMPLE_FORM_DISPLAY_NAME_KEY, "مدخل نموذج بسيط"},
       { SIMPLE_FORM_DESCRIPTION_KEY, "تكوين وتحرير مدخل نموذج معلمة بسيط."},

       { MAIN_STEP_HEADER, "رئيسي"},
       { FORM_STEP_HEADER, "نموذج"},

       { FORM_BOILERPLATE_TEXT_HEADING, "نص قالب"},
       { FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT, "حدد نص عنوان ورأس وتذييل للمدخل. يمكنك استخدام  ##اسم المعلمة## لتضمين قيم فعلية للمعلمات التي يتم تمريرها للمدخل."},
       { FORM_HEADER_TEXT_LABEL, "نص الرأس"},
       { FORM_ALIGNMENT_LABEL, "محاذاة"},
       { FORM_SHOW_HEADER_LABEL, "إظهار الرأس"},
       { FORM_FOOTER_TEXT_LABEL, "نص التذييل"},
       { FORM_SHOW_FOOTER_LABEL, "إظهار التذييل"},

       { FORM_FIELDS_HEADING, "الحقول"},
       { FORM_FIELDS_INSTRUCTION_TEXT, "حدد سمات الحقل"},
       { FORM_FIELDS_NAME_LABEL, "الاسم"},
       { FORM_FIELDS_DESCRIPTION_LABEL, "الوصف"},
       { FORM_FIELDS_LABEL_LABEL, "التسمية"},
       { FORM_FIELDS_DEFAULT_VALUE_LABEL, "القيمة الافتراضية"},
       { FORM_FIELDS_SIZE_LABEL, "الحجم"},

       { FORM_BUTTON_HEADING, "الزر"},
       { FORM_BUTTON_INSTRUCTION_TEXT, "حدد سمات الزر"},
       { FORM_BUTTON_DESCRIPTION_LABEL, "الوصف"},
       { FORM_BUTTON_LABEL_LABEL, "التسمية"},

       { FORM_ALIGNMENT_LEFT, "يسار"},
       { FORM_ALIGNMENT_CENTER, "منتصف"},
       { FORM_ALIGNMENT_RIGHT, "يمين"},
    };

    /**
     * return the bundle
     */
    public Object[][] getContents() {
      // Returns the static array itself on each call. ListResourceBundle reads it when it first
      // builds its lookup, so later lookups do not call this method again.
      return contents;
    }

}
