package oracle.webdb.reformlet.plugin.datasource.webpage.resource;

import java.util.ListResourceBundle;

public class WebPageUIBundle_nl extends ListResourceBundle
{
/*----------------- CREATED BY WEBPAGE WEB CLIPPING */
 public static final String PARAM_CLIP_DESC = "PARAM_CLIP_DESC";
/*----------------- WEBPAGE DATA DEFINITION CARD */
  public static final String HEADER_DEF_TEXT = "HEADER_DEF_TEXT";
  public static final String HEADER_DEF_INSTR_NO_CLIP = "HEADER_DEF_INSTR_NO_CLIP";
  public static final String HEADER_DEF_INSTR_YES_CLIP = "HEADER_DEF_INSTR_YES_CLIP";
  public static final String HEADER_DEF_INSTR_2ND = "HEADER_DEF_INSTR_2ND";
/*----------------- WEBPAGE PARAMETER MAP CARD */
  public static final String HEADER_MAP_TEXT = "HEADER_MAP_TEXT";
  public static final String HEADER_MAP_INSTR = "HEADER_MAP_INSTR";
  /**
   * Lookups use "HEADER_MAP_INSTR_ORIG", so this entry has to be fetched through the constant
   * rather than by spelling the constant's name.
   */
  public static final String HEADER_MAP_INSTR_NO_ORIG = "HEADER_MAP_INSTR_ORIG";
/*----------------- WEBPAGE ATTRIBUTES CARD */
  public static final String BUTTON_CREATE = "BUTTON_CREATE";
  public static final String BUTTON_EDIT = "BUTTON_EDIT";
  public static final String ATTR_TITLE_LABEL = "ATTR_TITLE_LABEL";
  /**
   * Label values carry their own spacing after the colon, and it differs here. Title and
   * description have none and timeout has one space, so text placed after a label gets exactly
   * that spacing.
   */
  public static final String ATTR_DESCRIPTION_LABEL = "ATTR_DESCRIPTION_LABEL";
  public static final String ATTR_TIMEOUT_LABEL = "ATTR_TIMEOUT_LABEL";
/*----------------- generic text */
  public static final String MAP_CLIP_INPUT_NAME = "MAP_CLIP_INPUT_NAME";
  public static final String MAP_PARAM_NAME = "MAP_PARAM_NAME";
  public static final String MAP_CLIP_INPUT_VALUE = "MAP_CLIP_INPUT_VALUE";
  public static final String DATASOURCE_DISPLAY_NAME = "DATASOURCE_DISPLAY_NAME";
/*----------------- errors */
  public static final String ERROR_NO_WP_SELECTED = "ERROR_NO_WP_SELECTED";
  /**
   * getString leaves the {0} in this Dutch text untouched; it is filled only if the caller formats
   * the returned pattern.
   */
  public static final String ERROR_PARAMS_NO_VALUE = "ERROR_PARAMS_NO_VALUE";

  /**
   * Lists the 19 keys in the same order as the Korean table. The two DEF_INSTR entries share one
   * sentence, and so do the two button entries.
   */
  static final Object[][] contents = {
	   {PARAM_CLIP_DESC, "Gegenereerd door Web Clipping Studio"},
	   {HEADER_DEF_TEXT, "Webpagina"},
	   {HEADER_MAP_TEXT, "Clippingparameters"},
	   {HEADER_DEF_INSTR_NO_CLIP, "U kunt een webpagina als een gegevensbron gebruiken. Wanneer de portlet wordt weergegeven, worden de gegevens vanaf de webpagina opgehaald. Elke wijziging in de gegevens op de webpagina wordt automatisch weergegeven in de portlet."},
	   {HEADER_DEF_INSTR_YES_CLIP, "U kunt een webpagina als een gegevensbron gebruiken. Wanneer de portlet wordt weergegeven, worden de gegevens vanaf de webpagina opgehaald. Elke wijziging in de gegevens op de webpagina wordt automatisch weergegeven in de portlet."},
	   {HEADER_DEF_INSTR_2ND, "Selecteer de webpagina en geef het gebied (clipping) van de pagina aan dat als gegevens moet worden gebruikt."},
	   {HEADER_MAP_INSTR, "Wijs de clippingparameters aan de portletparameters toe om de waarden vanaf de pagina te laten doorgeven. Aan de hand van de oorspronkelijke waarde kan de ontwerper van de pagina een standaardwaarde voor de overeenkomende portletparameter opgeven."},
	   {HEADER_MAP_INSTR_NO_ORIG, "Wijs de clippingparameters aan de portletparameters toe om de waarden vanaf de pagina te laten doorgeven."},
	   {BUTTON_CREATE, "Webpagina selecteren"},
	   {BUTTON_EDIT, "Webpagina selecteren"},
	   {ATTR_TITLE_LABEL, "Titel:"},
	   {ATTR_DESCRIPTION_LABEL, "Beschrijving:"},
	   {ATTR_TIMEOUT_LABEL, "Timeout (ms): "},
	   {MAP_CLIP_INPUT_NAME, "Clippingparameter"},
	   {MAP_PARAM_NAME, "Portletparameter"},
	   {MAP_CLIP_INPUT_VALUE, "Oorspronkelijke waarde"},
	   {DATASOURCE_DISPLAY_NAME, "Webpagina: de bestaande webinhoud wordt als gegevensbron gebruikt"},
	   {ERROR_NO_WP_SELECTED, "Er is geen webpagina geselecteerd. Klik op 'Webpagina selecteren' om een geldige webpagina als gegevensbron te kiezen."},
	   {ERROR_PARAMS_NO_VALUE, "Portletparameters {0} worden toegewezen aan clippingparameters. Geef om door te gaan voor elke parameter een standaardwaarde op."}
  };

     /**
      * Hands back the static array itself. The field is final only as a reference, so its rows can
      * still be changed from within this package. Such a change is seen only by a bundle that has
      * not yet built its lookup table.
      */
     public Object[][] getContents() {
        return contents;
    }
}
