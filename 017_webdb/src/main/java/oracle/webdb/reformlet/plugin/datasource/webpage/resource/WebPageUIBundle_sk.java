/*
 * Supplies the Slovak text for choosing a web page as a portlet data source and mapping its clip
 * parameters onto portlet parameters. Each text is stored under one of the public key constants.
 * ResourceBundle.getBundle picks this class for a Slovak locale, and ListResourceBundle turns
 * getContents into its lookup map when the first key is requested. Callers fetch text with
 * getString and the constants, not by position.
 */
package oracle.webdb.reformlet.plugin.datasource.webpage.resource;

import java.util.ListResourceBundle;

public class WebPageUIBundle_sk extends ListResourceBundle
{

  /**
   * Constants hold the exact key strings stored in contents; nineteen keys, each spelled like its
   * constant except the mapping instruction without original values.
   */
  public static final String PARAM_CLIP_DESC = "PARAM_CLIP_DESC";
  public static final String HEADER_DEF_TEXT = "HEADER_DEF_TEXT";
  public static final String HEADER_DEF_INSTR_NO_CLIP = "HEADER_DEF_INSTR_NO_CLIP";
  public static final String HEADER_DEF_INSTR_YES_CLIP = "HEADER_DEF_INSTR_YES_CLIP";
  public static final String HEADER_DEF_INSTR_2ND = "HEADER_DEF_INSTR_2ND";
  public static final String HEADER_MAP_TEXT = "HEADER_MAP_TEXT";
  public static final String HEADER_MAP_INSTR = "HEADER_MAP_INSTR";
  /**
   * Its stored key is HEADER_MAP_INSTR_ORIG, so only lookups through this constant, not the
   * spelled-out name, reach the row.
   */
  public static final String HEADER_MAP_INSTR_NO_ORIG = "HEADER_MAP_INSTR_ORIG";
  public static final String BUTTON_CREATE = "BUTTON_CREATE";
  public static final String BUTTON_EDIT = "BUTTON_EDIT";
  public static final String ATTR_TITLE_LABEL = "ATTR_TITLE_LABEL";
  public static final String ATTR_DESCRIPTION_LABEL = "ATTR_DESCRIPTION_LABEL";
  public static final String ATTR_TIMEOUT_LABEL = "ATTR_TIMEOUT_LABEL";
  public static final String MAP_CLIP_INPUT_NAME = "MAP_CLIP_INPUT_NAME";
  public static final String MAP_PARAM_NAME = "MAP_PARAM_NAME";
  public static final String MAP_CLIP_INPUT_VALUE = "MAP_CLIP_INPUT_VALUE";
  public static final String DATASOURCE_DISPLAY_NAME = "DATASOURCE_DISPLAY_NAME";
  public static final String ERROR_NO_WP_SELECTED = "ERROR_NO_WP_SELECTED";
  public static final String ERROR_PARAMS_NO_VALUE = "ERROR_PARAMS_NO_VALUE";
  
  /**
   * Rows are key and text pairs, and the order of rows has no effect on lookup. Both definition
   * instructions carry the same sentence, and both buttons carry the same title. The escaped
   * quotes in ERROR_NO_WP_SELECTED wrap that button title. ERROR_PARAMS_NO_VALUE holds a {0}
   * placeholder that the caller replaces before showing it.
   */
  static final Object[][] contents = {

    { PARAM_CLIP_DESC,
      "Generované systémom Web Clipping Studio" },
             
    { HEADER_DEF_TEXT,
      "Web stránka" },
    { HEADER_MAP_TEXT,
      "Parametre výstrižku" },
    
    { HEADER_DEF_INSTR_NO_CLIP,
      "Web stránku môžete použiť ako dátový zdroj. Keď sa portlet zobrazuje, dáta sa extrahujú z web stránky. Akékoľvek zmeny na dátach na web stránke sa automaticky odrazia na portlete." },
    { HEADER_DEF_INSTR_YES_CLIP,
      "Web stránku môžete použiť ako dátový zdroj. Keď sa portlet zobrazuje, dáta sa extrahujú z web stránky. Akékoľvek zmeny na dátach na web stránke sa automaticky odrazia na portlete." },
    { HEADER_DEF_INSTR_2ND,
      "Vyberte web stránku a identifikujte oblasť (výstrižok) stránky, ktorá sa má použiť ako dáta." },
    { HEADER_MAP_INSTR,
      "Zmapujte parametre výstrižku na parametre portletu, aby sa mohli odovzdávať hodnoty zo stránky. Pôvodná hodnota sa poskytuje na to, aby návrhárovi stránky pomohla špecifikovať predvolenú hodnotu pre zodpovedajúci parameter portletu." },    
    { HEADER_MAP_INSTR_NO_ORIG,
      "Zmapujte parametre výstrižku na parametre portletu, aby sa mohli odovzdávať hodnoty zo stránky." },    

    { BUTTON_CREATE,
      "Vybrať web stránku" },
    { BUTTON_EDIT,
      "Vybrať web stránku" },
    
  { ATTR_TITLE_LABEL, "Označenie: " },
  { ATTR_DESCRIPTION_LABEL, "Popis: " },
  { ATTR_TIMEOUT_LABEL, "Časový limit (ms): " },
  { MAP_CLIP_INPUT_NAME, "Parameter výstrižku" },
  { MAP_PARAM_NAME, "Parameter portletu" },
  { MAP_CLIP_INPUT_VALUE, "Pôvodná hodnota" },
  { DATASOURCE_DISPLAY_NAME, "Web stránka - použite existujúci web obsah ako zdroj dát" },
  { ERROR_NO_WP_SELECTED, "Nie je vybraná žiadna web stránka. Kliknite \"Vybrať web stránku\" a vyberte platnú web stránku ako dátový zdroj." },
  { ERROR_PARAMS_NO_VALUE, "Parametre portletu {0} sa mapujú do parametrov výstrižku. Zadajte predvolené hodnoty pre každý z nich." },
  };

  /**
   * ListResourceBundle invokes this to load its entries; UI code reaches the text through
   * getString instead.
   */
  public Object[][] getContents()
  {
    // Hands out the shared static table directly, so any edit to a returned row changes it for
    // every holder of the array.
    return contents;
  }
}
