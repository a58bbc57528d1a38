/*
 * Supplies the Danish texts for the HTML layout screens as a ListResourceBundle: each public
 * String constant is a lookup key whose value is its own name, and the contents table pairs those
 * keys with Danish text. ResourceBundle.getBundle chooses this class for a Danish locale from the
 * _da suffix on the class name, then calls getContents to build its lookup map; keys absent here
 * are looked up in parent bundles.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

/**
 * HTML Layout - resource bundle class for Danish
 * This resource file contains all translatable strings for DA
 *
 */

public class HTMLResourceBundle_da extends ListResourceBundle{
/**
 * Name of template
 */
  public static final String TEMPLATE_NAME_SIMPLE_TABLE        = "TEMPLATE_NAME_SIMPLE_TABLE";
  /**
   * Keys are plain strings equal to their constant names, so
   * getString(TEMPLATE_NAME_SORTABLE_TABLE) and getString("TEMPLATE_NAME_SORTABLE_TABLE") return
   * the same text, and each language bundle must use the same key strings.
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
   * QUICK_START_LABEL and QUICK_START_HEADER are separate keys, yet both map to the same Danish
   * text in the table below.
   */
  public static final String QUICK_START_LABEL                 = "QUICK_START_LABEL";
  public static final String QUICK_START_DESC                  = "QUICK_START_DESC";
  /**
   * The Danish text behind this key warns that Apply permanently deletes what the sections below
   * hold and puts the template code in its place.
   */
  public static final String QUICK_START_TIP                   = "QUICK_START_TIP";


/**
 * Heading sub-section
 */

  public static final String HEADING_HEADER                    = "HEADING_HEADER";
  /**
   * Heading, body and footer groups follow one HEADER, INSERT_DESC, TIP pattern; the body tip
   * alone says its HTML is shown once per data record.
   */
  public static final String HEADING_INSERT_DESC               = "HEADING_INSERT_DESC";
  public static final String HEADING_TIP                       = "HEADING_TIP";

/**
 * Body sub-section
 */
  public static final String BODY_HEADER                       = "BODY_HEADER";
  public static final String BODY_INSERT_DESC                  = "BODY_INSERT_DESC";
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
   * Each constant needs a row in contents; a key with no row falls through to parent bundles, and
   * if none has it getString throws MissingResourceException.
   */
  public static final String CONTRACT_TEXT_AREA                = "CONTRACT_TEXT_AREA";

/**
 * Table of key,value pairs,where keys are hardcoded IDs
 * (java constants listed above) to access translated values (right side)
 */
  static final Object[][] contents = {
    {TEMPLATE_NAME_SIMPLE_TABLE,"Simpel tabel"},
    {TEMPLATE_NAME_SORTABLE_TABLE,"Sortérbar tabel"},
    {TEMPLATE_NAME_BULLET,"Punkt"},
    {TEMPLATE_NAME_TREE,"Træ"},
    {HTML_DISPLAY_NAME,"HTML"},

    {APPLY, "Anvend"},
    {INSERT, "Indsæt"},
    {CLEAR_FIELDS, "Ryd felter"},
    {TIP, "Tip"},

    {QUICK_START_HEADER,"Kvikstart"},
    {QUICK_START_LABEL,"Kvikstart"},
    {QUICK_START_DESC,"Brug Kvikstart til at udfylde de sektioner nedenfor, som starter med HTML-kode."},
    {QUICK_START_TIP,"Hvis du klikker på knappen Anvend, slettes alt indhold permanent fra sektionerne nedenfor og erstattes af koden for skabelonen."},

    {HEADING_HEADER,"Ikke-tilbagevendende overskriftsektion"},
    {HEADING_INSERT_DESC,"Indsæt datalabel eller systemvariabler i tekstområdet:"},
    {HEADING_TIP,"HTML-kode, der indtastes i sektionen ovenfor vises efter indholdet af overskrifttekstboksen under fanen Vis."},

    {BODY_HEADER,"Tilbagevendende sektion"},
    {BODY_INSERT_DESC,"Indsæt datakolonne eller systemvariabel i tekstområdet:"},
    {BODY_TIP,"HTML-kode, der indtastes i sektionen ovenfor, vises én gang for hver data-record."},

    {FOOTER_HEADER,"Ikke-tilbagevendende bundtekstsektion"},
    {FOOTER_INSERT_DESC,"Indsæt datalabel eller systemvariabel i tekstomor\u00e5det:"},
    {FOOTER_TIP,"HTML-kode, der indtastes i sektionen ovenfor, vises før indholdet i tekstboksen Bundtekst under fanen Vis."},

    {SHOW_SECTION, "Vis"},
    {HIDE_SECTION, "Skjul"},
    {EXPAND_TEXT_AREA, "Udvid tekstområde"},
    {CONTRACT_TEXT_AREA, "Formindsk tekstområde"},

};
  /**
   * getContents - returns the table of key/value pairs
   */
  public Object[][] getContents() {
    // Returns the array itself, not a copy; ListResourceBundle reads it when it first loads its
    // lookup map and throws NullPointerException if a row holds a null key or value.
    return contents;
  }

}
