/*
 * Supplies the Hungarian display text for the HTML layout plugin's editor through the standard
 * ListResourceBundle mechanism. The key constants name the entries, and the contents table pairs
 * each key with its translated string. getContents hands that table to ListResourceBundle, which
 * reads it into a lookup map the first time a key is requested. Callers fetch text with getString
 * and one of the constants. A key not found here makes this class's own lookup return null, so
 * ResourceBundle falls back to any parent bundle that getBundle attached.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle finds this class by appending the hu language suffix to the base name,
 * so the class name and suffix must stay as they are for Hungarian locales to load it.
 */
public class HTMLResourceBundle_hu extends ListResourceBundle
{
  /**
   * Each key constant holds its own name as its value. Lookups match on that string value, not on
   * the field, so the values must stay identical to the keys in the other locale bundles or a
   * lookup under this locale will miss.
   */
  public static final String TEMPLATE_NAME_SIMPLE_TABLE    = "TEMPLATE_NAME_SIMPLE_TABLE";
  public static final String TEMPLATE_NAME_SORTABLE_TABLE  = "TEMPLATE_NAME_SORTABLE_TABLE";
  public static final String TEMPLATE_NAME_BULLET          = "TEMPLATE_NAME_BULLET";
  public static final String TEMPLATE_NAME_TREE            = "TEMPLATE_NAME_TREE";
  public static final String HTML_DISPLAY_NAME             = "HTML_DISPLAY_NAME";
  public static final String APPLY                         = "APPLY";
  public static final String INSERT                        = "INSERT";
  public static final String CLEAR_FIELDS                  = "CLEAR_FIELDS";
  public static final String TIP                           = "TIP";
  public static final String QUICK_START_HEADER            = "QUICK_START_HEADER";
  public static final String QUICK_START_LABEL             = "QUICK_START_LABEL";
  public static final String QUICK_START_DESC              = "QUICK_START_DESC";
  public static final String QUICK_START_TIP               = "QUICK_START_TIP";
  public static final String HEADING_HEADER                = "HEADING_HEADER";
  public static final String HEADING_INSERT_DESC           = "HEADING_INSERT_DESC";
  public static final String HEADING_TIP                   = "HEADING_TIP";
  public static final String BODY_HEADER                   = "BODY_HEADER";
  public static final String BODY_INSERT_DESC              = "BODY_INSERT_DESC";
  public static final String BODY_TIP                      = "BODY_TIP";
  public static final String FOOTER_HEADER                 = "FOOTER_HEADER";
  public static final String FOOTER_INSERT_DESC            = "FOOTER_INSERT_DESC";
  public static final String FOOTER_TIP                    = "FOOTER_TIP";
  /**
   * The four section and text-area toggle keys follow the same matching rule as the keys above;
   * only their column alignment differs.
   */
  public static final String SHOW_SECTION       = "SHOW_SECTION";
  public static final String HIDE_SECTION    = "HIDE_SECTION";
  public static final String EXPAND_TEXT_AREA   = "EXPAND_TEXT_AREA";
  public static final String CONTRACT_TEXT_AREA = "CONTRACT_TEXT_AREA";

  /**
   * Each row is a {key, value} pair, and ListResourceBundle throws NullPointerException while
   * loading if either element is null. A repeated key keeps only the value of its later row,
   * because rows are put into the lookup map in order. Adjacent literals joined with + fold into
   * one compile-time string, so the trailing space in the first piece of QUICK_START_TIP is what
   * separates its words. QUICK_START_HEADER and QUICK_START_LABEL deliberately carry the same
   * text.
   */
  static final Object[][] contents = 
  {
      {TEMPLATE_NAME_SIMPLE_TABLE,          "Egyszer\u0171 t\u00e1bla"},
      {TEMPLATE_NAME_SORTABLE_TABLE,        "Rendezhet\u0151 t\u00e1bla"},
      {TEMPLATE_NAME_BULLET,                "Felsorol\u00e1s"},
      {TEMPLATE_NAME_TREE,                  "Fa"},
      {HTML_DISPLAY_NAME,                   "HTML"},
      {APPLY,                               "Alkalmaz"},
      {INSERT,                              "Besz\u00far\u00e1s"},
      {CLEAR_FIELDS,                        "Mez\u0151k t\u00f6rl\u00e9se"},
      {TIP,                                 "Tipp"},
      {QUICK_START_HEADER,                  "Gyors kezd\u00e9s"},
      {QUICK_START_LABEL,                   "Gyors kezd\u00e9s"},
      {QUICK_START_DESC,                    "A Gyors kezd\u00e9s funkci\u00f3val t\u00f6ltheti ki az al\u00e1bbi szakaszokat a kezd\u0151 HTML-k\u00f3ddal."},
      {QUICK_START_TIP,                     "Az Alkalmaz gombra kattintva v\u00e9gleg t\u00f6rli az al\u00e1bbi szakasz aktu\u00e1lis "
                                               + "tartalm\u00e1t \u00e9s a sablonk\u00f3ddal cser\u00e9li fel."},
      {HEADING_HEADER,                      "Nem ism\u00e9tl\u0151d\u0151 c\u00edmsorszakasz"},
      {HEADING_INSERT_DESC,                 "Adatc\u00edmk\u00e9k vagy rendszerv\u00e1ltoz\u00f3k besz\u00far\u00e1sa a "
                                               + "sz\u00f6vegter\u00fcletbe:"},
      {HEADING_TIP,                         "A fenti szakaszban megadott HTML-k\u00f3d a N\u00e9zet lap Fejl\u00e9c "
                                               + "sz\u00f6vegmez\u0151j\u00e9ben tal\u00e1lhat\u00f3 tartalom ut\u00e1n jelenik meg."},
      {BODY_HEADER,                         "Ism\u00e9tl\u0151d\u0151 szakasz"},
      {BODY_INSERT_DESC,                    "A sz\u00f6vegter\u00fcletbe sz\u00farjon adatoszlopot vagy rendszerv\u00e1ltoz\u00f3t."},
      {BODY_TIP,                            "A fenti szakaszban megadott HTML-k\u00f3d az egyes adatrekordokn\u00e1l csak egyszer jelenik meg."},
      {FOOTER_HEADER,                       "Nem ism\u00e9tl\u0151d\u0151 l\u00e1bl\u00e9cszakasz"},
      {FOOTER_INSERT_DESC,                  "Adatc\u00edmk\u00e9k vagy rendszerv\u00e1ltoz\u00f3 besz\u00far\u00e1sa a sz\u00f6vegter\u00fcletbe:"},
      {FOOTER_TIP,                          "A fenti szakaszban megadott HTML-k\u00f3d a N\u00e9zet lap L\u00e1bl\u00e9c sz\u00f6vegmez\u0151j\u00e9ben "
                                               + "tal\u00e1lhat\u00f3 tartalom el\u0151tt jelenik meg."},
      {SHOW_SECTION,        "Megjelen\u00edt\u00e9s"},
      {HIDE_SECTION,        "Elrejt\u00e9s"},
      {EXPAND_TEXT_AREA,    "Sz\u00f6vegter\u00fclet kibont\u00e1sa"},
      {CONTRACT_TEXT_AREA,  "Sz\u00f6vegter\u00fclet becsuk\u00e1sa"}
  };

  /**
   * Called by ListResourceBundle when it builds its lookup map. Edits to the rows therefore take
   * effect on the next fresh bundle load, not on a bundle already cached and loaded.
   */
  public Object[][] getContents()
  {
    // The shared static array itself is returned on every call, not a copy.
    return contents;
  }
}
