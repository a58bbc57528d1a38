package oracle.webdb.reformlet.plugin.layout.HTML.resource;

import java.util.ListResourceBundle;

/**
 * The resource bundle for the HTML PLUG-IN.
 */
public class HTMLResourceBundle_sk extends ListResourceBundle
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
    { TEMPLATE_NAME_SIMPLE_TABLE, "Jednoduchá tabuľka" },
    { TEMPLATE_NAME_SORTABLE_TABLE, "Zoraditeľná tabuľka" },
    { TEMPLATE_NAME_BULLET, "Odrážka" },
    { TEMPLATE_NAME_TREE, "Strom" },
    { HTML_DISPLAY_NAME, "HTML" },
    { APPLY, "Použiť" },
    { INSERT, "Vložiť" },
    { CLEAR_FIELDS, "Vymazať polia" },
    { TIP, "Tip" },
    { QUICK_START_HEADER, "Rýchly štart" },
    { QUICK_START_LABEL, "Rýchly štart" },
    { QUICK_START_DESC, "Rýchly štart slúži na vyplnenie nižšie uvedených sekcií spúšťacím kódom HTML." },
    { QUICK_START_TIP, "Po kliknutí na tlačidlo Použiť sa natrvalo odstráni celý obsah, ktorý sa aktuálne nachádza v nižšie uvedených sekciách, a nahradí sa kódom šablóny." },
    { HEADING_HEADER, "Neopakujúca sa sekcia hlavičky" },
    { HEADING_INSERT_DESC, "Vložte návesť dát alebo systémové premenné do textovej oblasti:"},
    { HEADING_TIP, "Kód HTML zadaný do vyššie uvedenej sekcie sa zobrazuje za obsahom v textovom poli Hlavička na karte Zobraziť."},
    { BODY_HEADER, "Opakujúca sa sekcia" },
    { BODY_INSERT_DESC, "Vložte stĺpec dát alebo systémovú premennú do textovej oblasti:"},
    { BODY_TIP, "Kód HTML zadaný vo vyššie uvedenej sekcii sa zobrazuje raz pre každý záznam dát."},
    { FOOTER_HEADER, "Neopakujúca sa sekcia päty" },
    { FOOTER_INSERT_DESC, "Vložte návesť dát alebo systémovú premennú do textovej oblasti:"},
    { FOOTER_TIP, "Kód HTML zadaný do vyššie uvedenej sekcie sa zobrazuje pred obsahom v textovom poli Päta na karte Zobraziť."},
    { SHOW_SECTION, "Zobraziť" },
    { HIDE_SECTION, "Skryť" },
    { EXPAND_TEXT_AREA, "Rozbaliť textovú oblasť" },
    { CONTRACT_TEXT_AREA, "Zbaliť textovú oblasť" }
  };


  /**
   * Called by ListResourceBundle the first time a key is looked up, to build its key-to-value map
   * for the Slovak locale. Each row is a pair: the key constant first, then the Slovak text. A key
   * left out of this table falls back to the parent bundle chosen by ResourceBundle lookup. If no
   * bundle in the chain has the key, getString throws MissingResourceException. A repeated key is
   * not rejected; a later row overwrites the earlier value.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array itself, not a copy, so a caller that changes it changes the
    // table seen afterwards. The keys must match the constant values exactly, and every value here
    // is a String, so getString can be used for any key. Because the file holds non-ASCII letters,
    // it must be compiled with a matching source encoding, or the strings will be stored wrongly.
    return contents;
  }

}
