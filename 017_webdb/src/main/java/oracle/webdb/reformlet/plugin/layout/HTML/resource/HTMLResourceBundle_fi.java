/*
 * Holds the Finnish text for the HTML layout editor's template names, buttons, section headings
 * and tips as a ListResourceBundle. The public constants are the lookup keys, each equal to its
 * own name, and the contents table pairs each key with its translation. On the first lookup,
 * ResourceBundle reads the table through getContents into a map. getString then returns the
 * matching text, or tries parent bundles and throws MissingResourceException when no bundle has
 * the key. No instance state is kept.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

/**
 * The bare _fi suffix ties this class to the Finnish language with no country part, which is the
 * level getBundle tries after any country-specific name.
 */
public class HTMLResourceBundle_fi extends ListResourceBundle
{
  // Template Names:
  public static final String TEMPLATE_NAME_SIMPLE_TABLE = "TEMPLATE_NAME_SIMPLE_TABLE";
  public static final String TEMPLATE_NAME_SORTABLE_TABLE = "TEMPLATE_NAME_SORTABLE_TABLE";
  public static final String TEMPLATE_NAME_BULLET = "TEMPLATE_NAME_BULLET";
  public static final String TEMPLATE_NAME_TREE = "TEMPLATE_NAME_TREE";

  /**
   * Maps to "HTML" here as in the other bundles, so this name reads the same in every locale they
   * cover.
   */
  public static final String HTML_DISPLAY_NAME = "HTML_DISPLAY_NAME";

  // Buttons:
  public static final String APPLY = "APPLY";
  public static final String INSERT = "INSERT";
  public static final String CLEAR_FIELDS = "CLEAR_FIELDS";
  public static final String TIP = "TIP";

  // Quick Start Section:
  public static final String QUICK_START_HEADER = "QUICK_START_HEADER";
  public static final String QUICK_START_LABEL = "QUICK_START_LABEL";
  public static final String QUICK_START_DESC = "QUICK_START_DESC";
  public static final String QUICK_START_TIP = "QUICK_START_TIP";

  // Heading Section:
  public static final String HEADING_HEADER = "HEADING_HEADER";
  public static final String HEADING_INSERT_DESC = "HEADING_INSERT_DESC";
  public static final String HEADING_TIP = "HEADING_TIP";
  
  // Body Section:
  public static final String BODY_HEADER = "BODY_HEADER";
  public static final String BODY_INSERT_DESC = "BODY_INSERT_DESC";
  public static final String BODY_TIP = "BODY_TIP";
  
  // Footer Section:
  public static final String FOOTER_HEADER = "FOOTER_HEADER";
  public static final String FOOTER_INSERT_DESC = "FOOTER_INSERT_DESC";
  public static final String FOOTER_TIP = "FOOTER_TIP";
  
  // Text Areas:
  public static final String SHOW_SECTION = "SHOW_SECTION";
  public static final String HIDE_SECTION = "HIDE_SECTION";
  public static final String EXPAND_TEXT_AREA = "EXPAND_TEXT_AREA";
  public static final String CONTRACT_TEXT_AREA = "CONTRACT_TEXT_AREA";

  static final Object[][] contents = new Object [][] {
    {TEMPLATE_NAME_SIMPLE_TABLE, "Yksinkertainen taulukko"},
    {TEMPLATE_NAME_SORTABLE_TABLE, "Lajiteltava taulukko"},
    {TEMPLATE_NAME_BULLET, "Luettelomerkki"},
    {TEMPLATE_NAME_TREE, "Puu"},
    {HTML_DISPLAY_NAME, "HTML"},
    {APPLY, "K\u00E4yt\u00E4"},
    {INSERT, "Lis\u00E4\u00E4"},
    {CLEAR_FIELDS, "Tyhjenn\u00E4 kent\u00E4t"},
    {TIP, "Vihje"},
    {QUICK_START_HEADER, "Nopea aloitus"},
    {QUICK_START_LABEL, "Nopea aloitus"},
    {QUICK_START_DESC, "Nopean aloituksen avulla voit t\u00E4ytt\u00E4\u00E4 alla olevat osat HTML-aloituskoodilla."},
    {QUICK_START_TIP, "K\u00E4yt\u00E4-painikkeen napsauttaminen poistaa alla olevien osien sis\u00E4ll\u00F6n pysyv\u00E4sti ja korvaa sen mallipohjan koodilla."},
    {HEADING_HEADER, "Ei-toistuva otsikko-osa"},
    {HEADING_INSERT_DESC, "Lis\u00E4\u00E4 dataotsikko tai j\u00E4rjestelm\u00E4muuttujia tekstialueeseen:"},
    {HEADING_TIP, "Edell\u00E4 olevaan osaan sy\u00F6tetty HTML-koodi n\u00E4kyy Otsikko-tekstiruudun j\u00E4lkeen N\u00E4kym\u00E4-v\u00E4lilehdess\u00E4."},
    {BODY_HEADER, "Toistuva osa"},
    {BODY_INSERT_DESC, "Lis\u00E4\u00E4 datasarake tai j\u00E4rjestelm\u00E4muuttuja tekstialueeseen:"},
    {BODY_TIP, "Edell\u00E4 olevaan osaan sy\u00F6tetty HTML-koodi n\u00E4kyy kerran jokaiselle datatietueelle."},
    {FOOTER_HEADER, "Ei-toistuva alatunnisteosa"},
    {FOOTER_INSERT_DESC, "Lis\u00E4\u00E4 dataotsikko tai j\u00E4rjestelm\u00E4muuttuja tekstialueeseen:"},
    {FOOTER_TIP, "Edell\u00E4 olevaan osaan sy\u00F6tetty HTML-koodi n\u00E4kyy Alatunniste-tekstiruudun j\u00E4lkeen N\u00E4kym\u00E4-v\u00E4lilehdess\u00E4."},
    {SHOW_SECTION, "N\u00E4yt\u00E4"},
    {HIDE_SECTION, "Piilota"},
    {EXPAND_TEXT_AREA, "Laajenna tekstialue"},
    {CONTRACT_TEXT_AREA, "Tihenn\u00E4 tekstialue"}
  };

  public Object[][] getContents ()
  {
    // Returns the shared static array directly rather than a copy, and ListResourceBundle reads it
    // to build each instance's map.
    return contents;
  }
}
