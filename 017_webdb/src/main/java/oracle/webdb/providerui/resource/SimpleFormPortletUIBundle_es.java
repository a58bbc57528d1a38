/*
 * Supplies the Spanish texts for the simple form portlet's editing screens as a
 * ListResourceBundle. The public constants name the lookup keys, the contents table pairs each key
 * with its Spanish text, and getContents passes that table to ResourceBundle, which turns it into
 * a key map on the first lookup.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

public class SimpleFormPortletUIBundle_es extends ListResourceBundle
{
  /**
   * Key strings must match, case included, the same keys in the other language bundles. A key that
   * is missing here is searched in the parent bundle, and MissingResourceException is thrown if no
   * bundle in the chain has it.
   */
  public static final String SIMPLE_FORM_DISPLAY_NAME_KEY =
    "SimpleFormDisplayNameKey";
  
  public static final String SIMPLE_FORM_DESCRIPTION_KEY =
    "SimpleFormDescriptionKey";

  public static final String MAIN_STEP_HEADER = "SimpleFormStepMainKey";
  public static final String FORM_STEP_HEADER = "SimpleFormStepFormKey";
  /**
   * Keys for the boilerplate section: its heading, instruction text, and the header and footer
   * text, alignment and show labels.
   */
  public static final String FORM_BOILERPLATE_TEXT_HEADING =
    "FormBoilerplateText";
  /**
   * The ##ParameterName## token in this value is shown to the user as an example of placeholder
   * syntax; this bundle performs no substitution.
   */
  public static final String FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT =
    "FormBoilerplateTextInstructionText";
  public static final String FORM_HEADER_TEXT_LABEL ="FormHeaderTextLabel";
  public static final String FORM_ALIGNMENT_LABEL =
    "FormAlignmentLabel";
  public static final String FORM_SHOW_HEADER_LABEL =
    "FormShowHeaderLabel";
  public static final String FORM_FOOTER_TEXT_LABEL =
    "FormFooterTextLabel";
  public static final String FORM_SHOW_FOOTER_LABEL =
    "FormShowFooterLabel";

  /**
   * Keys for the fields section: its heading, instruction text and one label per field attribute.
   */
  public static final String FORM_FIELDS_HEADING = "FormFields";
  public static final String FORM_FIELDS_INSTRUCTION_TEXT =
    "FormFieldsInstructionText";
  public static final String FORM_FIELDS_NAME_LABEL = "FormFieldsNameLabel";
  public static final String FORM_FIELDS_DESCRIPTION_LABEL =
    "FormFieldsDescriptionLabel";
  public static final String FORM_FIELDS_LABEL_LABEL = "FormFieldsLabelLabel";
  public static final String FORM_FIELDS_DEFAULT_VALUE_LABEL =
    "FormFieldsDefaultValueLabel";
  public static final String FORM_FIELDS_SIZE_LABEL = "FormFieldsSizeLabel";

  /**
   * Button section keys; the description and label texts equal the field ones but stay under
   * separate keys.
   */
  public static final String FORM_BUTTON_HEADING = "FormButton";
  public static final String FORM_BUTTON_INSTRUCTION_TEXT =
    "FormButtonInstructionText";
  public static final String FORM_BUTTON_DESCRIPTION_LABEL =
    "FormButtonDescriptionLabel";
  public static final String FORM_BUTTON_LABEL_LABEL = "FormButtonLabelLabel";

  // well known values
  public static final String FORM_ALIGNMENT_LEFT = "FormAlignmentLeft";
  /**
   * Along with FORM_ALIGNMENT_LEFT, these keys give the displayed word for each alignment choice.
   */
  public static final String FORM_ALIGNMENT_CENTER = "FormAlignmentCenter";
  public static final String FORM_ALIGNMENT_RIGHT = "FormAlignmentRight";

  /**
   * Rows are {key, text} pairs with String keys, and their order has no effect on lookup.
   */
  static final Object[][] contents =  
  {
    { SIMPLE_FORM_DISPLAY_NAME_KEY,"Portlet de Pantalla Simple" },
    { SIMPLE_FORM_DESCRIPTION_KEY,"Crea y edita un portlet de pantalla de parámetros simples."},
    { MAIN_STEP_HEADER,"Principal" },
    { FORM_STEP_HEADER,"Pantalla" },

    { FORM_BOILERPLATE_TEXT_HEADING,"Texto Fijo"},
    { FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT,"Especifique el texto del título, cabecera y pie de página para el portlet. Puede utilizar ##ParameterName## para embeber los valores reales de los parámetros transferidos al portlet."},
    { FORM_HEADER_TEXT_LABEL,"Texto de Cabecera"},
    { FORM_ALIGNMENT_LABEL, "Alineación"},
    { FORM_SHOW_HEADER_LABEL, "Mostrar Cabecera"},
    { FORM_FOOTER_TEXT_LABEL,"Texto de Pie de Página"},
    { FORM_SHOW_FOOTER_LABEL,"Mostrar Pie de Página"},

    { FORM_FIELDS_HEADING, "Campos" },
    { FORM_FIELDS_INSTRUCTION_TEXT,"Especifique los atributos del campo"},
    { FORM_FIELDS_NAME_LABEL,"Nombre" },
    { FORM_FIELDS_DESCRIPTION_LABEL,"Descripción" },
    { FORM_FIELDS_LABEL_LABEL,"Etiqueta" },
    { FORM_FIELDS_DEFAULT_VALUE_LABEL,"Valor por Defecto" },
    { FORM_FIELDS_SIZE_LABEL,"Tamaño" },

    { FORM_BUTTON_HEADING,"Botón" },
    { FORM_BUTTON_INSTRUCTION_TEXT,"Especifique los atributos del botón"},
    { FORM_BUTTON_DESCRIPTION_LABEL, "Descripción"},
    { FORM_BUTTON_LABEL_LABEL, "Etiqueta"},

    { FORM_ALIGNMENT_LEFT,"izquierda"},
    { FORM_ALIGNMENT_CENTER,"centro"},
    { FORM_ALIGNMENT_RIGHT,"derecha"},
  };

  /**
   * Hands back the static table itself, which ListResourceBundle reads at the first key lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
