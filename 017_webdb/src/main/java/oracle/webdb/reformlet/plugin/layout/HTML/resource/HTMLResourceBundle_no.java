/*
 * Supplies Norwegian display text for an HTML layout editor through Java's ListResourceBundle.
 * ResourceBundle.getBundle selects this class for the "no" language suffix and calls getContents
 * to load key/value pairs, then answers getString lookups from them. The public constants name
 * each key, and the contents table pairs those keys with translated strings. A key not found here
 * is looked up along the parent bundle chain before a MissingResourceException is thrown.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

/**
 * Resource bundle for Norwegian.
 */
public class HTMLResourceBundle_no 
       extends ListResourceBundle
{
  /**
   * Each key constant holds its own name as its value, so callers can write
   * HTMLResourceBundle_no.TEMPLATE_NAME_TREE instead of a string literal. Changing one value here
   * but not in the sibling bundles would send lookups for that key down the parent chain or make
   * them fail.
   */
  public static final String TEMPLATE_NAME_SIMPLE_TABLE    = "TEMPLATE_NAME_SIMPLE_TABLE";
  public static final String TEMPLATE_NAME_SORTABLE_TABLE  = "TEMPLATE_NAME_SORTABLE_TABLE";
  public static final String TEMPLATE_NAME_BULLET          = "TEMPLATE_NAME_BULLET";
  public static final String TEMPLATE_NAME_TREE            = "TEMPLATE_NAME_TREE";
  /**
   * The value for this key is the untranslated text HTML in all four bundles in this package shown
   * here.
   */
  public static final String HTML_DISPLAY_NAME             = "HTML_DISPLAY_NAME";
  public static final String APPLY                         = "APPLY";
  public static final String INSERT                        = "INSERT";
  public static final String CLEAR_FIELDS                  = "CLEAR_FIELDS";
  public static final String TIP                           = "TIP";
  /**
   * QUICK_START_HEADER and QUICK_START_LABEL are separate keys even though they carry the same
   * text here, so either one can be retranslated without touching the other.
   */
  public static final String QUICK_START_HEADER            = "QUICK_START_HEADER";
  public static final String QUICK_START_LABEL             = "QUICK_START_LABEL";
  public static final String QUICK_START_DESC              = "QUICK_START_DESC";
  public static final String QUICK_START_TIP               = "QUICK_START_TIP";
  /**
   * The heading, body and footer groups each have a header key, an insert-prompt key and a tip
   * key, and contents lists them in that same order.
   */
  public static final String HEADING_HEADER                = "HEADING_HEADER";
  public static final String HEADING_INSERT_DESC           = "HEADING_INSERT_DESC";
  public static final String HEADING_TIP                   = "HEADING_TIP";
  public static final String BODY_HEADER                   = "BODY_HEADER";
  public static final String BODY_INSERT_DESC              = "BODY_INSERT_DESC";
  public static final String BODY_TIP                      = "BODY_TIP";
  public static final String FOOTER_HEADER                 = "FOOTER_HEADER";
  public static final String FOOTER_INSERT_DESC            = "FOOTER_INSERT_DESC";
  public static final String FOOTER_TIP                    = "FOOTER_TIP";
  public static final String SHOW_SECTION                  = "SHOW_SECTION";
  public static final String HIDE_SECTION                  = "HIDE_SECTION";
  public static final String EXPAND_TEXT_AREA              = "EXPAND_TEXT_AREA";
  public static final String CONTRACT_TEXT_AREA            = "CONTRACT_TEXT_AREA";
  
  /**
   * Each of the 26 constants above appears exactly once as a key in this table. ListResourceBundle
   * reads the rows on the first lookup and copies them into a map. Each row must be a String key
   * followed by a non-null value, or loading throws. If a key appeared twice, the later row would
   * replace the earlier one.
   */
  static final Object[][] contents = {
    {TEMPLATE_NAME_SIMPLE_TABLE, "Enkel tabell"},
    {TEMPLATE_NAME_SORTABLE_TABLE, "Tabell som kan sorteres"},
    {TEMPLATE_NAME_BULLET, "Punktliste"},
    {TEMPLATE_NAME_TREE, "Tre"},
    {HTML_DISPLAY_NAME, "HTML"},
    {APPLY, "Bruk"},
    { INSERT, "Sett inn"},
    {CLEAR_FIELDS, "Nullstill felt"},
    {TIP, "Tips"},
    {QUICK_START_HEADER, "Hurtiginnføring"},
    {QUICK_START_LABEL, "Hurtiginnføring"},
    {QUICK_START_DESC,
      "Bruk Hurtiginnføring for å fylle ut delene nedenfor med innledende HTML-kode."},
     {QUICK_START_TIP,
      "Ved å klikke på Bruk-knappen slettes innhold som finnes i delene nedenfor permanent, og det erstattes med malkoden."},
    {HEADING_HEADER, "Topptekstdel som ikke gjentas"},
    {HEADING_INSERT_DESC, "Sett inn dataetikett eller systemvariabler i tekstområdet:"},
    {HEADING_TIP,
     "HTML-koden som er lagt inn i delen ovenfor, vises etter innholdet i tekstboksen for topptekst på fanen Vis."},
    {BODY_HEADER, "Del som gjentas"},
    {BODY_INSERT_DESC, "Sett inn datakolonne eller systemvariabel i tekstområdet:"},
    {BODY_TIP,
     "HTML-koden som er lagt inn i delen ovenfor, vises én gang for hver datapost."},
    {FOOTER_HEADER, "Bunntekstdel som ikke gjentas"},
    {FOOTER_INSERT_DESC, "Sett inn dataetikett eller systemvariabel i tekstområdet:"},
    {FOOTER_TIP,
     "HTML-koden som er lagt inn i delen ovenfor, vises før innholdet i tekstboksen for bunntekst på fanen Vis."},
    {SHOW_SECTION, "Vis"},
    {HIDE_SECTION, "Skjul"},
    {EXPAND_TEXT_AREA, "Utvid tekstområde"},
    {CONTRACT_TEXT_AREA, "Forminsk tekstområde"}
  };

  /**
   * Gets the mapping of keys to resource values.
   *
   * @return The mapping of keys to resource values
   */
  public Object[][] getContents()
  {
    // Returns the shared static table itself rather than building a new array, so every instance
    // of this bundle reads the same rows.
    return contents;
  }
}
