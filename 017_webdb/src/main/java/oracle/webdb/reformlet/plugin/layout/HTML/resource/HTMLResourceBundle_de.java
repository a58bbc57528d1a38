/*
 * Supplies the German texts for the HTML layout screens, built the same way as the other language
 * bundles: public String constants name the keys, each equal to its own name, and the contents
 * table pairs them with German text. ResourceBundle.getBundle selects this class for a German
 * locale from the _de suffix, then calls getContents to load its lookup map; any key missing from
 * the table is resolved from parent bundles instead.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

/**
 * HTML Layout - resource bundle class for German
 * This resource file contains all translatable strings for DE
 *
 */

public class HTMLResourceBundle_de extends ListResourceBundle{
/**
 * Name of template
 */
  public static final String TEMPLATE_NAME_SIMPLE_TABLE        = "TEMPLATE_NAME_SIMPLE_TABLE";
  /**
   * Key values equal the constant names, so callers may pass either the constant or the literal
   * string to getString and get the same German text.
   */
  public static final String TEMPLATE_NAME_SORTABLE_TABLE      = "TEMPLATE_NAME_SORTABLE_TABLE";
  public static final String TEMPLATE_NAME_BULLET              = "TEMPLATE_NAME_BULLET";
  public static final String TEMPLATE_NAME_TREE                = "TEMPLATE_NAME_TREE";
/**
 * Display name of layout
 */
  public static final String HTML_DISPLAY_NAME                 = "HTML_DISPLAY_NAME";
/**
 * Buttons
 */
  public static final String APPLY                             = "APPLY";
  public static final String INSERT                            = "INSERT";
  public static final String CLEAR_FIELDS                      = "CLEAR_FIELDS";
/**
 * Tooltips
 */
  public static final String TIP                               = "TIP";
/**
 * Quick Start root section
 */

  public static final String QUICK_START_HEADER                = "QUICK_START_HEADER";
  /**
   * QUICK_START_LABEL and QUICK_START_HEADER are distinct keys but both map to "Schnellstart"
   * below, so changing one text leaves the other as it is.
   */
  public static final String QUICK_START_LABEL                 = "QUICK_START_LABEL";
  public static final String QUICK_START_DESC                  = "QUICK_START_DESC";
  /**
   * The German tip explains that Apply deletes the current contents of the sections below and
   * replaces them with the template code.
   */
  public static final String QUICK_START_TIP                   = "QUICK_START_TIP";


/**
 * Heading sub-section
 */

  public static final String HEADING_HEADER                    = "HEADING_HEADER";
  public static final String HEADING_INSERT_DESC               = "HEADING_INSERT_DESC";
  /**
   * Per the German text, heading HTML appears after the header text box content from the View tab,
   * while the footer tip places footer HTML before the footer text box content.
   */
  public static final String HEADING_TIP                       = "HEADING_TIP";

/**
 * Body sub-section
 */
  public static final String BODY_HEADER                       = "BODY_HEADER";
  public static final String BODY_INSERT_DESC                  = "BODY_INSERT_DESC";
  /**
   * The body tip is the only one stating its HTML repeats once per data record; heading and footer
   * headers call those sections non-recurring.
   */
  public static final String BODY_TIP                          = "BODY_TIP";
/**
 * Footer sub-section
 */
  public static final String FOOTER_HEADER                     = "FOOTER_HEADER";
  public static final String FOOTER_INSERT_DESC                = "FOOTER_INSERT_DESC";
  public static final String FOOTER_TIP                        = "FOOTER_TIP";


/**
 * Button labels
 */
  public static final String SHOW_SECTION                      = "SHOW_SECTION";
  public static final String HIDE_SECTION                      = "HIDE_SECTION";
  public static final String EXPAND_TEXT_AREA                  = "EXPAND_TEXT_AREA";
  /**
   * Every constant must have a matching row in contents; without one, lookup falls back to parent
   * bundles and getString throws MissingResourceException if none defines it.
   */
  public static final String CONTRACT_TEXT_AREA                = "CONTRACT_TEXT_AREA";

/**
 * Table of key,value pairs,where keys are hardcoded IDs
 * (java constants listed above) to access translated values (right side)
 */
  static final Object[][] contents = {
    {TEMPLATE_NAME_SIMPLE_TABLE,"Einfache Tabelle"},
    {TEMPLATE_NAME_SORTABLE_TABLE,"Sortierbare Tabelle"},
    {TEMPLATE_NAME_BULLET,"Aufzählungszeichen"},
    {TEMPLATE_NAME_TREE,"Baum"},
    {HTML_DISPLAY_NAME,"HTML"},

    {APPLY,"Anwenden"},
    {INSERT,"Einfügen"},
    {CLEAR_FIELDS,"Felder löschen"},
    {TIP,"Tipp"},

    {QUICK_START_HEADER,"Schnellstart"},
    {QUICK_START_LABEL,"Schnellstart"},
    {QUICK_START_DESC,"Verwenden Sie den Schnellstart, um die Abschnitte unten mit anfänglichem HTML-Code zu füllen."},
    {QUICK_START_TIP,"Wenn Sie auf die Schaltfläche Anwenden klicken, werden Inhalte, die aktuell in den nachfolgenden Abschnitten enthalten sind, gelöscht und durch den Vorlagencode ersetzt."},

    {HEADING_HEADER,"Nicht wiederkehrender Kopfzeilenabschnitt"},
    {HEADING_INSERT_DESC,"Datenbeschriftung oder Systemvariablen in Textbereich einfügen:"},
    {HEADING_TIP,"HTML-Code, der in den obigen Abschnitt eingegeben wird, wird im Anschluss an den Inhalt des Kopfzeilen-Textfeldes im Register Ansicht angezeigt. "},

    {BODY_HEADER,"Wiederkehrender Abschnitt"},
    {BODY_INSERT_DESC,"Datenspalte oder Systemvariable in Textbereich einfügen:"},
    {BODY_TIP,"HTML-Code, der in den obigen Abschnitt eingegeben wird, wird einmal für jeden Datensatz angezeigt."},

    {FOOTER_HEADER,"Nicht wiederkehrender Fußzeilenabschnitt"},
    {FOOTER_INSERT_DESC,"Datenbeschriftung oder Systemvariable in Textbereich einfügen:"},
    {FOOTER_TIP,"HTML-Code, der in den obigen Abschnitt eingegeben wird, wird vor dem Inhalt des Fußzeilen-Textfeldes im Register Ansicht angezeigt."},

    {SHOW_SECTION, "Anzeigen"},
    {HIDE_SECTION, "Verbergen"},
    {EXPAND_TEXT_AREA, "Textbereich erweitern"},
    {CONTRACT_TEXT_AREA, "Textbereich zusammenziehen"},

};
  /**
   * getContents - returns the table of key/value pairs
   */
  public Object[][] getContents() {
    // Hands back the shared array rather than a copy; ListResourceBundle reads it when it first
    // loads its lookup map, and a null key or value in any row makes that load throw
    // NullPointerException.
    return contents;
  }

}
