/*
 * Holds the Russian texts for the simple form portlet's customization pages as a
 * ListResourceBundle, chosen by ResourceBundle.getBundle for a Russian locale through the _ru
 * suffix. Callers look values up with getString and the public key constants. getBundle chains a
 * parent bundle behind this one, so a key missing here is resolved there.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

public class SimpleFormPortletUIBundle_ru extends ListResourceBundle
{
  /**
   * These key strings must match the ones in the sibling bundles. A key spelled differently here
   * is not found for Russian, and the lookup goes to the parent bundle instead.
   */
  public static final String SIMPLE_FORM_DISPLAY_NAME_KEY = "SimpleFormDisplayNameKey";
  public static final String SIMPLE_FORM_DESCRIPTION_KEY = "SimpleFormDescriptionKey";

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
   * These key/value rows are turned into ListResourceBundle's lookup map on first use, and a null
   * in any row makes that load throw NullPointerException. Unlike the Romanian bundle, the
   * Cyrillic values are written as raw characters. javac must therefore read this file with an
   * encoding that covers Cyrillic, such as UTF-8, or the values come out garbled. The
   * ##ParameterName## marker stays in Latin letters inside the Russian sentence.
   */
  static final Object[][] contents = 
    {
      {SIMPLE_FORM_DISPLAY_NAME_KEY, "Окно портала с простой формой"},
      {SIMPLE_FORM_DESCRIPTION_KEY, "Служит для создания и редактирования окна портала с простой формой задания параметров."},
      
      {MAIN_STEP_HEADER, "Главн."},
      {FORM_STEP_HEADER, "Форма"},

      {FORM_BOILERPLATE_TEXT_HEADING, "Шаблон текста"},
      {FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT,
       "Задайте для своего окна портала заголовок, текст верхнего и нижнего колонтитулов. " +
       "Для внедрения фактических значений параметров, передаваемых в окно портала " +
       "можно использовать ##ParameterName##"
       },
      
      {FORM_HEADER_TEXT_LABEL, "Текст заголовка"},
      {FORM_ALIGNMENT_LABEL, "Выравнивание"},
      {FORM_SHOW_HEADER_LABEL, "Отображать верхний колонтитул"},

      {FORM_FOOTER_TEXT_LABEL, "Текст нижнего колонтитула"},
      {FORM_SHOW_FOOTER_LABEL, "Отображать нижний колонтитул"},
      
      {FORM_FIELDS_HEADING, "Поля"},
      {FORM_FIELDS_INSTRUCTION_TEXT, "Задайте атрибуты данного поля"},
      {FORM_FIELDS_NAME_LABEL, "Имя "},
      {FORM_FIELDS_DESCRIPTION_LABEL, "Описание"},
      {FORM_FIELDS_LABEL_LABEL, "Метка"},
      {FORM_FIELDS_DEFAULT_VALUE_LABEL, "Значение по умолчанию"},
      {FORM_FIELDS_SIZE_LABEL, "Размер"},
      
      {FORM_BUTTON_HEADING, "Кнопка"},
      {FORM_BUTTON_INSTRUCTION_TEXT, "Задайте атрибуты данной кнопки"},
      {FORM_BUTTON_DESCRIPTION_LABEL, "Описание"},
      {FORM_BUTTON_LABEL_LABEL, "Метка"},

      {FORM_ALIGNMENT_LEFT, "лев."},
      {FORM_ALIGNMENT_CENTER, "по центру"},
      {FORM_ALIGNMENT_RIGHT, "справа"}
    };

  /**
   * Hands the static array to ListResourceBundle without copying. Its map is built from the array
   * once, so later edits to the array are not seen by lookups.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
