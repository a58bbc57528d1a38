package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

/**
 * The resource bundle for the HTML PLUG-IN.
 */
public class HTMLResourceBundle_ro extends ListResourceBundle
{
  /**The name of the "Simple Table" style template*/
  public static final String TEMPLATE_NAME_SIMPLE_TABLE = "TEMPLATE_NAME_SIMPLE_TABLE";
  /**The name of the "Sortable Table" style template*/
  public static final String TEMPLATE_NAME_SORTABLE_TABLE = "TEMPLATE_NAME_SORTABLE_TABLE";
  /**The name of the "Bullet" style template*/
  public static final String TEMPLATE_NAME_BULLET = "TEMPLATE_NAME_BULLET";
  /**The name of the "Tree" style template*/
  public static final String TEMPLATE_NAME_TREE = "TEMPLATE_NAME_TREE";
  /**The name of the HTML plug-in in the template canvas editor.*/
  public static final String HTML_DISPLAY_NAME = "HTML_DISPLAY_NAME";
  /**The label of the apply button.*/
  public static final String APPLY = "APPLY";
  /**The label of the insert button.*/
  public static final String INSERT = "INSERT";
  /**The label of the clear all fields button.*/
  public static final String CLEAR_FIELDS = "CLEAR_FIELDS";
  /**The header in the tool tip.*/
  public static final String TIP = "TIP";

  /**The "Quick Start" header in the info pane.*/
  public static final String QUICK_START_HEADER = "QUICK_START_HEADER";
  /**The "Quick Start" label in the Quick Start pane.*/
  public static final String QUICK_START_LABEL = "QUICK_START_LABEL";
  /**The description for the "Quick Start" section.*/
  public static final String QUICK_START_DESC = "QUICK_START_DESC";
  /**The tip in the "Quick Start" section.*/
  public static final String QUICK_START_TIP = "QUICK_START_TIP";

  /**The "Heading Section" header in the info pane.*/
  public static final String HEADING_HEADER = "HEADING_HEADER";
  /**The description of the inserting data in "Heading Section".*/
  public static final String HEADING_INSERT_DESC = "HEADING_INSERT_DESC";
  /**The tip in the "Heading Section".*/
  public static final String HEADING_TIP = "HEADING_TIP";
  
  /**The "Body Section" header in the info pane.*/
  public static final String BODY_HEADER = "BODY_HEADER";
  /**The description of the inserting data in the "Body Section".*/
  public static final String BODY_INSERT_DESC = "BODY_INSERT_DESC";
  /**The tip in the "Body Section".*/
  public static final String BODY_TIP = "BODY_TIP";

  /**The "Footer Section" header in the info pane.*/
  public static final String FOOTER_HEADER = "FOOTER_HEADER";
  /**The description of the inserting data in "Footer Section".*/
  public static final String FOOTER_INSERT_DESC = "FOOTER_INSERT_DESC";
  /**The tip in the "Footer Section".*/
  public static final String FOOTER_TIP = "FOOTER_TIP";
  
  /**Show section label.*/
  public static final String SHOW_SECTION = "SHOW_SECTION";
  /**Hide section label.*/
  public static final String HIDE_SECTION = "HIDE_SECTION";
  /**Expand text area tool tip.*/
  public static final String EXPAND_TEXT_AREA = "EXPAND_TEXT_AREA";
  /**Contract text area tool tip.*/
  public static final String CONTRACT_TEXT_AREA = "CONTRACT_TEXT_AREA";
    
  //add translatable contents here
  static final Object[][] contents = {
    { TEMPLATE_NAME_SIMPLE_TABLE, "Tabel simplu" },
    { TEMPLATE_NAME_SORTABLE_TABLE, "Tabel sortabil" },
    { TEMPLATE_NAME_BULLET, "Marcaj" },
    { TEMPLATE_NAME_TREE, "Arbore" },
    { HTML_DISPLAY_NAME, "HTML" },
    { APPLY, "Aplicare" },
    { INSERT, "Inserare" },
    { CLEAR_FIELDS, "Golire câmpuri" },
    { TIP, "Sugestie" },
    { QUICK_START_HEADER, "Pornire rapidă" },
    { QUICK_START_LABEL, "Pornire rapidă" },
    { QUICK_START_DESC, "Utilizaţi pornirea rapidă pentru a popula secţiunile de mai jos cu codul HTML pentru început." },
    { QUICK_START_TIP, "Dacă apăsaţi pe butonul Aplicare, toate conţinuturile din secţiunile de mai jos vor fi şterse definitiv şi vor fi înlocuite cu codul şablonului." },
    { HEADING_HEADER, "Secţiune Antet nerepetitivă" },
    { HEADING_INSERT_DESC, "Inseraţi o etichetă de date sau variabile de sistem în zona pentru text:"},
    { HEADING_TIP, "Codul HTML introdus în secţiunea de mai sus este afişat după conţinutul casetei de text Antet din fila Vizualizare."},
    { BODY_HEADER, "Secţiune repetitivă" },
    { BODY_INSERT_DESC, "Introduceţi o coloană de date sau o variabilă de sistem în zona pentru text:"},
    { BODY_TIP, "Codul HTML introdus în secţiunea de mai sus este afişat o dată pentru fiecare înregistrare de date."},
    { FOOTER_HEADER, "Secţiune Subsol nerepetitivă" },
    { FOOTER_INSERT_DESC, "Inseraţi o etichetă de date sau o variabilă de sistem în zona pentru text:"},
    { FOOTER_TIP, "Codul HTML introdus în secţiunea de mai sus este afişat înaintea conţinutului casetei de text Subsol din fila Vizualizare."},
    { SHOW_SECTION, "Afişare" },
    { HIDE_SECTION, "Ascundere" },
    { EXPAND_TEXT_AREA, "Expandare zonă de text" },
    { CONTRACT_TEXT_AREA, "Restrângere zonă de text" }
  };


  /**
   * Called by ListResourceBundle the first time a key is looked up, to build its key-to-value map
   * for the Romanian locale. Each row is a pair: the key constant first, then the Romanian text. A
   * key left out of this table falls back to the parent bundle chosen by ResourceBundle lookup. If
   * no bundle in the chain has the key, getString throws MissingResourceException. A repeated key
   * is not rejected; a later row overwrites the earlier value in the lookup map.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so a caller that changes it changes the
    // table seen afterwards. The keys must match the constant values exactly, and every value here
    // is a String, so getString can be used for any key. The Quick Start header and label rows
    // carry the same text but stay separate keys, so the two can be translated apart.
    return contents;
  }

}
