/*
 * Supplies the Polish texts for the web page data source screens as a ListResourceBundle, which
 * ResourceBundle.getBundle picks for a Polish locale from the _pl suffix of the class name. A
 * caller passes one of the public key constants to getString. ListResourceBundle answers from a
 * table built out of getContents, so every constant needs a row in contents that carries the same
 * string.
 */
package oracle.webdb.reformlet.plugin.datasource.webpage.resource;

import java.util.ListResourceBundle;

public class WebPageUIBundle_pl extends ListResourceBundle {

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
   * The key value is HEADER_MAP_INSTR_ORIG, not the field's name, so a lookup written with a
   * literal string must use that value; its text is the mapping instruction without the sentence
   * about the original value.
   */
  public static final String HEADER_MAP_INSTR_NO_ORIG= "HEADER_MAP_INSTR_ORIG";
  /**
   * BUTTON_CREATE and BUTTON_EDIT share one caption, and ERROR_NO_WP_SELECTED quotes that caption
   * inside its message, so a changed caption needs the same change there.
   */
  public static final String BUTTON_CREATE = "BUTTON_CREATE";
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
   * Its text holds a {0} placeholder, so it is meant to go through MessageFormat with one
   * argument; a single quote added to the text would start a quoted section there and hide the
   * placeholder.
   */
  public static final String ERROR_PARAMS_NO_VALUE= "ERROR_PARAMS_NO_VALUE";

  // INTERNAL DATA
  // -------------
  static final Object[][] contents = 
  {
    {PARAM_CLIP_DESC, "Wygenerowane przez usługę Web Clipping Studio"},
    {HEADER_DEF_TEXT, "Strona WWW"},
    {HEADER_MAP_TEXT, "Parametry wycinka"},
    {HEADER_DEF_INSTR_NO_CLIP,"Jako źródła danych można użyć strony WWW. Gdy portlet jest wyświetlany, dane są ekstrahowane ze strony WWW. Wszelkie zmiany danych na stronie WWW są automatycznie odzwierciedlane w portlecie."},
    {HEADER_DEF_INSTR_YES_CLIP, "Jako źródła danych można użyć strony WWW. Gdy portlet jest wyświetlany, dane są ekstrahowane ze strony WWW. Wszelkie zmiany danych na stronie WWW są automatycznie odzwierciedlane w portlecie."},
    {HEADER_DEF_INSTR_2ND, "Proszę wybrać stronę WWW i określić obszar strony (wycinek), który będzie służył jako dane."},
    {HEADER_MAP_INSTR, "Odwzorowanie parametrów wycinka na parametry portletu w celu umożliwienia przekazywania wartości ze strony. Wartość oryginalna jest udostępniona po to, aby ułatwić projektantowi strony określenie wartości domyślnej dla odpowiadającego parametru portletu."},
    {HEADER_MAP_INSTR_NO_ORIG, "Odwzorowanie parametrów wycinka na parametry portletu w celu umożliwienia przekazywania wartości ze strony."},
    {BUTTON_CREATE, "Wybór strony WWW"},
    {BUTTON_EDIT, "Wybór strony WWW"},
    {ATTR_TITLE_LABEL, "Tytuł: "},
    {ATTR_DESCRIPTION_LABEL,  "Opis: "},
    {ATTR_TIMEOUT_LABEL, "Limit czasu (ms): "},
    {MAP_CLIP_INPUT_NAME, "Parametr wycinka"},
    {MAP_PARAM_NAME, "Parametr portletu"},
    {MAP_CLIP_INPUT_VALUE, "Wartość pierwotna"},
    {DATASOURCE_DISPLAY_NAME, "Strona WWW - użyj istniejącej zawartości WWW jako źródła danych"},
    {ERROR_NO_WP_SELECTED, "Nie wybrano żadnej strony WWW. Proszę nacisnąć przycisk \"Wybór strony WWW\", aby wybrać poprawne źródło danych strony WWW."},
    {ERROR_PARAMS_NO_VALUE, "Parametry portalu {0} są odwzorowane na parametry wycinka; aby kontynuować, proszę podać wartości domyślne poszczególnych parametrów."}
  };

  /**
   * Returns the static contents array itself; ListResourceBundle copies its rows into a map on
   * first lookup, so row order is free, but a null key or value makes loading throw.
   */
  public Object[][] getContents() 
  {
    return contents;
  }
}
