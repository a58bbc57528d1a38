/*
 * Supplies the Dutch text for the HTML layout plugin's editor as a ListResourceBundle: template
 * names, button captions, section headers, tips and show, hide, expand and contract labels.
 * ResourceBundle.getBundle chooses this class by its _nl suffix for a Dutch locale. Public
 * constants define the lookup keys, and the contents table pairs each one with its Dutch wording.
 * ListResourceBundle obtains the pairs through getContents and serves every lookup from them.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

public class HTMLResourceBundle_nl extends ListResourceBundle
{
  /**
   * Every constant's value equals its own name, so the constant and the plain string are
   * interchangeable as keys. These names must match the other language bundles for a lookup to
   * resolve in each locale.
   */
  public static final String TEMPLATE_NAME_SIMPLE_TABLE = "TEMPLATE_NAME_SIMPLE_TABLE";
  public static final String TEMPLATE_NAME_SORTABLE_TABLE = "TEMPLATE_NAME_SORTABLE_TABLE";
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

  static final Object[][] contents = 
  {
    // TEMPLATE names
    { TEMPLATE_NAME_SIMPLE_TABLE, "Eenvoudige tabel"},
    { TEMPLATE_NAME_SORTABLE_TABLE, "Sorteerbare tabel"},
    { TEMPLATE_NAME_BULLET, "Opsomming"},
    { TEMPLATE_NAME_TREE, "Boomstructuur"},

    { HTML_DISPLAY_NAME, "HTML"},

    { APPLY, "Toepassen"},
    { INSERT, "Invoegen"},
    { CLEAR_FIELDS, "Velden wissen"},
    { TIP, "Tip"},

    { QUICK_START_HEADER, "Snelstart"},
    { QUICK_START_LABEL, "Snelstart"},
    { QUICK_START_DESC, "Gebruik 'Snelstart' om de onderstaande secties te vullen met basis-HTML-code."},
    { QUICK_START_TIP,
      "Als u op 'Toepassen' klikt, wordt de huidige inhoud van de onderstaande secties permanent verwijderd en vervangen door de sjablooncode."},

    { HEADING_HEADER, "Sectie niet-herhaalde koptekst"},
    { HEADING_INSERT_DESC, "Gegevenslabel of systeemvariabelen invoegen in tekstgebied:"},
    { HEADING_TIP,
      "HTML-code die in de bovenstaande sectie wordt ingevoerd, wordt op het tabblad 'Bekijken' weergegeven na de inhoud van het tekstvak 'Koptekst'."},

    { BODY_HEADER, "Herhaalde sectie"},
    { BODY_INSERT_DESC, "Gegevenskolom of systeemvariabele invoegen in tekstgebied:"},
    { BODY_TIP, "HTML-code die in de bovenstaande sectie wordt ingevoerd, wordt eenmaal voor elk gegevensrecord weergegeven."},
    { FOOTER_HEADER, "Sectie niet-herhaalde voettekst"},
    { FOOTER_INSERT_DESC, "Gegevenslabel of systeemvariabele invoegen in tekstgebied:"},
    { FOOTER_TIP,
      "HTML-code die in de bovenstaande sectie wordt ingevoerd, wordt op het tabblad 'Bekijken' weergegeven v\u00f3\u00f3r de inhoud van het tekstvak 'Voettekst'."},

    { SHOW_SECTION, "Tonen"},
    { HIDE_SECTION, "Verbergen"},
    { EXPAND_TEXT_AREA, "Tekstgebied uitbreiden"},
    { CONTRACT_TEXT_AREA, "Tekstgebied beperken"},
  };

  /**
   * Returns the shared static table. ListResourceBundle calls this once it needs a lookup and
   * builds its key map from the array.
   */
  public Object[][] getContents() { return contents; }
  
}
