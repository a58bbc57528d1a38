/*
 * Supplies the Danish texts for the web page data source screens as a ListResourceBundle. Each
 * public constant is the lookup key for one entry, and the contents table pairs those keys with
 * translated strings. ResourceBundle.getBundle picks this class for a Danish locale by its _da
 * suffix and calls getContents on the first lookup, copying the pairs into its own map. Keys
 * missing here fall back to the parent bundle that ResourceBundle chains in.
 */
package oracle.webdb.reformlet.plugin.datasource.webpage.resource;

import java.util.ListResourceBundle;

/**
 * This class contains danish strings used in UI
 */
public class WebPageUIBundle_da extends ListResourceBundle  {

    public static final String PARAM_CLIP_DESC              = "PARAM_CLIP_DESC";
    public static final String HEADER_DEF_TEXT              = "HEADER_DEF_TEXT";
    /**
     * Both this key and HEADER_DEF_INSTR_YES_CLIP map to the same Danish text, so the header
     * instruction reads alike whichever key is requested.
     */
    public static final String HEADER_DEF_INSTR_NO_CLIP     = "HEADER_DEF_INSTR_NO_CLIP";
    public static final String HEADER_DEF_INSTR_YES_CLIP    = "HEADER_DEF_INSTR_YES_CLIP";
    public static final String HEADER_DEF_INSTR_2ND         = "HEADER_DEF_INSTR_2ND";
    public static final String HEADER_MAP_TEXT              = "HEADER_MAP_TEXT";
    public static final String HEADER_MAP_INSTR             = "HEADER_MAP_INSTR";
    /**
     * The key string is "HEADER_MAP_INSTR_ORIG", not the constant's own name, so callers must look
     * the entry up through this constant rather than by spelling the name; the German bundle uses
     * the same string, keeping both locales on one key.
     */
    public static final String HEADER_MAP_INSTR_NO_ORIG     = "HEADER_MAP_INSTR_ORIG";

    /**
     * BUTTON_CREATE and BUTTON_EDIT carry the same label, so the button text does not change
     * between creating and editing.
     */
    public static final String BUTTON_CREATE                = "BUTTON_CREATE";
    public static final String BUTTON_EDIT                  = "BUTTON_EDIT";
    /**
     * The attribute labels end in a colon and a space, so the value or field placed after them
     * needs no extra separator.
     */
    public static final String ATTR_TITLE_LABEL             = "ATTR_TITLE_LABEL";
    public static final String ATTR_DESCRIPTION_LABEL       = "ATTR_DESCRIPTION_LABEL";
    public static final String ATTR_TIMEOUT_LABEL           = "ATTR_TIMEOUT_LABEL";

    public static final String MAP_CLIP_INPUT_NAME          = "MAP_CLIP_INPUT_NAME";
    public static final String MAP_PARAM_NAME               = "MAP_PARAM_NAME";
    public static final String MAP_CLIP_INPUT_VALUE         = "MAP_CLIP_INPUT_VALUE";

    public static final String DATASOURCE_DISPLAY_NAME     = "DATASOURCE_DISPLAY_NAME";
    public static final String ERROR_NO_WP_SELECTED        = "ERROR_NO_WP_SELECTED";
    /**
     * Its text holds a {0} placeholder that stays literal unless passed through
     * java.text.MessageFormat, which puts the first argument there; for example "a, b" gives
     * "Portlet-parametrene a, b mappes til ...". MessageFormat reads a single apostrophe as a
     * quote, so one added to this text must be doubled.
     */
    public static final String ERROR_PARAMS_NO_VALUE       = "ERROR_PARAMS_NO_VALUE";


    /**
     * Each row is a key-value pair; a null key or value makes the first lookup throw
     * NullPointerException, and a key listed twice leaves only one of its texts reachable.
     */
    static final Object[][] contents = {
            {PARAM_CLIP_DESC ,"Genereret af Web Clipping Studio"},

            {HEADER_DEF_TEXT, "Webside"},

            {HEADER_MAP_TEXT, "Udklipsparametre"},

            {HEADER_DEF_INSTR_NO_CLIP, "Du kan bruge en webside som datakilde. Når portlet'en vises, "
                    +
                    "udtrækkes data fra websiden. Ændringer af dataene på websiden afspejles automatisk i portlet'en."},
            {HEADER_DEF_INSTR_YES_CLIP, "Du kan bruge en webside som datakilde. Når portlet'en vises, "
                    +
                    "udtrækkes data fra websiden. Ændringer af dataene på websiden afspejles automatisk i portlet'en."},

            {HEADER_DEF_INSTR_2ND, "Vælg websiden, og identificér et område (et udklip) på siden, som skal udgøre dataene."},

            {HEADER_MAP_INSTR, "Map udklipsparametrene til portlet-parametrene for at gøre det muligt "
                    +
                    "at videregive værdierne fra siden. Den oprindelige værdi angives for at hjælpe sidedesigneren med "
                    +
                    "at angive en standardværdi for den tilsvarende portlet-parameter."},
            {HEADER_MAP_INSTR_NO_ORIG, "Map udklipsparametrene til portlet-parametrene for at gøre det muligt "
                    +
                    "at videregive værdier fra siden."},

            {BUTTON_CREATE, "Vælg websiden"},
            {BUTTON_EDIT, "Vælg websiden"},

            {ATTR_TITLE_LABEL, "Titel: "},
            {ATTR_DESCRIPTION_LABEL, "Beskrivelse: "},
            {ATTR_TIMEOUT_LABEL, "Timeout (ms): "},

            {MAP_CLIP_INPUT_NAME, "Udklipsparameter"},
            {MAP_PARAM_NAME, "Portlet-parameter"},
            {MAP_CLIP_INPUT_VALUE, "Oprindelig værdi"},

            {DATASOURCE_DISPLAY_NAME, "Webside - Brug eksisterende webindhold som en datakilde"},

            {ERROR_NO_WP_SELECTED, "Der er ikke valgt nogen webside. Klik på \"Vælg webside\" for at "
                    + "vælge en gyldig datakilde for websiden."},
            {ERROR_PARAMS_NO_VALUE, "Portlet-parametrene {0} mappes til udklipsparametre; angiv standardværdier "
                    + "for hver parameter for at fortsætte."},

    };

    /**
     * Returns the shared table itself, not a copy; ListResourceBundle reads it once into its
     * lookup map, so changing the array after the first lookup does not change the texts served.
     */
    public Object[][] getContents() {
        return contents;
    }
}
