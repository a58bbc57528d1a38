/*
 * Supplies the Portuguese texts for the web page data source screens as a ListResourceBundle
 * chosen by ResourceBundle.getBundle from the _pt class name suffix. For a Brazilian Portuguese
 * locale, getBundle also makes this bundle the parent of WebPageUIBundle_pt_BR, so a key absent
 * there would be answered from here. Every public constant below is a lookup key, and getContents
 * pairs each one with its text.
 */
package oracle.webdb.reformlet.plugin.datasource.webpage.resource;

import java.util.ListResourceBundle;

public class WebPageUIBundle_pt extends ListResourceBundle {

  // PUBLIC-FIELDS
  // -------------
  public static final String PARAM_CLIP_DESC= "PARAM_CLIP_DESC";
  public static final String HEADER_DEF_TEXT= "HEADER_DEF_TEXT";
  public static final String HEADER_DEF_INSTR_NO_CLIP = "HEADER_DEF_INSTR_NO_CLIP";
  /**
   * The text mapped to this key in contents is identical to the one for HEADER_DEF_INSTR_NO_CLIP,
   * so both keys show the same instructions.
   */
  public static final String HEADER_DEF_INSTR_YES_CLIP= "HEADER_DEF_INSTR_YES_CLIP";
  public static final String HEADER_DEF_INSTR_2ND= "HEADER_DEF_INSTR_2ND";
  public static final String HEADER_MAP_TEXT = "HEADER_MAP_TEXT";
  public static final String HEADER_MAP_INSTR= "HEADER_MAP_INSTR";
  /**
   * The value of this key is HEADER_MAP_INSTR_ORIG rather than the field name; contents uses the
   * constant, so lookups through the constant keep working while a hand-typed field name would
   * miss.
   */
  public static final String HEADER_MAP_INSTR_NO_ORIG= "HEADER_MAP_INSTR_ORIG";
  public static final String BUTTON_CREATE = "BUTTON_CREATE";
  public static final String BUTTON_EDIT = "BUTTON_EDIT";
  public static final String ATTR_TITLE_LABEL = "ATTR_TITLE_LABEL";
  public static final String ATTR_DESCRIPTION_LABEL = "ATTR_DESCRIPTION_LABEL";
  /**
   * Like the title and description labels, its text ends in a colon and a space, so a value shown
   * right after it needs no separator of its own.
   */
  public static final String ATTR_TIMEOUT_LABEL= "ATTR_TIMEOUT_LABEL";
  public static final String MAP_CLIP_INPUT_NAME= "MAP_CLIP_INPUT_NAME";
  public static final String MAP_PARAM_NAME = "MAP_PARAM_NAME";
  public static final String MAP_CLIP_INPUT_VALUE = "MAP_CLIP_INPUT_VALUE";
  public static final String DATASOURCE_DISPLAY_NAME = "DATASOURCE_DISPLAY_NAME";
  public static final String ERROR_NO_WP_SELECTED= "ERROR_NO_WP_SELECTED";
  /**
   * The message contains {0}, so a caller formats it with MessageFormat and one argument; shown
   * unformatted, the braces would appear literally.
   */
  public static final String ERROR_PARAMS_NO_VALUE= "ERROR_PARAMS_NO_VALUE";

  // INTERNAL DATA
  // -------------
  static final Object[][] contents = 
  {
    {PARAM_CLIP_DESC, "Gerado pelo Web Clipping Studio"},
    {HEADER_DEF_TEXT, "Página na Web"},
    {HEADER_MAP_TEXT, "Parâmetros do Clipping"},
    {HEADER_DEF_INSTR_NO_CLIP,"É possível utilizar páginas na Web como origem de dados. Quando o portlet é apresentado, são extraídos dados da página na Web. As alterações aos dados na página na Web reflectem-se automaticamente no portlet."},
    {HEADER_DEF_INSTR_YES_CLIP, "É possível utilizar páginas na Web como origem de dados. Quando o portlet é apresentado, são extraídos dados da página na Web. As alterações aos dados na página na Web reflectem-se automaticamente no portlet."},
    {HEADER_DEF_INSTR_2ND, "Seleccione a página na Web e identifique a área (clipping) da página para utilização como dados."},
    {HEADER_MAP_INSTR, "Efectue a correspondência entre os parâmetros do clipping e os parâmetros do portlet, para permitir que os valores sejam transmitidos da página. O valor original é fornecido para ajudar o desenhador da página a especificar o valor por omissão do parâmetro do portlet correspondente."},
    {HEADER_MAP_INSTR_NO_ORIG, "Efectue a correspondência entre os parâmetros do clipping e os parâmetros do portlet, para permitir que os valores sejam transmitidos da página."},
    {BUTTON_CREATE, "Seleccionar Página na Web"},
    {BUTTON_EDIT, "Seleccionar Página na Web"},
    {ATTR_TITLE_LABEL, "Título: "},
    {ATTR_DESCRIPTION_LABEL,  "Descrição: "},
    {ATTR_TIMEOUT_LABEL, "Tempo de Espera (ms): "},
    {MAP_CLIP_INPUT_NAME, "Parâmetro do Clipping"},
    {MAP_PARAM_NAME, "Parâmetro do Portlet"},
    {MAP_CLIP_INPUT_VALUE, "Valor Original"},
    {DATASOURCE_DISPLAY_NAME, "Página na Web - Utilizar o conteúdo da Web existente como origem de dados"},
    {ERROR_NO_WP_SELECTED, "Não foi seleccionada nenhuma página na Web. Seleccione \"Seleccionar Página na Web\" para seleccionar uma origem de dados de página na Web válida."},
    {ERROR_PARAMS_NO_VALUE, "Foi efectuada a correspondência entre os Parâmetros do Portlet {0} e os Parâmetros do Clipping; especifique os respectivos Valores por Omissão para continuar."}
  };

  /**
   * Returns the shared static array rather than a copy; ListResourceBundle reads it once to build
   * its key map, so rows may be in any order.
   */
  public Object[][] getContents() 
  {
    return contents;
  }
}
