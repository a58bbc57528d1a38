/*
 * Supplies the Italian text for the web page data source screens as a ListResourceBundle, selected
 * for the it locale by its class-name suffix. Each public constant is a lookup key, and the static
 * contents table pairs it with an Italian string. getContents gives that table to the
 * ResourceBundle machinery, after which callers read entries with getString. The two instruction
 * texts that start with a capital E-grave hold that letter as a literal character instead of a
 * Unicode escape, so the compiler must read this file in its actual encoding.
 */
package oracle.webdb.reformlet.plugin.datasource.webpage.resource;

import java.util.ListResourceBundle;

public class WebPageUIBundle_it extends ListResourceBundle
{
  // Define keys for accessing the strings in the list
  public static final String PARAM_CLIP_DESC               = "PARAM_CLIP_DESC";
  public static final String HEADER_DEF_TEXT               = "HEADER_DEF_TEXT";
  /**
   * This key and HEADER_DEF_INSTR_YES_CLIP map to the same Italian text, so either choice shows
   * identical instructions in this locale.
   */
  public static final String HEADER_DEF_INSTR_NO_CLIP      = "HEADER_DEF_INSTR_NO_CLIP";
  public static final String HEADER_DEF_INSTR_YES_CLIP     = "HEADER_DEF_INSTR_YES_CLIP";
  public static final String HEADER_DEF_INSTR_2ND          = "HEADER_DEF_INSTR_2ND";
  public static final String HEADER_MAP_TEXT               = "HEADER_MAP_TEXT";
  /**
   * The text is built from three literals joined with +, each but the last ending in a space, so
   * the compiled constant reads as one sentence.
   */
  public static final String HEADER_MAP_INSTR              = "HEADER_MAP_INSTR";
  /**
   * The key stored and looked up is the string HEADER_MAP_INSTR_ORIG, not the field name, because
   * both the table entry and callers use this constant.
   */
  public static final String HEADER_MAP_INSTR_NO_ORIG      = "HEADER_MAP_INSTR_ORIG";
  /**
   * BUTTON_CREATE and BUTTON_EDIT share the label "Seleziona pagina Web", which the
   * ERROR_NO_WP_SELECTED message quotes word for word.
   */
  public static final String BUTTON_CREATE                 = "BUTTON_CREATE";
  public static final String BUTTON_EDIT                   = "BUTTON_EDIT";
  public static final String ATTR_TITLE_LABEL              = "ATTR_TITLE_LABEL";
  public static final String ATTR_DESCRIPTION_LABEL        = "ATTR_DESCRIPTION_LABEL";
  public static final String ATTR_TIMEOUT_LABEL            = "ATTR_TIMEOUT_LABEL";
  public static final String MAP_CLIP_INPUT_NAME           = "MAP_CLIP_INPUT_NAME";
  public static final String MAP_PARAM_NAME                = "MAP_PARAM_NAME";
  public static final String MAP_CLIP_INPUT_VALUE          = "MAP_CLIP_INPUT_VALUE";
  public static final String DATASOURCE_DISPLAY_NAME       = "DATASOURCE_DISPLAY_NAME";
  public static final String ERROR_NO_WP_SELECTED          = "ERROR_NO_WP_SELECTED";
  public static final String ERROR_PARAMS_NO_VALUE         = "ERROR_PARAMS_NO_VALUE";

  // Put the translatable strings into `contents'
  static final Object[][] contents = {
    { PARAM_CLIP_DESC,           "Generato da Web Clipping Studio" },
    { HEADER_DEF_TEXT,           "Pagina Web" },
    { HEADER_MAP_TEXT,           "Parametri di clipping" },
    { HEADER_DEF_INSTR_NO_CLIP,  "È possibile utilizzare una pagina Web come origine dati. Quando il portlet viene visualizzato, i dati vengono estratti dalla pagina Web. Qualsiasi modifica apportata ai dati nella pagina Web si riflette automaticamente nel portlet." },
    { HEADER_DEF_INSTR_YES_CLIP, "È possibile utilizzare una pagina Web come origine dati. Quando il portlet viene visualizzato, i dati vengono estratti dalla pagina Web. Qualsiasi modifica apportata ai dati nella pagina Web si riflette automaticamente nel portlet." },
    { HEADER_DEF_INSTR_2ND,      "Selezionare la pagina Web e identificare un'area (clipping) della pagina da utilizzare come dati." },
    { HEADER_MAP_INSTR,          "Mappare i parametri di clipping ai parametri del portlet in modo che i valori vengano passati dalla pagina. Il valore originale viene " +
                                 "fornito per consentire al progettista della pagina di specificare un valore " +
                                 "predefinito per il parametro del portlet corrispondente." },
    { HEADER_MAP_INSTR_NO_ORIG,  "Mappare i parametri di clipping ai parametri del portlet in modo che i valori " +
                                 "vengano passati dalla pagina." },
    { BUTTON_CREATE,             "Seleziona pagina Web" },
    { BUTTON_EDIT,               "Seleziona pagina Web" },
    { ATTR_TITLE_LABEL,          "Titolo: " },
    { ATTR_DESCRIPTION_LABEL,    "Descrizione: " },
    { ATTR_TIMEOUT_LABEL,        "Timeout (ms): " },
    { MAP_CLIP_INPUT_NAME,       "Parametro di clipping" },
    { MAP_PARAM_NAME,            "Parametro del portlet" },
    { MAP_CLIP_INPUT_VALUE,      "Valore originale" },
    { DATASOURCE_DISPLAY_NAME,   "Pagina web: usa contenuto esistente come origine dei dati" },
    { ERROR_NO_WP_SELECTED,      "Nessuna pagina Web selezionata. Fare clic su \"Seleziona pagina Web\" per selezionare un'origine dati valida per la pagina Web." },
    { ERROR_PARAMS_NO_VALUE,     "I parametri del portlet {0} vengono mappati ai parametri di clipping. " +
  "Per continuare, specificare i valori predefiniti per ogni parametro." },
  };

  // Required method to access the strings in the list
  public Object[][] getContents()
  {
    // Returns the shared static array rather than a copy, and ListResourceBundle reads these
    // key/value rows to build its lookup table.
    return contents;
  }
}
