/*
 * Provides the Norwegian (no) strings for the web page data source screens, with the same key set
 * and table order as the Dutch and Korean bundles. getBundle loads it by its _no suffix and
 * answers each getString call from the contents pairs. Keys missing here are looked up in the
 * parent bundle.
 */
package oracle.webdb.reformlet.plugin.datasource.webpage.resource;

import java.util.ListResourceBundle;

/**
 * The text includes non-ASCII letters such as å written directly in the source. The file must
 * therefore be compiled with the encoding it was saved in, or those letters come out as other
 * characters.
 */
public class WebPageUIBundle_no extends ListResourceBundle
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
   * Its key string is "HEADER_MAP_INSTR_ORIG", so code that builds keys from constant names
   * instead of constant values misses this entry.
   */
  public static final String HEADER_MAP_INSTR_NO_ORIG = "HEADER_MAP_INSTR_ORIG";
/*----------------- WEBPAGE ATTRIBUTES CARD */
  public static final String BUTTON_CREATE = "BUTTON_CREATE";
  public static final String BUTTON_EDIT = "BUTTON_EDIT";
  /**
   * The title, description and timeout labels each end in a colon and a space, so that separator
   * comes from the value itself.
   */
  public static final String ATTR_TITLE_LABEL = "ATTR_TITLE_LABEL";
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
   * The returned pattern keeps {0} as literal text until the caller runs it through a formatter
   * such as MessageFormat.
   */
  public static final String ERROR_PARAMS_NO_VALUE = "ERROR_PARAMS_NO_VALUE";

  /**
   * Has 19 rows, one per key constant. The two DEF_INSTR keys resolve to the same sentence here,
   * as do BUTTON_CREATE and BUTTON_EDIT.
   */
  static final Object[][] contents = {
	   {PARAM_CLIP_DESC, "Generert av Web Clipping Studio"},
	   {HEADER_DEF_TEXT, "Web-side"},
	   {HEADER_MAP_TEXT, "Utklippsparametre"},
	   {HEADER_DEF_INSTR_NO_CLIP, "Du kan bruke en Web-side som en datakilde. Når portletten vises, trekkes det ut data fra Web-siden. Eventuelle endringer i dataene på Web-siden, gjenspeiles automatisk i portletten."},
	   {HEADER_DEF_INSTR_YES_CLIP, "Du kan bruke en Web-side som en datakilde. Når portletten vises, trekkes det ut data fra Web-siden. Eventuelle endringer i dataene på Web-siden, gjenspeiles automatisk i portletten."},
	   {HEADER_DEF_INSTR_2ND, "Velg Web-siden og identifiser et område (utklipp) som siden skal bruke som data."},
	   {HEADER_MAP_INSTR, "Tilordne utklippsparametrene til portletparametrene for å tillate at verdier sendes fra siden. Den opprinnelige verdien angis for å hjelpe sidedesigneren til å angi en standardverdi for den tilsvarende portletparameteren."},
	   {HEADER_MAP_INSTR_NO_ORIG, "Tilordne utklippsparametrene til portletparametrene for å tillate at verdier sendes fra siden."},
	   {BUTTON_CREATE, "Velg Web-side"},
	   {BUTTON_EDIT, "Velg Web-side"},
	   {ATTR_TITLE_LABEL, "Tittel: "},
	   {ATTR_DESCRIPTION_LABEL, "Beskrivelse: "},
	   {ATTR_TIMEOUT_LABEL, "Tidsavbrudd (ms): "},
	   {MAP_CLIP_INPUT_NAME, "Utklippsparameter"},
	   {MAP_PARAM_NAME, "Portletparameter"},
	   {MAP_CLIP_INPUT_VALUE, "Opprinnelig verdi"},
	   {DATASOURCE_DISPLAY_NAME, "Web-side - Bruk eksisterende Web-innhold som datakilde"},
	   {ERROR_NO_WP_SELECTED, "Ingen Web-side er valgt. Klikk på Velg Web-side for å velge en gyldig Web-sidedatakilde."},
	   {ERROR_PARAMS_NO_VALUE, "Portletparametere {0} tilordnes til utklippsparametere. Angi standardverdier for hver av dem for å fortsette."}
  };

     /**
      * Returns the shared array unchanged, so every instance of this bundle reads the same rows.
      */
     public Object[][] getContents() {
        return contents;
    }
}
