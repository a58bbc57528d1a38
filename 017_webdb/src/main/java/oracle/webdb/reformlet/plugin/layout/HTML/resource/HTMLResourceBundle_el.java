/*
 * Supplies the Greek-locale ("el") display texts of an HTML layout as a ListResourceBundle. Each
 * public constant is a lookup key whose string equals its own name, and the contents table pairs
 * every key with its text. A caller passes the bundle's base name and a Greek locale to
 * ResourceBundle.getBundle, which finds this class by its _el suffix, then calls getString with
 * one of the constants. The inherited lookup reads getContents once, on the first request, and
 * answers every later request from the map it built.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

/**
 * The class has to stay public and keep its implicit no-argument constructor, because
 * ResourceBundle.getBundle creates it by reflection from its name. Renaming it away from the base
 * name plus "_el" stops Greek locales from finding it, and lookups then fall back to the other
 * candidates getBundle tries.
 */
public class HTMLResourceBundle_el extends ListResourceBundle {
  /**
   * static keys for HTML layout default HTML templates
   */
  public static final String TEMPLATE_NAME_SIMPLE_TABLE        = "TEMPLATE_NAME_SIMPLE_TABLE";
  /**
   * Lookup is by exact string equality, so each key here has to match, character for character,
   * the key of the same name in the other locale classes, such as the Spanish one. A key missing
   * from this table makes getString try the parent bundle, and if none has it, getString throws
   * MissingResourceException.
   */
  public static final String TEMPLATE_NAME_SORTABLE_TABLE      = "TEMPLATE_NAME_SORTABLE_TABLE";
  public static final String TEMPLATE_NAME_BULLET              = "TEMPLATE_NAME_BULLET";
  /**
   * These key strings are compile-time constants, so they are copied into every class that refers
   * to them, and a changed value reaches those classes only once they are recompiled.
   */
  public static final String TEMPLATE_NAME_TREE                = "TEMPLATE_NAME_TREE";

  /**
   * static keys for HTML layout    
   */
  public static final String HTML_DISPLAY_NAME                 = "HTML_DISPLAY_NAME";
  /**
   * The text of APPLY is also quoted, with the same escapes, inside the QUICK_START_TIP value, so
   * changing one without the other leaves the tip naming a button label that no longer exists.
   */
  public static final String APPLY                             = "APPLY";
  public static final String INSERT                            = "INSERT";  
  public static final String CLEAR_FIELDS                      = "CLEAR_FIELDS";
  public static final String TIP                               = "TIP";
  
  /**
   * QUICK_START_HEADER and QUICK_START_LABEL are separate keys that hold the same text in this
   * bundle, so each can be retranslated alone.
   */
  public static final String QUICK_START_HEADER                = "QUICK_START_HEADER";
  public static final String QUICK_START_LABEL                 = "QUICK_START_LABEL";
  public static final String QUICK_START_DESC                  = "QUICK_START_DESC";
  public static final String QUICK_START_TIP                   = "QUICK_START_TIP"; 
  
  /**
   * The heading, body and footer groups each use the same three keys: a header, an insertion
   * prompt and a tip. Adding a section means adding all three constants and three table rows, here
   * and in the Spanish class alike.
   */
  public static final String HEADING_HEADER                    = "HEADING_HEADER";
  public static final String HEADING_INSERT_DESC               = "HEADING_INSERT_DESC";
  public static final String HEADING_TIP                       = "HEADING_TIP";
  
  public static final String BODY_HEADER                       = "BODY_HEADER";
  public static final String BODY_INSERT_DESC                  = "BODY_INSERT_DESC";
  public static final String BODY_TIP                          = "BODY_TIP";
  
  public static final String FOOTER_HEADER                     = "FOOTER_HEADER";
  public static final String FOOTER_INSERT_DESC                = "FOOTER_INSERT_DESC";
  public static final String FOOTER_TIP                        = "FOOTER_TIP";
    
  /**
   * SHOW_SECTION and HIDE_SECTION form a pair, as do EXPAND_TEXT_AREA and CONTRACT_TEXT_AREA
   * below, and each pair needs both rows or one of the two lookups fails.
   */
  public static final String SHOW_SECTION                      = "SHOW_SECTION";
  public static final String HIDE_SECTION                      = "HIDE_SECTION";
  
  public static final String EXPAND_TEXT_AREA                  = "EXPAND_TEXT_AREA";
  public static final String CONTRACT_TEXT_AREA                = "CONTRACT_TEXT_AREA";
  
  static final Object[][] contents =
  {
      { TEMPLATE_NAME_SIMPLE_TABLE,                            "\u0391\u03c0\u03bb\u03cc\u03c2 \u03c0\u03af\u03bd\u03b1\u03ba\u03b1\u03c2" }, 
      { TEMPLATE_NAME_SORTABLE_TABLE,                          "\u03a0\u03af\u03bd\u03b1\u03ba\u03b1\u03c2 \u03bc\u03b5 \u03b4\u03c5\u03bd\u03b1\u03c4\u03cc\u03c4\u03b7\u03c4\u03b1 \u03c4\u03b1\u03be\u03b9\u03bd\u03cc\u03bc\u03b7\u03c3\u03b7\u03c2" }, 
      { TEMPLATE_NAME_BULLET,                                  "\u039a\u03bf\u03c5\u03ba\u03af\u03b4\u03b5\u03c2" }, 
      { TEMPLATE_NAME_TREE,                                    "\u0394\u03b5\u03bd\u03b4\u03c1\u03b9\u03ba\u03ae \u03b4\u03bf\u03bc\u03ae" }, 
      
      { HTML_DISPLAY_NAME,                                     "HTML" }, 
      { APPLY,                                                 "\u0395\u03c6\u03b1\u03c1\u03bc\u03bf\u03b3\u03ae" }, 
      { INSERT,                                                "\u0395\u03b9\u03c3\u03b1\u03b3\u03c9\u03b3\u03ae" },
      { CLEAR_FIELDS,                                          "\u0391\u03c0\u03b1\u03bb\u03bf\u03b9\u03c6\u03ae \u03c0\u03b5\u03b4\u03af\u03c9\u03bd" },
      { TIP,                                                   "\u03a3\u03c5\u03bc\u03b2\u03bf\u03c5\u03bb\u03ae" },  
      
      { QUICK_START_HEADER,                                    "\u03a4\u03b1\u03c7\u03b5\u03af\u03b1 \u03b5\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7" },
      { QUICK_START_LABEL,                                     "\u03a4\u03b1\u03c7\u03b5\u03af\u03b1 \u03b5\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7" }, 
      { QUICK_START_DESC,                                      "\u03a7\u03c1\u03b7\u03c3\u03b9\u03bc\u03bf\u03c0\u03bf\u03b9\u03ae\u03c3\u03c4\u03b5 \u03c4\u03b7\u03bd \u03a4\u03b1\u03c7\u03b5\u03af\u03b1 \u03b5\u03ba\u03ba\u03af\u03bd\u03b7\u03c3\u03b7 \u03b3\u03b9\u03b1 \u03bd\u03b1 \u03c3\u03c5\u03bc\u03c0\u03bb\u03b7\u03c1\u03ce\u03c3\u03b5\u03c4\u03b5 \u03c4\u03b9\u03c2 \u03c0\u03b1\u03c1\u03b1\u03ba\u03ac\u03c4\u03c9 \u03b5\u03bd\u03cc\u03c4\u03b7\u03c4\u03b5\u03c2 \u03bc\u03b5 \u03b1\u03c1\u03c7\u03b9\u03ba\u03cc \u03ba\u03ce\u03b4\u03b9\u03ba\u03b1 HTML." }, 
      { QUICK_START_TIP,                                       "\u039a\u03ac\u03bd\u03bf\u03bd\u03c4\u03b1\u03c2 \u03ba\u03bb\u03b9\u03ba \u03c3\u03c4\u03bf \u03ba\u03bf\u03c5\u03bc\u03c0\u03af \"\u0395\u03c6\u03b1\u03c1\u03bc\u03bf\u03b3\u03ae\" \u03b4\u03b9\u03b1\u03b3\u03c1\u03ac\u03c6\u03b5\u03b9 \u03bc\u03cc\u03bd\u03b9\u03bc\u03b1 \u03c4\u03bf \u03cc\u03c0\u03bf\u03b9\u03bf \u03c0\u03b5\u03c1\u03b9\u03b5\u03c7\u03cc\u03bc\u03b5\u03bd\u03bf \u03c5\u03c0\u03ac\u03c1\u03c7\u03b5\u03b9 \u03c3\u03c4\u03b9\u03c2 \u03c0\u03b1\u03c1\u03b1\u03ba\u03ac\u03c4\u03c9 \u03b5\u03bd\u03cc\u03c4\u03b7\u03c4\u03b5\u03c2 \u03ba\u03b1\u03b9 \u03c4\u03bf \u03b1\u03bd\u03c4\u03b9\u03ba\u03b1\u03b8\u03b9\u03c3\u03c4\u03ac \u03bc\u03b5 \u03c4\u03bf\u03bd \u03ba\u03c9\u03b4\u03b9\u03ba\u03cc \u03c0\u03c1\u03bf\u03c4\u03cd\u03c0\u03bf\u03c5." }, 
      
      { HEADING_HEADER,                                        "\u039c\u03b7 \u03b5\u03c0\u03b1\u03bd\u03b1\u03bb\u03b1\u03bc\u03b2\u03b1\u03bd\u03cc\u03bc\u03b5\u03bd\u03bf \u03c4\u03bc\u03ae\u03bc\u03b1 \u03b5\u03c0\u03b9\u03ba\u03b5\u03c6\u03b1\u03bb\u03af\u03b4\u03b1\u03c2" }, 
      { HEADING_INSERT_DESC,                                   "\u0395\u03b9\u03c3\u03b1\u03b3\u03ac\u03b3\u03b5\u03c4\u03b5 \u03c4\u03b7\u03bd \u03b5\u03c4\u03b9\u03ba\u03ad\u03c4\u03b1 \u03b4\u03b5\u03b4\u03bf\u03bc\u03ad\u03bd\u03c9\u03bd \u03ae \u03c4\u03b9\u03c2 \u03bc\u03b5\u03c4\u03b1\u03b2\u03bb\u03b7\u03c4\u03ad\u03c2 \u03c3\u03c5\u03c3\u03c4\u03ae\u03bc\u03b1\u03c4\u03bf\u03c2 \u03c3\u03c4\u03b7\u03bd \u03c0\u03b5\u03c1\u03b9\u03bf\u03c7\u03ae \u03ba\u03b5\u03b9\u03bc\u03ad\u03bd\u03bf\u03c5:" }, 
      { HEADING_TIP,                                           "\u039f \u03ba\u03ce\u03b4\u03b9\u03ba\u03b1\u03c2 HTML \u03c0\u03bf\u03c5 \u03ba\u03b1\u03c4\u03b1\u03c7\u03c9\u03c1\u03ae\u03b8\u03b7\u03ba\u03b5 \u03c3\u03c4\u03b7\u03bd \u03c0\u03b1\u03c1\u03b1\u03c0\u03ac\u03bd\u03c9 \u03b5\u03bd\u03cc\u03c4\u03b7\u03c4\u03b1 \u03b5\u03bc\u03c6\u03b1\u03bd\u03af\u03b6\u03b5\u03c4\u03b1\u03b9 \u03bc\u03b5\u03c4\u03ac \u03c4\u03b1 \u03c0\u03b5\u03c1\u03b9\u03b5\u03c7\u03cc\u03bc\u03b5\u03bd\u03b1 \u03c4\u03bf\u03c5 \u03c0\u03bb\u03b1\u03b9\u03c3\u03af\u03bf\u03c5 \u03ba\u03b5\u03b9\u03bc\u03ad\u03bd\u03bf\u03c5 \"\u039a\u03b5\u03c6\u03b1\u03bb\u03af\u03b4\u03b1\" \u03c3\u03c4\u03b7\u03bd \u03ba\u03b1\u03c1\u03c4\u03ad\u03bb\u03b1 \"\u03a0\u03c1\u03bf\u03b2\u03bf\u03bb\u03ae\"." },
      
      { BODY_HEADER,                                           "\u0395\u03c0\u03b1\u03bd\u03b1\u03bb\u03b1\u03bc\u03b2\u03b1\u03bd\u03cc\u03bc\u03b5\u03bd\u03bf \u03c4\u03bc\u03ae\u03bc\u03b1" }, 
      { BODY_INSERT_DESC,                                      "\u0395\u03b9\u03c3\u03b1\u03b3\u03ac\u03b3\u03b5\u03c4\u03b5 \u03c4\u03b7 \u03c3\u03c4\u03ae\u03bb\u03b7 \u03b4\u03b5\u03b4\u03bf\u03bc\u03ad\u03bd\u03c9\u03bd \u03ae \u03c4\u03b7 \u03bc\u03b5\u03c4\u03b1\u03b2\u03bb\u03b7\u03c4\u03ae \u03c3\u03c5\u03c3\u03c4\u03ae\u03bc\u03b1\u03c4\u03bf\u03c2 \u03c3\u03c4\u03b7\u03bd \u03c0\u03b5\u03c1\u03b9\u03bf\u03c7\u03ae \u03ba\u03b5\u03b9\u03bc\u03ad\u03bd\u03bf\u03c5:" }, 
      { BODY_TIP,                                              "\u039f \u03ba\u03ce\u03b4\u03b9\u03ba\u03b1\u03c2 HTML \u03c0\u03bf\u03c5 \u03ba\u03b1\u03c4\u03b1\u03c7\u03c9\u03c1\u03ae\u03b8\u03b7\u03ba\u03b5 \u03c3\u03c4\u03b7\u03bd \u03c0\u03b1\u03c1\u03b1\u03c0\u03ac\u03bd\u03c9 \u03b5\u03bd\u03cc\u03c4\u03b7\u03c4\u03b1 \u03b5\u03bc\u03c6\u03b1\u03bd\u03af\u03b6\u03b5\u03c4\u03b1\u03b9 \u03bc\u03af\u03b1 \u03c6\u03bf\u03c1\u03ac \u03b3\u03b9\u03b1 \u03ba\u03ac\u03b8\u03b5 \u03b5\u03b3\u03b3\u03c1\u03b1\u03c6\u03ae \u03b4\u03b5\u03b4\u03bf\u03bc\u03ad\u03bd\u03c9\u03bd." }, 
      
      { FOOTER_HEADER,                                         "\u039c\u03b7 \u03b5\u03c0\u03b1\u03bd\u03b1\u03bb\u03b1\u03bc\u03b2\u03b1\u03bd\u03cc\u03bc\u03b5\u03bd\u03b7 \u03c5\u03c0\u03bf\u03c3\u03ad\u03bb\u03b9\u03b4\u03bf\u03c5" }, 
      { FOOTER_INSERT_DESC,                                    "\u0395\u03b9\u03c3\u03b1\u03b3\u03ac\u03b3\u03b5\u03c4\u03b5 \u03c4\u03b7\u03bd \u03b5\u03c4\u03b9\u03ba\u03ad\u03c4\u03b1 \u03b4\u03b5\u03b4\u03bf\u03bc\u03ad\u03bd\u03c9\u03bd \u03ae \u03c4\u03b7 \u03bc\u03b5\u03c4\u03b1\u03b2\u03bb\u03b7\u03c4\u03ae \u03c3\u03c5\u03c3\u03c4\u03ae\u03bc\u03b1\u03c4\u03bf\u03c2 \u03c3\u03c4\u03b7\u03bd \u03c0\u03b5\u03c1\u03b9\u03bf\u03c7\u03ae \u03ba\u03b5\u03b9\u03bc\u03ad\u03bd\u03bf\u03c5:" }, 
      { FOOTER_TIP,                                            "\u039f \u03ba\u03ce\u03b4\u03b9\u03ba\u03b1\u03c2 HTML \u03c0\u03bf\u03c5 \u03ba\u03b1\u03c4\u03b1\u03c7\u03c9\u03c1\u03ae\u03b8\u03b7\u03ba\u03b5 \u03c3\u03c4\u03b7\u03bd \u03c0\u03b1\u03c1\u03b1\u03c0\u03ac\u03bd\u03c9 \u03b5\u03bd\u03cc\u03c4\u03b7\u03c4\u03b1 \u03b5\u03bc\u03c6\u03b1\u03bd\u03af\u03b6\u03b5\u03c4\u03b1\u03b9 \u03c0\u03c1\u03b9\u03bd \u03b1\u03c0\u03cc \u03c4\u03b1 \u03c0\u03b5\u03c1\u03b9\u03b5\u03c7\u03cc\u03bc\u03b5\u03bd\u03b1 \u03c4\u03bf\u03c5 \u03c0\u03bb\u03b1\u03b9\u03c3\u03af\u03bf\u03c5 \u03ba\u03b5\u03b9\u03bc\u03ad\u03bd\u03bf\u03c5 \"\u03a5\u03c0\u03bf\u03c3\u03ad\u03bb\u03b9\u03b4\u03bf\" \u03c3\u03c4\u03b7\u03bd \u03ba\u03b1\u03c1\u03c4\u03ad\u03bb\u03b1 \"\u03a0\u03c1\u03bf\u03b2\u03bf\u03bb\u03ae\"." }, 
      
      { SHOW_SECTION,                                          "\u0395\u03bc\u03c6\u03ac\u03bd\u03b9\u03c3\u03b7" }, 
      { HIDE_SECTION,                                          "\u0391\u03c0\u03cc\u03ba\u03c1\u03c5\u03c8\u03b7" }, 
      { EXPAND_TEXT_AREA,                                      "\u0391\u03bd\u03ac\u03c0\u03c4\u03c5\u03be\u03b7 \u03c0\u03b5\u03c1\u03b9\u03bf\u03c7\u03ae\u03c2 \u03ba\u03b5\u03b9\u03bc\u03ad\u03bd\u03bf\u03c5" }, 
      { CONTRACT_TEXT_AREA,                                    "\u03a3\u03cd\u03bc\u03c0\u03c4\u03c5\u03be\u03b7 \u03c0\u03b5\u03c1\u03b9\u03bf\u03c7\u03ae\u03c2 \u03ba\u03b5\u03b9\u03bc\u03ad\u03bd\u03bf\u03c5" }
      
    };

  /**
   * ListResourceBundle calls this once, on the first lookup, and copies the pairs into its own
   * map, so only the table's state at that moment matters.
   */
  public Object[][] getContents()
  {
    // The shared static array is returned itself rather than a copy, so the same table serves
    // every instance of this class.
    return contents;
  }
}
