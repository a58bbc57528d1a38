/*
 * Provides the Canadian French text for the HTML layout editor's template names, buttons, section
 * headings and tips as a ListResourceBundle. Public constants serve as keys equal to their own
 * names, and the contents table pairs each with a translation. ResourceBundle loads the rows
 * through getContents on first use and answers getString from the resulting map. Keys missing here
 * are looked up in the parent bundle, and MissingResourceException follows if no bundle has them.
 */
package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

/**
 * getBundle picks this class for the fr_CA locale before falling back to HTMLResourceBundle_fr,
 * which serves as its parent.
 */
public class HTMLResourceBundle_fr_CA extends ListResourceBundle
{
  // Template Names:
  public static final String TEMPLATE_NAME_SIMPLE_TABLE = "TEMPLATE_NAME_SIMPLE_TABLE";
  public static final String TEMPLATE_NAME_SORTABLE_TABLE = "TEMPLATE_NAME_SORTABLE_TABLE";
  public static final String TEMPLATE_NAME_BULLET = "TEMPLATE_NAME_BULLET";
  public static final String TEMPLATE_NAME_TREE = "TEMPLATE_NAME_TREE";

  public static final String HTML_DISPLAY_NAME = "HTML_DISPLAY_NAME";

  // Buttons:
  public static final String APPLY = "APPLY";
  public static final String INSERT = "INSERT";
  public static final String CLEAR_FIELDS = "CLEAR_FIELDS";
  public static final String TIP = "TIP";

  // Quick Start Section:
  public static final String QUICK_START_HEADER = "QUICK_START_HEADER";
  /**
   * It shares its text with QUICK_START_HEADER but stays a separate key with its own row.
   */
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

  /**
   * Every row repeats the key and text of HTMLResourceBundle_fr, so a fr_CA lookup returns the
   * same string whether this table or that parent answers it. A key added only to the French table
   * would still be found through the parent, while one added here alone would be found only for
   * fr_CA. A null key or value here makes ListResourceBundle throw NullPointerException when it
   * builds the map.
   */
  static final Object[][] contents = new Object [][] {
    {TEMPLATE_NAME_SIMPLE_TABLE, "Table simple"},
    {TEMPLATE_NAME_SORTABLE_TABLE, "Table triable"},
    {TEMPLATE_NAME_BULLET, "Puce"},
    {TEMPLATE_NAME_TREE, "Arborescence"},
    {HTML_DISPLAY_NAME, "HTML"},
    {APPLY, "Appliquer"},
    {INSERT, "Ins\u00e9rer"},
    {CLEAR_FIELDS, "Effacer les champs"},
    {TIP, "Conseil"},
    {QUICK_START_HEADER, "D\u00e9marrage rapide"},
    {QUICK_START_LABEL, "D\u00e9marrage rapide"},
    {QUICK_START_DESC, "Utilisez D\u00e9marrage rapide pour remplir les sections ci-dessous avec du code HTML de d\u00e9marrage."},
    {QUICK_START_TIP, "Si vous cliquez sur le bouton Appliquer, le contenu en cours des sections ci-dessous est d\u00e9finitivement supprim\u00e9 et remplac\u00e9 par le code du mod\u00e8le."},
    {HEADING_HEADER, "Section d'en-t\u00eate non r\u00e9currente"},
    {HEADING_INSERT_DESC, "Ins\u00e9rez un libell\u00e9 de donn\u00e9es ou des variables syst\u00e8me dans la zone de texte :"},
    {HEADING_TIP, "Le code HTML entr\u00e9 dans la section ci-dessus appara\u00eet apr\u00e8s le contenu de la zone Texte d'en-t\u00eate dans l'onglet Vue."},
    {BODY_HEADER, "Section r\u00e9currente"},
    {BODY_INSERT_DESC, "Ins\u00e9rez une colonne de donn\u00e9es ou une variable syst\u00e8me dans la zone de texte :"},
    {BODY_TIP, "Le code HTML entr\u00e9 dans la section ci-dessus appara\u00eet une fois pour chaque enregistrement de donn\u00e9es."},
    {FOOTER_HEADER, "Section de pied de page non r\u00e9currente"},
    {FOOTER_INSERT_DESC, "Ins\u00e9rez un libell\u00e9 de donn\u00e9es ou une variable syst\u00e8me dans la zone de texte :"},
    {FOOTER_TIP, "Le code HTML entr\u00e9 dans la section ci-dessus appara\u00eet avant le contenu de la zone Texte de pied de page dans l'onglet Vue."},
    {SHOW_SECTION, "Afficher"},
    {HIDE_SECTION, "Masquer"},
    {EXPAND_TEXT_AREA, "D\u00e9velopper la zone de texte"},
    {CONTRACT_TEXT_AREA, "R\u00e9duire la zone de texte"}
  };

  public Object[][] getContents ()
  {
    // Hands out the static array itself, shared by all instances, rather than a copy.
    return contents;
  }
}
