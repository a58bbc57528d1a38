/*
 * Maps the HTML layout editor's keys for template names, buttons, section headings and tips to
 * Spanish (Spain) text through ListResourceBundle. Each public constant is a key whose value
 * equals its own name, and the contents table pairs each key with one translated string.
 * ResourceBundle calls getContents when it first needs a value, builds its lookup map from the
 * rows, and then answers getString by key. A key not in the table is sought in parent bundles and
 * otherwise ends in MissingResourceException.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by the _es_ES suffix on the base name when asked for
 * the es_ES locale.
 */
public class HTMLResourceBundle_es_ES extends ListResourceBundle
{
  // Template Names:
  public static final String TEMPLATE_NAME_SIMPLE_TABLE = "TEMPLATE_NAME_SIMPLE_TABLE";
  /**
   * Key strings equal the constant names, so passing the literal "TEMPLATE_NAME_SORTABLE_TABLE"
   * reaches the same row as passing this constant.
   */
  public static final String TEMPLATE_NAME_SORTABLE_TABLE = "TEMPLATE_NAME_SORTABLE_TABLE";
  public static final String TEMPLATE_NAME_BULLET = "TEMPLATE_NAME_BULLET";
  public static final String TEMPLATE_NAME_TREE = "TEMPLATE_NAME_TREE";
  
  public static final String HTML_DISPLAY_NAME = "HTML_DISPLAY_NAME";
  
  // Buttons:
  public static final String APPLY = "APPLY";
  public static final String INSERT = "INSERT";
  public static final String CLEAR_FIELDS = "CLEAR_FIELDS";
  public static final String TIP = "TIP";
  
  // Quick Start Section:
  public static final String QUICK_START_HEADER = "QUICK_START_HEADER";
  /**
   * Carries the same text as QUICK_START_HEADER but is a separate key, so dropping either row
   * breaks lookups of that key only.
   */
  public static final String QUICK_START_LABEL = "QUICK_START_LABEL";
  public static final String QUICK_START_DESC = "QUICK_START_DESC";
  public static final String QUICK_START_TIP = "QUICK_START_TIP";
  
  // Heading Section:
  public static final String HEADING_HEADER = "HEADING_HEADER";
  public static final String HEADING_INSERT_DESC = "HEADING_INSERT_DESC";
  public static final String HEADING_TIP = "HEADING_TIP";
  
  // Body Section:
  public static final String BODY_HEADER = "BODY_HEADER";
  public static final String BODY_INSERT_DESC = "BODY_INSERT_DESC";
  public static final String BODY_TIP = "BODY_TIP";
  
  // Footer Section:
  public static final String FOOTER_HEADER = "FOOTER_HEADER";
  public static final String FOOTER_INSERT_DESC = "FOOTER_INSERT_DESC";
  public static final String FOOTER_TIP = "FOOTER_TIP";
  
  // Text Areas:
  public static final String SHOW_SECTION = "SHOW_SECTION";
  public static final String HIDE_SECTION = "HIDE_SECTION";
  public static final String EXPAND_TEXT_AREA = "EXPAND_TEXT_AREA";
  public static final String CONTRACT_TEXT_AREA = "CONTRACT_TEXT_AREA";

  static final Object[][] contents = new Object [][] {
    {TEMPLATE_NAME_SIMPLE_TABLE, "Tabla Simple"},
    {TEMPLATE_NAME_SORTABLE_TABLE, "Tabla que se Puede Ordenar"},
    {TEMPLATE_NAME_BULLET, "Viñeta"},
    {TEMPLATE_NAME_TREE, "Árbol"},
    {HTML_DISPLAY_NAME, "HTML"},
    {APPLY, "Aplicar"},
    {INSERT, "Insertar"},
    {CLEAR_FIELDS, "Limpiar Campos"},
    {TIP, "Consejo"},
    {QUICK_START_HEADER, "Inicio Rápido"},
    {QUICK_START_LABEL, "Inicio Rápido"},
    {QUICK_START_DESC, "Utilice Inicio Rápido para rellenar las secciones siguientes con el código HTML de inicio."},
    {QUICK_START_TIP, "Al hacer clic en el botón Aplicar se suprime permanentemente el contenido que haya actualmente en las secciones siguientes y se sustituye por el código de la plantilla."},
    {HEADING_HEADER, "Sección de Cabecera de No Repetición"},
    {HEADING_INSERT_DESC, "Inserte variables del sistema o etiqueta de datos en el área de texto:"},
    {HEADING_TIP, "El código HTML introducido en la sección anterior se muestra después del contenido del recuadro de texto Cabecera del separador Vista."},
    {BODY_HEADER, "Sección de Repetición"},
    {BODY_INSERT_DESC, "Inserte una variable del sistema o columna de datos en el área de texto:"},
    {BODY_TIP, "El código HTML introducido en la sección anterior sólo se muestra una vez para cada registro de datos."},
    {FOOTER_HEADER, "Sección de Pie de Página de No Repetición"},
    {FOOTER_INSERT_DESC, "Inserte una variable del sistema o etiqueta de datos en el área de texto:"},
    {FOOTER_TIP, "El código HTML introducido en la sección anterior se muestra antes del contenido del recuadro de texto Pie de Página del separador Vista."},
    {SHOW_SECTION, "Mostrar"},
    {HIDE_SECTION, "Ocultar"},
    {EXPAND_TEXT_AREA, "Ampliar Área de Texto"},
    {CONTRACT_TEXT_AREA, "Reducir Área de Texto"}
  };

  public Object[][] getContents ()
  {
    // Hands back the static table itself, not a copy, so every instance shares these rows.
    return contents;
  }
}
