/*
 * Supplies the Hungarian text for the web page data source screens as a ListResourceBundle, chosen
 * for the hu locale by its class-name suffix. The public constants are the lookup keys, the static
 * contents table pairs each key with its translation, and getContents passes that table to the
 * ResourceBundle machinery. Long texts are built from string literals joined with +, which the
 * compiler folds into one constant. Non-ASCII letters are written as Unicode escapes in either hex
 * case.
 */
package oracle.webdb.reformlet.plugin.datasource.webpage.resource;

import java.util.ListResourceBundle;

/**
 * Every key constant keeps the same string value as in the other locale bundles; only the contents
 * table differs per language.
 */
public class WebPageUIBundle_hu extends ListResourceBundle
{
  // Define keys for accessing the strings in the list
  public static final String PARAM_CLIP_DESC               = "PARAM_CLIP_DESC";
  public static final String HEADER_DEF_TEXT               = "HEADER_DEF_TEXT";
  /**
   * This key and HEADER_DEF_INSTR_YES_CLIP map to the same Hungarian text, so either choice shows
   * identical instructions here.
   */
  public static final String HEADER_DEF_INSTR_NO_CLIP      = "HEADER_DEF_INSTR_NO_CLIP";
  public static final String HEADER_DEF_INSTR_YES_CLIP     = "HEADER_DEF_INSTR_YES_CLIP";
  public static final String HEADER_DEF_INSTR_2ND          = "HEADER_DEF_INSTR_2ND";
  public static final String HEADER_MAP_TEXT               = "HEADER_MAP_TEXT";
  public static final String HEADER_MAP_INSTR              = "HEADER_MAP_INSTR";
  /**
   * Stored and looked up under the string HEADER_MAP_INSTR_ORIG rather than the field name, since
   * both the table entry and callers go through this constant.
   */
  public static final String HEADER_MAP_INSTR_NO_ORIG      = "HEADER_MAP_INSTR_ORIG";
  public static final String BUTTON_CREATE                 = "BUTTON_CREATE";
  public static final String BUTTON_EDIT                   = "BUTTON_EDIT";
  /**
   * In this table the title and description labels end right at the colon, while the timeout label
   * carries a trailing space after it.
   */
  public static final String ATTR_TITLE_LABEL              = "ATTR_TITLE_LABEL";
  public static final String ATTR_DESCRIPTION_LABEL        = "ATTR_DESCRIPTION_LABEL";
  public static final String ATTR_TIMEOUT_LABEL            = "ATTR_TIMEOUT_LABEL";
  public static final String MAP_CLIP_INPUT_NAME           = "MAP_CLIP_INPUT_NAME";
  public static final String MAP_PARAM_NAME                = "MAP_PARAM_NAME";
  public static final String MAP_CLIP_INPUT_VALUE          = "MAP_CLIP_INPUT_VALUE";
  public static final String DATASOURCE_DISPLAY_NAME       = "DATASOURCE_DISPLAY_NAME";
  /**
   * The message wraps the text of the BUTTON_CREATE entry in escaped double quotes, so the button
   * label and this sentence have to be changed together to keep matching.
   */
  public static final String ERROR_NO_WP_SELECTED          = "ERROR_NO_WP_SELECTED";
  /**
   * The message is split across three literals joined with +, and each piece but the last ends in
   * a space, so the words stay apart. The {0} placeholder sits inside parentheses, so formatting
   * it through MessageFormat with "p1, p2" puts "(p1, p2)" right after the opening words.
   */
  public static final String ERROR_PARAMS_NO_VALUE         = "ERROR_PARAMS_NO_VALUE";

  // Put the translatable strings into `contents'
  static final Object[][] contents = {
    { PARAM_CLIP_DESC,           "K\u00E9sz\u00FClt a Web Clipping Studio programmal" },
    { HEADER_DEF_TEXT,           "Weboldal" },
    { HEADER_MAP_TEXT,           "Kiv\u00E1g\u00E1si param\u00E9terek" },
    { HEADER_DEF_INSTR_NO_CLIP,  "Weboldal is haszn\u00E1lhat\u00F3 adatforr\u00E1sk\u00E9nt. A portlet megjelen\u00EDt\u00E9sekor a program kinyeri az adatokat a weboldalr\u00F3l. A weboldal adatainak b\u00E1rmilyen m\u00F3dosul\u00E1sa automatikusan megjelenik a portleten is." },
    { HEADER_DEF_INSTR_YES_CLIP, "Weboldal is haszn\u00E1lhat\u00F3 adatforr\u00E1sk\u00E9nt. A portlet megjelen\u00EDt\u00E9sekor a program kinyeri az adatokat a weboldalr\u00F3l. A weboldal adatainak b\u00E1rmilyen m\u00F3dosul\u00E1sa automatikusan megjelenik a portleten is." },
    { HEADER_DEF_INSTR_2ND,      "V\u00E1lassza ki a weboldalt, \u00E9s adja meg az oldal adatk\u00E9nt " +
                                 "felhaszn\u00E1land\u00F3 ter\u00FClet\u00E9t (kiv\u00E1g\u00E1s)." },
    { HEADER_MAP_INSTR,          "A kiv\u00E1g\u00E1si param\u00E9tereket rendelje hozz\u00E1 a portletparam\u00E9terekhez, hogy " +
                                 "az oldal \u00E9rt\u00E9keket tudjon \u00E1tadni. Az eredeti \u00E9rt\u00E9k is fel van t\u00FCntetve, hogy " +
                                 "az oldaltervez\u0151 ennek seg\u00EDts\u00E9g\u00E9vel megadhassa az adott param\u00E9ter " +
                                 "alap\u00E9rtelmezett \u00E9rt\u00E9k\u00E9t." },
    { HEADER_MAP_INSTR_NO_ORIG,  "A kiv\u00E1g\u00E1si param\u00E9tereket rendelje hozz\u00E1 a portletparam\u00E9terekhez, hogy " +
                                 "az oldal \u00E9rt\u00E9keket tudjon \u00E1tadni." },
    { BUTTON_CREATE, "Weboldal kijel\u00f6l\u00e9se" },
    { BUTTON_EDIT,               "Weboldal kijel\u00f6l\u00e9se" },
    { ATTR_TITLE_LABEL,          "C\u00edm:" },
    { ATTR_DESCRIPTION_LABEL,    "Le\u00EDr\u00E1s:" },
    { ATTR_TIMEOUT_LABEL,        "Id\u0151t\u00fall\u00e9p\u00e9s (ms): " },
    { MAP_CLIP_INPUT_NAME,       "Kiv\u00E1g\u00E1si param\u00E9ter" },
    { MAP_PARAM_NAME,            "Portletparam\u00E9ter" },
    { MAP_CLIP_INPUT_VALUE,      "Eredeti \u00E9rt\u00E9k" },
    { DATASOURCE_DISPLAY_NAME,   "Weboldal - Megl\u00E9v\u0151 webtartalom haszn\u00E1lata adatforr\u00E1sk\u00E9nt" },
    { ERROR_NO_WP_SELECTED,      "Nincs kijel\u00F6lt weboldal. Kattintson a \"Weboldal kijel\u00f6l\u00e9se\" gombra, \u00e9s v\u00e1lasszon egy weboldalt \u00e9rv\u00e9nyes adatforr\u00e1sk\u00E9nt." },
    { ERROR_PARAMS_NO_VALUE,     "A portletparam\u00E9terek ({0}) kiv\u00E1g\u00E1si param\u00E9terekhez " +
                                 "vannak hozz\u00E1rendelve; a folytat\u00E1shoz adja meg ezek alap\u00E9rtelmezett " +
                                 "\u00E9rt\u00E9keit." },
  };

  // Required method to access the strings in the list
  public Object[][] getContents()
  {
    // Hands back the static array itself, not a copy, so ListResourceBundle builds its lookup
    // table from these exact rows.
    return contents;
  }
}
