/*
 * Supplies the Swedish display text for an HTML layout editor: table template names, button
 * captions, section headers, help tips and show/hide and expand/contract toggles. Each public
 * constant is a lookup key whose value equals its own name. The contents table pairs every key
 * with a Swedish string. ResourceBundle.getBundle selects this class for a Swedish locale through
 * the _sv suffix, and ListResourceBundle reads getContents to build its key map, so getString with
 * any of these constants returns the matching text. A key that is not listed here is looked up in
 * the parent bundle instead.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

public class HTMLResourceBundle_sv extends ListResourceBundle {
  /**
   * Lookup matches the string value, not the field, so these key strings must stay identical to
   * those in the sibling locale bundles; renaming a value in one bundle silently breaks that
   * locale's lookup.
   */
  public static final String TEMPLATE_NAME_SIMPLE_TABLE =
  "TEMPLATE_NAME_SIMPLE_TABLE";
  public static final String TEMPLATE_NAME_SORTABLE_TABLE =
  "TEMPLATE_NAME_SORTABLE_TABLE";
  public static final String TEMPLATE_NAME_BULLET = "TEMPLATE_NAME_BULLET";
  public static final String TEMPLATE_NAME_TREE = "TEMPLATE_NAME_TREE";
  public static final String HTML_DISPLAY_NAME = "HTML_DISPLAY_NAME";
  public static final String APPLY = "APPLY";
  public static final String INSERT = "INSERT";
  public static final String CLEAR_FIELDS = "CLEAR_FIELDS";
  public static final String TIP = "TIP";
  public static final String QUICK_START_HEADER = "QUICK_START_HEADER";
  public static final String QUICK_START_LABEL = "QUICK_START_LABEL";
  public static final String QUICK_START_DESC = "QUICK_START_DESC";
  public static final String QUICK_START_TIP = "QUICK_START_TIP";
  public static final String HEADING_HEADER = "HEADING_HEADER";
  public static final String HEADING_INSERT_DESC = "HEADING_INSERT_DESC";
  public static final String HEADING_TIP = "HEADING_TIP";
  public static final String BODY_HEADER = "BODY_HEADER";
  public static final String BODY_INSERT_DESC = "BODY_INSERT_DESC";
  public static final String BODY_TIP = "BODY_TIP";
  public static final String FOOTER_HEADER = "FOOTER_HEADER";
  public static final String FOOTER_INSERT_DESC = "FOOTER_INSERT_DESC";
  public static final String FOOTER_TIP = "FOOTER_TIP";
  public static final String SHOW_SECTION = "SHOW_SECTION";
  public static final String HIDE_SECTION = "HIDE_SECTION";
  public static final String EXPAND_TEXT_AREA = "EXPAND_TEXT_AREA";
  public static final String CONTRACT_TEXT_AREA = "CONTRACT_TEXT_AREA";

  /**
   * Each row is a key/value pair, and all 26 keys declared above appear once. ListResourceBundle
   * throws NullPointerException while building its map if any key or value is null, so rows must
   * never hold null.
   */
  static final Object[][] contents =
  {
    {TEMPLATE_NAME_SIMPLE_TABLE, "Enkel tabell"},
    {TEMPLATE_NAME_SORTABLE_TABLE, "Tabell som kan sorteras"},
    {TEMPLATE_NAME_BULLET, "Punkt"},
    {TEMPLATE_NAME_TREE, "Träd"},     
    {HTML_DISPLAY_NAME, "HTML"},
    {APPLY, "Använd"},
    {INSERT, "Infoga"},
    {CLEAR_FIELDS, "Rensa fält"},    
    {TIP, "Tips"},
    {QUICK_START_HEADER, "Snabbstart"},     
    {QUICK_START_LABEL, "Snabbstart"},
    {QUICK_START_DESC, "Använd snabbstart till att fylla i avsnitten nedan med start-HTML-kod."},
    {QUICK_START_TIP, "Om du klickar på knappen Använd tas allt innehåll i avsnitten nedan bort permanent och ersätts med mallkoden."},
    {HEADING_HEADER, "Rubrikavsnitt som inte upprepas"},
    {HEADING_INSERT_DESC, "Infoga dataetikett eller systemvariabler i textområde:"},
    {HEADING_TIP, "HTML-kod som anges i avsnittet ovan visas efter innehållet i rubriktextrutan på fliken Visa."},
    {BODY_HEADER, "Avsnitt som upprepas"},
    {BODY_INSERT_DESC, "Infoga datakolumn eller systemvariabel i textområde:"},
    {BODY_TIP, "HTML-kod som anges i avsnittet ovan visas en gång för varje datapost."},
    {FOOTER_HEADER, "Sidfotsavsnitt som inte upprepas"},
    {FOOTER_INSERT_DESC, "Infoga dataetikett eller systemvariabel i textområde:"},
    {FOOTER_TIP, "HTML-kod som anges i avsnittet ovan visas före innehållet i sidfotstextrutan på fliken Visa."},
    {SHOW_SECTION, "Visa"},
    {HIDE_SECTION, "Dölj"},
    {EXPAND_TEXT_AREA, "Expandera textfält"},
    {CONTRACT_TEXT_AREA, "Dra ihop textfält"}
  };

  /**
   * Returns the shared static array itself on every call rather than a copy, so callers must treat
   * its rows as read-only.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
