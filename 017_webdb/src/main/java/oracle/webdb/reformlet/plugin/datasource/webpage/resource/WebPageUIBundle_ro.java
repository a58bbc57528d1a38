/*
 * Supplies the Romanian texts for the web page data source screens as a ListResourceBundle that
 * ResourceBundle.getBundle picks for a Romanian locale from the _ro suffix. Screens fetch a text
 * by passing one of the public key constants to getString. getContents supplies the rows that
 * ListResourceBundle turns into its lookup table.
 */
package oracle.webdb.reformlet.plugin.datasource.webpage.resource;

import java.util.ListResourceBundle;

public class WebPageUIBundle_ro extends ListResourceBundle {

  // PUBLIC-FIELDS
  // -------------
  public static final String PARAM_CLIP_DESC= "PARAM_CLIP_DESC";
  public static final String HEADER_DEF_TEXT= "HEADER_DEF_TEXT";
  /**
   * Its text in contents matches HEADER_DEF_INSTR_YES_CLIP exactly, so either key yields the same
   * introduction.
   */
  public static final String HEADER_DEF_INSTR_NO_CLIP = "HEADER_DEF_INSTR_NO_CLIP";
  public static final String HEADER_DEF_INSTR_YES_CLIP= "HEADER_DEF_INSTR_YES_CLIP";
  public static final String HEADER_DEF_INSTR_2ND= "HEADER_DEF_INSTR_2ND";
  public static final String HEADER_MAP_TEXT = "HEADER_MAP_TEXT";
  public static final String HEADER_MAP_INSTR= "HEADER_MAP_INSTR";
  /**
   * The string value is HEADER_MAP_INSTR_ORIG rather than the field's name, and contents is keyed
   * by this constant, so lookups must use the constant or that exact value.
   */
  public static final String HEADER_MAP_INSTR_NO_ORIG= "HEADER_MAP_INSTR_ORIG";
  public static final String BUTTON_CREATE = "BUTTON_CREATE";
  public static final String BUTTON_EDIT = "BUTTON_EDIT";
  public static final String ATTR_TITLE_LABEL = "ATTR_TITLE_LABEL";
  public static final String ATTR_DESCRIPTION_LABEL = "ATTR_DESCRIPTION_LABEL";
  /**
   * The texts in contents contain characters such as ţ and ş inside string literals, so the file
   * must be compiled with the encoding it is saved in or they will come out garbled.
   */
  public static final String ATTR_TIMEOUT_LABEL= "ATTR_TIMEOUT_LABEL";
  public static final String MAP_CLIP_INPUT_NAME= "MAP_CLIP_INPUT_NAME";
  public static final String MAP_PARAM_NAME = "MAP_PARAM_NAME";
  public static final String MAP_CLIP_INPUT_VALUE = "MAP_CLIP_INPUT_VALUE";
  public static final String DATASOURCE_DISPLAY_NAME = "DATASOURCE_DISPLAY_NAME";
  public static final String ERROR_NO_WP_SELECTED= "ERROR_NO_WP_SELECTED";
  /**
   * Its message includes {0}, so callers fill it through MessageFormat with one argument before
   * showing it.
   */
  public static final String ERROR_PARAMS_NO_VALUE= "ERROR_PARAMS_NO_VALUE";

  // INTERNAL DATA
  // -------------
  static final Object[][] contents = 
  {
    {PARAM_CLIP_DESC, "Generat de Studioul de secvenţe Web"},
    {HEADER_DEF_TEXT, "Pagină Web"},
    {HEADER_MAP_TEXT, "Parametri secvenţe"},
    {HEADER_DEF_INSTR_NO_CLIP,"Puteţi să utilizaţi o pagină Web ca sursă de date. Când este afişat portlet-ul, datele sunt extrase din pagina Web. Toate modificările efectuate asupra datelor din pagina Web se reflectă automat în portlet."},
    {HEADER_DEF_INSTR_YES_CLIP, "Puteţi să utilizaţi o pagină Web ca sursă de date. Când este afişat portlet-ul, datele sunt extrase din pagina Web. Toate modificările efectuate asupra datelor din pagina Web se reflectă automat în portlet."},
    {HEADER_DEF_INSTR_2ND, "Selectaţi pagina Web şi identificaţi o zonă (secvenţă) din pagină care să se utilizeze ca date."},
    {HEADER_MAP_INSTR, "Mapaţi parametrii secvenţelor la parametrii portlet-ului pentru a permite transferarea valorilor din pagină. Valoarea originală este furnizată pentru a-l ajuta pe proiectantul paginii să specifice o valoare prestabilită pentru parametrul corespunzător al portlet-ului."},
    {HEADER_MAP_INSTR_NO_ORIG, "Mapaţi parametrii secvenţelor la parametrii portlet-ului pentru a permite transferarea valorilor din pagină."},
    {BUTTON_CREATE, "Selectare pagină Web"},
    {BUTTON_EDIT, "Selectare pagină Web"},
    {ATTR_TITLE_LABEL, "Titlu: "},
    {ATTR_DESCRIPTION_LABEL,  "Descriere: "},
    {ATTR_TIMEOUT_LABEL, "Expirare (ms): "},
    {MAP_CLIP_INPUT_NAME, "Parametru secvenţă"},
    {MAP_PARAM_NAME, "Parametru portlet"},
    {MAP_CLIP_INPUT_VALUE, "Valoare originală"},
    {DATASOURCE_DISPLAY_NAME, "Pagină Web - Utilizarea conţinutului Web existent ca sursă de date"},
    {ERROR_NO_WP_SELECTED, "Nu a fost selectată nici o pagină Web. Executaţi clic pe \"Selectare pagină Web\" pentru a selecta o sursă de date validă pentru pagina Web."},
    {ERROR_PARAMS_NO_VALUE, "Parametrii {0} ai portlet-ului sunt mapaţi la Parametri secvenţă; pentru a continua, specificaţi valoarea prestabilită pentru fiecare."}
  };

  /**
   * Returns the static contents array itself; ListResourceBundle loads its rows into a map when
   * first asked for a key, so the order of the rows does not affect lookups.
   */
  public Object[][] getContents() 
  {
    return contents;
  }
}
