/*
 * Supplies the Hebrew display text for the HTML layout plugin's editor as a ListResourceBundle. It
 * uses the same set of key constants as the other locale bundles. A contents table pairs each key
 * with text written entirely as Unicode escape sequences, and getContents gives that table to
 * ListResourceBundle. ListResourceBundle indexes the table into a map on the first lookup. Callers
 * request text with getString and a key constant. A key missing from the table yields null from
 * this class's lookup, so ResourceBundle continues with a parent bundle if getBundle chained one.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

/**
 * ResourceBundle.getBundle locates this class by appending the iw language suffix to the base
 * name, so the class name must keep that suffix for the bundle to be found for this locale.
 */
public class HTMLResourceBundle_iw extends ListResourceBundle
{
  /**
   * Each key constant holds its own name as its value, and lookups compare that string. The values
   * must therefore match the keys in the sibling locale bundles character for character, or
   * requests under this locale miss the entry.
   */
  public static final String TEMPLATE_NAME_SIMPLE_TABLE    = "TEMPLATE_NAME_SIMPLE_TABLE";
  public static final String TEMPLATE_NAME_SORTABLE_TABLE  = "TEMPLATE_NAME_SORTABLE_TABLE";
  public static final String TEMPLATE_NAME_BULLET          = "TEMPLATE_NAME_BULLET";
  public static final String TEMPLATE_NAME_TREE            = "TEMPLATE_NAME_TREE";
  /**
   * HTML_DISPLAY_NAME maps to the plain ASCII "HTML", the same value the sibling bundles use,
   * rather than to escaped text.
   */
  public static final String HTML_DISPLAY_NAME             = "HTML_DISPLAY_NAME";
  public static final String APPLY                         = "APPLY";
  public static final String INSERT                        = "INSERT";
  public static final String CLEAR_FIELDS                  = "CLEAR_FIELDS";
  public static final String TIP                           = "TIP";
  /**
   * QUICK_START_HEADER and QUICK_START_LABEL map to the identical escape sequence in the table
   * below, so both show the same text. Give them different values only if the two places are meant
   * to differ.
   */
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
  /**
   * In the table, FOOTER_INSERT_DESC and FOOTER_TIP are built from many short literals joined with
   * + at line ends, while the other entries put + at line starts. Either way the compiler folds
   * the pieces into one constant, so the layout changes nothing at run time. Each join still needs
   * exactly one space, either leading the next piece or trailing the previous one.
   */
  public static final String FOOTER_HEADER                 = "FOOTER_HEADER";
  public static final String FOOTER_INSERT_DESC            = "FOOTER_INSERT_DESC";
  public static final String FOOTER_TIP                    = "FOOTER_TIP";
  /**
   * The section and text-area toggle keys follow the same exact-match rule as the keys above.
   */
  public static final String SHOW_SECTION       = "SHOW_SECTION";
  public static final String HIDE_SECTION    = "HIDE_SECTION";
  public static final String EXPAND_TEXT_AREA   = "EXPAND_TEXT_AREA";
  public static final String CONTRACT_TEXT_AREA = "CONTRACT_TEXT_AREA";

  /*
   * Translations in Hebrew
   */

  static final Object[][] contents =
  {
      {TEMPLATE_NAME_SIMPLE_TABLE,         "\u05d8\u05d1\u05dc\u05d4 \u05e4\u05e9\u05d5\u05d8\u05d4"},
      {TEMPLATE_NAME_SORTABLE_TABLE,       "\u05d8\u05d1\u05dc\u05d4 \u05e0\u05d9\u05ea\u05e0\u05ea \u05dc\u05de\u05d9\u05d5\u05df"},
      {TEMPLATE_NAME_BULLET,               "\u05ea\u05d1\u05dc\u05d9\u05d8"},
      {TEMPLATE_NAME_TREE,                 "\u05e2\u05e5"},
      {HTML_DISPLAY_NAME,                  "HTML"},
      {APPLY,                              "\u05d4\u05d7\u05dc"},
      {INSERT,                             "\u05d4\u05d5\u05e1\u05e3"},
      {CLEAR_FIELDS,                       "\u05e0\u05e7\u05d4 \u05e9\u05d3\u05d5\u05ea"},
      {TIP,                                "\u05e2\u05e6\u05d4"},
      {QUICK_START_HEADER,                 "\u05d4\u05ea\u05d7\u05dc\u05d4 \u05de\u05d4\u05d9\u05e8\u05d4"},
      {QUICK_START_LABEL,                  "\u05d4\u05ea\u05d7\u05dc\u05d4 \u05de\u05d4\u05d9\u05e8\u05d4"},
      {QUICK_START_DESC,                   "\u05d4\u05e9\u05ea\u05de\u05e9 \u05d1'\u05d4\u05ea\u05d7\u05dc\u05d4 \u05de\u05d4\u05d9\u05e8\u05d4' \u05db\u05d3\u05d9 \u05dc\u05d0\u05db\u05dc\u05e1 "
                                               + "\u05d1\u05de\u05e7\u05d8\u05e2\u05d9\u05dd \u05e9\u05dc\u05d4\u05dc\u05df \u05d0\u05ea \u05e7\u05d5\u05d3 \u05d4\u05d4\u05ea\u05d7\u05dc\u05d4 \u05e9\u05dc HTML."},
      {QUICK_START_TIP,                    "\u05d0\u05dd \u05ea\u05dc\u05d7\u05e5 \u05e2\u05dc '\u05d4\u05d7\u05dc', \u05db\u05dc \u05ea\u05d5\u05db\u05df "
                                               + "\u05e9\u05e0\u05de\u05e6\u05d0 \u05db\u05e8\u05d2\u05e2 \u05d1\u05de\u05e7\u05d8\u05e2\u05d9\u05dd"
                                               + " \u05e9\u05dc\u05d4\u05dc\u05df \u05d9\u05d9\u05de\u05d7\u05e7 \u05dc\u05ea\u05de\u05d9\u05d3 \u05d5\u05d9\u05d5\u05d7\u05dc\u05e3 "
                                               + "\u05d1\u05e7\u05d5\u05d3 \u05d4\u05ea\u05d1\u05e0\u05d9\u05ea."},
      {HEADING_HEADER,                     "\u05de\u05e7\u05d8\u05e2 \u05db\u05d5\u05ea\u05e8\u05ea \u05e2\u05d9\u05dc\u05d9\u05ea \u05e9\u05d0\u05d9\u05e0\u05d5"
                                               + " \u05d7\u05d5\u05d6\u05e8"},
      {HEADING_INSERT_DESC,                "\u05d4\u05d5\u05e1\u05e3 \u05dc\u05d0\u05d6\u05d5\u05e8 \u05d4\u05d8\u05e7\u05e1\u05d8 "
                                               + "\u05ea\u05d5\u05d5\u05d9\u05ea \u05e0\u05ea\u05d5\u05e0\u05d9\u05dd \u05d0\u05d5 \u05de\u05e9\u05ea\u05e0\u05d9 \u05de\u05e2\u05e8\u05db\u05ea:"},
      {HEADING_TIP,                        "\u05e7\u05d5\u05d3 HTML \u05e9\u05d4\u05d5\u05d6\u05df \u05d1\u05de\u05e7\u05d8\u05e2 "
                                               + "\u05dc\u05e2\u05d9\u05dc \u05de\u05d5\u05e6\u05d2 \u05d0\u05d7\u05e8\u05d9 "
                                               + "\u05d4\u05ea\u05db\u05e0\u05d9\u05dd \u05d1\u05ea\u05d9\u05d1\u05ea \u05d4\u05d8\u05e7\u05e1\u05d8 '\u05db\u05d5\u05ea\u05e8\u05ea \u05e2\u05d9\u05dc\u05d9\u05ea' "
                                               + "\u05e9\u05d1\u05db\u05e8\u05d8\u05d9\u05e1\u05d9\u05d9\u05d4 '\u05ea\u05e6\u05d5\u05d2\u05d4'."},
      {BODY_HEADER,                        "\u05de\u05e7\u05d8\u05e2 \u05d7\u05d5\u05d6\u05e8"},
      {BODY_INSERT_DESC,                   "\u05d4\u05d5\u05e1\u05e3 \u05dc\u05d0\u05d6\u05d5\u05e8 \u05d4\u05d8\u05e7\u05e1\u05d8 "
                                               + "\u05e2\u05de\u05d5\u05d3\u05ea \u05e0\u05ea\u05d5\u05e0\u05d9\u05dd "
                                               + "\u05d0\u05d5"
                                               + " \u05de\u05e9\u05ea\u05e0\u05d4 \u05de\u05e2\u05e8\u05db\u05ea:"},
      {BODY_TIP,                           "\u05e7\u05d5\u05d3 HTML \u05e9\u05d4\u05d5\u05d6\u05df \u05d1\u05de\u05e7\u05d8\u05e2 "
                                               + "\u05dc\u05e2\u05d9\u05dc \u05de\u05d5\u05e6\u05d2 \u05e4\u05e2\u05dd "
                                               + "\u05d0\u05d7\u05ea \u05e2\u05d1\u05d5\u05e8 \u05db\u05dc \u05e8\u05e9\u05d5\u05de\u05ea "
                                               + "\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd."},
      {FOOTER_HEADER,                      "\u05de\u05e7\u05d8\u05e2 \u05db\u05d5\u05ea\u05e8\u05ea "
                                               + "\u05ea\u05d7\u05ea\u05d9\u05ea \u05e9\u05d0\u05d9\u05e0\u05d5 \u05d7\u05d5\u05d6\u05e8"},
      {FOOTER_INSERT_DESC,                 "\u05d4\u05d5\u05e1\u05e3 \u05dc\u05d0\u05d6\u05d5\u05e8 " +
                                               "\u05d4\u05d8\u05e7\u05e1\u05d8 \u05ea\u05d5\u05d5\u05d9\u05ea " +
                                               "\u05e0\u05ea\u05d5\u05e0\u05d9\u05dd" +
                                               " \u05d0\u05d5" +
                                               " \u05de\u05e9\u05ea\u05e0\u05d4" +
                                               " \u05de\u05e2\u05e8\u05db\u05ea:"},
      {FOOTER_TIP,                         "\u05e7\u05d5\u05d3 HTML " +
                                               "\u05e9\u05d4\u05d5\u05d6\u05df" +
                                               " \u05d1\u05de\u05e7\u05d8\u05e2 " +
                                               "\u05dc\u05e2\u05d9\u05dc " +
                                               "\u05de\u05d5\u05e6\u05d2 \u05dc\u05e4\u05e0\u05d9 " +
                                               "\u05d4\u05ea\u05db\u05e0\u05d9\u05dd " +
                                               "\u05d1\u05ea\u05d9\u05d1\u05ea " +
                                               "\u05d4\u05d8\u05e7\u05e1\u05d8 " +
                                               "'\u05db\u05d5\u05ea\u05e8\u05ea " +
                                               "\u05ea\u05d7\u05ea\u05d9\u05ea' " +
                                               "\u05e9\u05d1\u05db\u05e8\u05d8\u05d9\u05e1\u05d9\u05d9\u05d4 " +
                                               "'\u05ea\u05e6\u05d5\u05d2\u05d4'."},
      {SHOW_SECTION,        "\u05d4\u05e6\u05d2"},
      {HIDE_SECTION,        "\u05d4\u05e1\u05ea\u05e8"},
      {EXPAND_TEXT_AREA,    "\u05d4\u05e8\u05d7\u05d1 \u05d0\u05d6\u05d5\u05e8 \u05d8\u05e7\u05e1\u05d8"},
      {CONTRACT_TEXT_AREA,  "\u05db\u05d5\u05d5\u05e5 \u05d0\u05d6\u05d5\u05e8 \u05d8\u05e7\u05e1\u05d8"}
  };

  /**
   * Hands ListResourceBundle the contents table above, in which each row is a {key, value} pair.
   * The compiler translates the Unicode escapes before parsing, so the source file stays ASCII
   * while the runtime strings hold the real characters. The Latin "HTML" and the ASCII apostrophes
   * inside several values sit unescaped among the escapes and come through unchanged. While
   * loading, ListResourceBundle throws NullPointerException for a null key or value, and it keeps
   * only the later row when a key repeats.
   */
  public Object[][] getContents()
  {
    // The same static array is returned on every call rather than a copy, and ListResourceBundle
    // reads it once per bundle instance when building its lookup map.
    return contents;
  }
}
