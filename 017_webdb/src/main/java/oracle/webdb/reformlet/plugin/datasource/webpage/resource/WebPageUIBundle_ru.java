/*
 * Supplies the Russian text for the screens that choose a web page as a data source and map its
 * clip parameters onto portal window parameters. Each text is keyed by one of the public string
 * constants. ResourceBundle.getBundle selects this class for a Russian locale, and
 * ListResourceBundle builds its lookup map from getContents on the first lookup. Callers therefore
 * read text through getString with a constant and never index the array themselves.
 */
package oracle.webdb.reformlet.plugin.datasource.webpage.resource;

import java.util.ListResourceBundle;

public class WebPageUIBundle_ru extends ListResourceBundle
{

  /**
   * Each constant's value is the lookup key itself, so callers pass these constants rather than
   * retyping literals; of the nineteen, all but one equal their own names.
   */
  public static final String PARAM_CLIP_DESC = "PARAM_CLIP_DESC";
  public static final String HEADER_DEF_TEXT = "HEADER_DEF_TEXT";
  public static final String HEADER_DEF_INSTR_NO_CLIP = "HEADER_DEF_INSTR_NO_CLIP";
  public static final String HEADER_DEF_INSTR_YES_CLIP = "HEADER_DEF_INSTR_YES_CLIP";
  public static final String HEADER_DEF_INSTR_2ND = "HEADER_DEF_INSTR_2ND";
  public static final String HEADER_MAP_TEXT = "HEADER_MAP_TEXT";
  public static final String HEADER_MAP_INSTR = "HEADER_MAP_INSTR";
  /**
   * The key string is HEADER_MAP_INSTR_ORIG, without NO, so a lookup written with the literal name
   * HEADER_MAP_INSTR_NO_ORIG finds no row here; go through the constant.
   */
  public static final String HEADER_MAP_INSTR_NO_ORIG = "HEADER_MAP_INSTR_ORIG";
  public static final String BUTTON_CREATE = "BUTTON_CREATE";
  public static final String BUTTON_EDIT = "BUTTON_EDIT";
  public static final String ATTR_TITLE_LABEL = "ATTR_TITLE_LABEL";
  public static final String ATTR_DESCRIPTION_LABEL = "ATTR_DESCRIPTION_LABEL";
  public static final String ATTR_TIMEOUT_LABEL = "ATTR_TIMEOUT_LABEL";
  public static final String MAP_CLIP_INPUT_NAME = "MAP_CLIP_INPUT_NAME";
  public static final String MAP_PARAM_NAME = "MAP_PARAM_NAME";
  public static final String MAP_CLIP_INPUT_VALUE = "MAP_CLIP_INPUT_VALUE";
  public static final String DATASOURCE_DISPLAY_NAME = "DATASOURCE_DISPLAY_NAME";
  public static final String ERROR_NO_WP_SELECTED = "ERROR_NO_WP_SELECTED";
  public static final String ERROR_PARAMS_NO_VALUE = "ERROR_PARAMS_NO_VALUE";
  
  /**
   * Each row pairs a String key with its text, and ListResourceBundle requires the key to be a
   * String. The two definition instructions share one text, as do the create and edit buttons.
   * Labels keep a trailing colon and space for the field placed after them. The {0} in
   * ERROR_PARAMS_NO_VALUE is a MessageFormat-style slot that the caller must fill with the
   * parameter list before display.
   */
  static final Object[][] contents = {

    { PARAM_CLIP_DESC,
      "Сгенерировано приложением Web Clipping Studio" },
             
    { HEADER_DEF_TEXT,
      "Web-страница" },
    { HEADER_MAP_TEXT,
      "Параметры вырезки" },
    
    { HEADER_DEF_INSTR_NO_CLIP,
      "В качестве источника данных может использоваться Web-страница. При отображении окна портала данные извлекаются с Web-страницы. Любые изменения данных на Web-странице автоматически отражаются в окне портала." },
    { HEADER_DEF_INSTR_YES_CLIP,
      "В качестве источника данных может использоваться Web-страница. При отображении окна портала данные извлекаются с Web-страницы. Любые изменения данных на Web-странице автоматически отражаются в окне портала." },
    { HEADER_DEF_INSTR_2ND,
      "Выберите Web-страницу и укажите область (вырезку) страницы, которая должна использоваться в качестве данных." },
    { HEADER_MAP_INSTR,
      "Задайте соответствие между параметрами вырезки и параметрами окна портала, чтобы значения могли быть переданы со страницы. Исходные значения указываются, чтобы упростить разработчику страницы задание значений по умолчанию для соответствующих параметров окна портала." },    
    { HEADER_MAP_INSTR_NO_ORIG,
      "Задайте соответствие между параметрами вырезки и параметрами окна портала, чтобы значения могли быть переданы со страницы." },    

    { BUTTON_CREATE,
      "Выбрать Web-страницу" },
    { BUTTON_EDIT,
      "Выбрать Web-страницу" },
    
  { ATTR_TITLE_LABEL, "Заголовок: " },
  { ATTR_DESCRIPTION_LABEL, "Описание: " },
  { ATTR_TIMEOUT_LABEL, "Время ожидания (мс): " },
  { MAP_CLIP_INPUT_NAME, "Параметр вырезки" },
  { MAP_PARAM_NAME, "Параметр окна портала" },
  { MAP_CLIP_INPUT_VALUE, "Исходное значение" },
  { DATASOURCE_DISPLAY_NAME, "Web-страница - использовать существующее Web-содержимое как источник данных" },
  { ERROR_NO_WP_SELECTED, "Не выбрано Web-страницы. Щелкните мышью на \"Выбрать Web-страницу\" для выбора в качестве источника данных действительной Web-страницы." },
  { ERROR_PARAMS_NO_VALUE, "Параметры окна портала {0} отображаются на параметры вырезки; для продолжения задайте значения по умолчанию для каждого параметра." },
  };

  /**
   * Called by the ResourceBundle machinery rather than by UI code, once per bundle instance when
   * its map is first built.
   */
  public Object[][] getContents()
  {
    // The static array itself goes back, not a copy, so writing into a returned row would alter
    // the shared table.
    return contents;
  }
}
