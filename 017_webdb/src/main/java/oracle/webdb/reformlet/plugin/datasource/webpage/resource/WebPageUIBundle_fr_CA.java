/*
 * Supplies the Canadian French text for the web page data source screens as a ListResourceBundle,
 * which the ResourceBundle machinery picks by its _fr_CA class-name suffix. Each public constant
 * holds a lookup key. The static contents table pairs those keys with translated strings, and
 * getContents hands that table over. Callers then fetch text with getString and a constant, and a
 * key missing here is looked up in the parent bundles of the usual locale chain.
 */
package oracle.webdb.reformlet.plugin.datasource.webpage.resource;

import java.util.ListResourceBundle;

/**
 * The key constants repeat, with the same string values, those of the sibling locale bundles, so a
 * lookup written against one of them finds the matching entry in each.
 */
public class WebPageUIBundle_fr_CA extends ListResourceBundle
{
  // Define keys for accessing the strings in the list
  public static final String PARAM_CLIP_DESC               = "PARAM_CLIP_DESC";
  public static final String HEADER_DEF_TEXT               = "HEADER_DEF_TEXT";
  /**
   * This key and HEADER_DEF_INSTR_YES_CLIP map to identical French text, so whichever one the
   * caller picks, this locale shows the same instructions.
   */
  public static final String HEADER_DEF_INSTR_NO_CLIP      = "HEADER_DEF_INSTR_NO_CLIP";
  public static final String HEADER_DEF_INSTR_YES_CLIP     = "HEADER_DEF_INSTR_YES_CLIP";
  public static final String HEADER_DEF_INSTR_2ND          = "HEADER_DEF_INSTR_2ND";
  public static final String HEADER_MAP_TEXT               = "HEADER_MAP_TEXT";
  public static final String HEADER_MAP_INSTR              = "HEADER_MAP_INSTR";
  /**
   * The value differs from the field name; the contents entry and every lookup both go through
   * this constant, so the key actually stored is HEADER_MAP_INSTR_ORIG.
   */
  public static final String HEADER_MAP_INSTR_NO_ORIG      = "HEADER_MAP_INSTR_ORIG";
  /**
   * BUTTON_CREATE and BUTTON_EDIT carry the same label text in this table.
   */
  public static final String BUTTON_CREATE                 = "BUTTON_CREATE";
  public static final String BUTTON_EDIT                   = "BUTTON_EDIT";
  public static final String ATTR_TITLE_LABEL              = "ATTR_TITLE_LABEL";
  public static final String ATTR_DESCRIPTION_LABEL        = "ATTR_DESCRIPTION_LABEL";
  /**
   * The title, description and timeout labels each end in a colon written with an escaped space on
   * both sides, so the text already includes a space before and after the colon.
   */
  public static final String ATTR_TIMEOUT_LABEL            = "ATTR_TIMEOUT_LABEL";
  public static final String MAP_CLIP_INPUT_NAME           = "MAP_CLIP_INPUT_NAME";
  public static final String MAP_PARAM_NAME                = "MAP_PARAM_NAME";
  public static final String MAP_CLIP_INPUT_VALUE          = "MAP_CLIP_INPUT_VALUE";
  public static final String DATASOURCE_DISPLAY_NAME       = "DATASOURCE_DISPLAY_NAME";
  public static final String ERROR_NO_WP_SELECTED          = "ERROR_NO_WP_SELECTED";
  /**
   * Its text follows MessageFormat syntax: {0} takes one argument, so formatting with "p1, p2"
   * yields "Les param... de portlet p1, p2 sont mis en correspondance...", and the doubled
   * apostrophe in d''extrait becomes one; read raw through getString, both apostrophes remain.
   */
  public static final String ERROR_PARAMS_NO_VALUE         = "ERROR_PARAMS_NO_VALUE";

  // Put the translatable strings into `contents'
  static final Object[][] contents = {
    { PARAM_CLIP_DESC,           "G\u00E9n\u00E9r\u00E9 par Web Clipping Studio" },
    { HEADER_DEF_TEXT,           "Page Web" },
    { HEADER_MAP_TEXT,           "Param\u00E8tres d'extrait" },
    { HEADER_DEF_INSTR_NO_CLIP,  "Vous pouvez utiliser une page Web comme source de donn\u00E9es. Une fois le portlet affich\u00E9, les donn\u00E9es sont extraites de la page Web. Les modifications apport\u00E9es aux donn\u00E9es de cette page Web sont automatiquement r\u00E9percut\u00E9es dans le portlet." },
    { HEADER_DEF_INSTR_YES_CLIP, "Vous pouvez utiliser une page Web comme source de donn\u00E9es. Une fois le portlet affich\u00E9, les donn\u00E9es sont extraites de la page Web. Les modifications apport\u00E9es aux donn\u00E9es de cette page Web sont automatiquement r\u00E9percut\u00E9es dans le portlet." },
    { HEADER_DEF_INSTR_2ND,      "S\u00E9lectionnez la page Web et identifiez une zone (extrait) de la page \u00E0 utiliser comme donn\u00E9es." },
    { HEADER_MAP_INSTR,          "Mettez en correspondance les param\u00E8tres de l'extrait avec ceux du portlet afin que les valeurs puissent \u00EAtre transmises \u00E0 partir de la page. La valeur d'origine est fournie pour aider le concepteur de page \u00E0 indiquer une valeur par d\u00E9faut pour le param\u00E8tre de portlet correspondant." },
    { HEADER_MAP_INSTR_NO_ORIG,  "Mettez en correspondance les param\u00E8tres de l'extrait avec ceux du portlet afin que les valeurs puissent \u00EAtre transmises \u00E0 partir de la page." },
    { BUTTON_CREATE,             "S\u00E9lectionner une page Web" },
    { BUTTON_EDIT,               "S\u00E9lectionner une page Web" },
    { ATTR_TITLE_LABEL,          "Titre\u0020:\u0020" },
    { ATTR_DESCRIPTION_LABEL,    "Description\u0020:\u0020" },
    { ATTR_TIMEOUT_LABEL,        "Temporisation (ms)\u0020:\u0020" },
    { MAP_CLIP_INPUT_NAME,       "Param\u00E8tre d'extrait" },
    { MAP_PARAM_NAME,            "Param\u00E8tre de portlet" },
    { MAP_CLIP_INPUT_VALUE,      "Valeur d'origine" },
    { DATASOURCE_DISPLAY_NAME,   "Page Web - Utiliser le contenu Web existant comme source de donn\u00E9es" },
    { ERROR_NO_WP_SELECTED,      "Aucune page Web s\u00E9lectionn\u00E9e. Cliquez sur S\u00E9lectionner une page Web pour s\u00E9lectionner une source de donn\u00E9es (page Web) valide." },
    { ERROR_PARAMS_NO_VALUE,     "Les param\u00E8tres de portlet {0} sont mis en correspondance avec les param\u00E8tres d''extrait. Pour continuer, sp\u00E9cifiez les valeurs par d\u00E9faut de chaque param\u00E8tre." },
  };

  // Required method to access the strings in the list
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy; ListResourceBundle reads these rows to
    // build its lookup table, so each row must hold a String key followed by its value.
    return contents;
  }
}
