/*
 * Supplies the Brazilian Portuguese texts for the web page data source screens as a
 * ListResourceBundle selected by ResourceBundle.getBundle for the pt_BR locale. Its parents in the
 * lookup chain are WebPageUIBundle_pt and then the base bundle. Because contents defines every key
 * declared here, these keys resolve in this class without falling back.
 */
package oracle.webdb.reformlet.plugin.datasource.webpage.resource;

import java.util.ListResourceBundle;

public class WebPageUIBundle_pt_BR extends ListResourceBundle {

  // PUBLIC-FIELDS
  // -------------
  public static final String PARAM_CLIP_DESC= "PARAM_CLIP_DESC";
  public static final String HEADER_DEF_TEXT= "HEADER_DEF_TEXT";
  public static final String HEADER_DEF_INSTR_NO_CLIP = "HEADER_DEF_INSTR_NO_CLIP";
  public static final String HEADER_DEF_INSTR_YES_CLIP= "HEADER_DEF_INSTR_YES_CLIP";
  public static final String HEADER_DEF_INSTR_2ND= "HEADER_DEF_INSTR_2ND";
  public static final String HEADER_MAP_TEXT = "HEADER_MAP_TEXT";
  public static final String HEADER_MAP_INSTR= "HEADER_MAP_INSTR";
  /**
   * Holds HEADER_MAP_INSTR_ORIG, not its own name; contents is keyed through this constant, so a
   * caller must look the text up through the constant or that exact string.
   */
  public static final String HEADER_MAP_INSTR_NO_ORIG= "HEADER_MAP_INSTR_ORIG";
  public static final String BUTTON_CREATE = "BUTTON_CREATE";
  /**
   * Maps to the same caption as BUTTON_CREATE, and that caption is quoted inside the
   * ERROR_NO_WP_SELECTED message, so the three texts change together.
   */
  public static final String BUTTON_EDIT = "BUTTON_EDIT";
  public static final String ATTR_TITLE_LABEL = "ATTR_TITLE_LABEL";
  public static final String ATTR_DESCRIPTION_LABEL = "ATTR_DESCRIPTION_LABEL";
  public static final String ATTR_TIMEOUT_LABEL= "ATTR_TIMEOUT_LABEL";
  public static final String MAP_CLIP_INPUT_NAME= "MAP_CLIP_INPUT_NAME";
  public static final String MAP_PARAM_NAME = "MAP_PARAM_NAME";
  public static final String MAP_CLIP_INPUT_VALUE = "MAP_CLIP_INPUT_VALUE";
  public static final String DATASOURCE_DISPLAY_NAME = "DATASOURCE_DISPLAY_NAME";
  public static final String ERROR_NO_WP_SELECTED= "ERROR_NO_WP_SELECTED";
  /**
   * The text contains a {0} placeholder, so it is built with MessageFormat and one argument; an
   * added apostrophe would be read by MessageFormat as a quote.
   */
  public static final String ERROR_PARAMS_NO_VALUE= "ERROR_PARAMS_NO_VALUE";

  // INTERNAL DATA
  // -------------
  static final Object[][] contents = 
  {
    {PARAM_CLIP_DESC, "Gerado pelo Web Clipping Studio"},
    {HEADER_DEF_TEXT, "Web Page"},
    {HEADER_MAP_TEXT, "Parâmetros de Clipping"},
    {HEADER_DEF_INSTR_NO_CLIP,"Você pode usar uma página Web como origem de dados. Quando o portlet for exibido, os dados serão extraídos da página Web. As alterações feitas nos dados da página Web serão automaticamente refletidas no portlet."},
    {HEADER_DEF_INSTR_YES_CLIP, "Você pode usar uma página Web como origem de dados. Quando o portlet for exibido, os dados serão extraídos da página Web. As alterações feitas nos dados da página Web serão automaticamente refletidas no portlet."},
    {HEADER_DEF_INSTR_2ND, "Selecione a página Web e identifique uma área (clipping) da página a ser usada como dados."},
    {HEADER_MAP_INSTR, "Mapeie os parâmetros de clipping para os parâmetros do portlet para permitir que valores sejam especificados a partir desta página. O valor original é fornecido para ajudar o designer da página a especificar o valor default para o parâmetro de portlet correspondente."},
    {HEADER_MAP_INSTR_NO_ORIG, "Mapeie os parâmetros de clipping para os parâmetros de portlet para permitir a especificação de valores a partir desta página."},
    {BUTTON_CREATE, "Selecionar Página Web"},
    {BUTTON_EDIT, "Selecionar Página Web"},
    {ATTR_TITLE_LABEL, "Título: "},
    {ATTR_DESCRIPTION_LABEL,  "Descrição: "},
    {ATTR_TIMEOUT_LABEL, "Timeout (ms): "},
    {MAP_CLIP_INPUT_NAME, "Parâmetro de Clipping"},
    {MAP_PARAM_NAME, "Parâmetro do Portlet"},
    {MAP_CLIP_INPUT_VALUE, "Valor Original"},
    {DATASOURCE_DISPLAY_NAME, "Página Web - Utiliza o conteúdo existente na Web como origem de dados"},
    {ERROR_NO_WP_SELECTED, "Não há página Web selecionada. Clique em \"Selecionar Página Web\" para selecionar uma origem de dados válida em uma página Web."},
    {ERROR_PARAMS_NO_VALUE, "Os Parâmetros do Portlet {0} são mapeados para Parâmetros de Clipping;  para continuar, especifique Valores Default para cada um deles."}
  };

  /**
   * Returns the class's static contents array; ListResourceBundle turns its two-element rows into
   * a lookup map on first use and throws if any key or value is null.
   */
  public Object[][] getContents() 
  {
    return contents;
  }
}
