/*
 * Supplies the German texts for the web page data source screens as a ListResourceBundle, using
 * the same key constants as the Danish bundle. The contents table pairs each key with its German
 * string, and ResourceBundle.getBundle selects this class for a German locale by its _de suffix.
 * On the first lookup ListResourceBundle calls getContents and loads the pairs into a map, after
 * which lookups go to that map; keys not listed here fall back to the parent bundle.
 */
package oracle.webdb.reformlet.plugin.datasource.webpage.resource;

import java.util.ListResourceBundle;

/**
 * This class contains german strings used in UI
 */
public class WebPageUIBundle_de extends ListResourceBundle  {

    public static final String PARAM_CLIP_DESC                  = "PARAM_CLIP_DESC";
    public static final String HEADER_DEF_TEXT              = "HEADER_DEF_TEXT";
    /**
     * This key and HEADER_DEF_INSTR_YES_CLIP hold identical German text, so the instruction is the
     * same whichever of the two is asked for.
     */
    public static final String HEADER_DEF_INSTR_NO_CLIP     = "HEADER_DEF_INSTR_NO_CLIP";
    public static final String HEADER_DEF_INSTR_YES_CLIP    = "HEADER_DEF_INSTR_YES_CLIP";
    public static final String HEADER_DEF_INSTR_2ND         = "HEADER_DEF_INSTR_2ND";
    public static final String HEADER_MAP_TEXT              = "HEADER_MAP_TEXT";
    public static final String HEADER_MAP_INSTR             = "HEADER_MAP_INSTR";
    /**
     * The key string is "HEADER_MAP_INSTR_ORIG" rather than the constant's name; lookups must go
     * through this constant, and it matches the Danish bundle so both locales resolve the same
     * entry.
     */
    public static final String HEADER_MAP_INSTR_NO_ORIG     = "HEADER_MAP_INSTR_ORIG";

    /**
     * Create and edit buttons share the label "Webseite auswählen", which is also the button name
     * quoted in the ERROR_NO_WP_SELECTED text.
     */
    public static final String BUTTON_CREATE                = "BUTTON_CREATE";
    public static final String BUTTON_EDIT                  = "BUTTON_EDIT";
    /**
     * Unlike the Danish labels, the title and description labels here end in a bare colon while
     * the timeout label keeps a trailing space, so the spacing after each label differs by key.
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
     * The text contains a {0} placeholder that remains literal unless formatted with
     * java.text.MessageFormat, which inserts the first argument; for example "a, b" yields
     * "Portlet-Parameter a, b werden Clipping-Parametern zugeordnet. ..." Any apostrophe added
     * here would have to be doubled, since MessageFormat treats a single one as a quote.
     */
    public static final String ERROR_PARAMS_NO_VALUE       = "ERROR_PARAMS_NO_VALUE";


    /**
     * Each row pairs one key with its text; a null in either slot makes the first lookup throw
     * NullPointerException. The HEADER_DEF_INSTR_2ND text ends in a space that is kept as part of
     * the string.
     */
    static final Object[][] contents = {
            {PARAM_CLIP_DESC, "Von Web Clipping Studio generiert"},

            {HEADER_DEF_TEXT, "Webseite"},

            {HEADER_MAP_TEXT, "Clipping-Parameter"},

            {HEADER_DEF_INSTR_NO_CLIP, "Sie können eine Webseite als Datenquelle benutzen. Wenn "
                    + "das Portlet angezeigt wird, werden Daten aus der Webseite "
                    + "extrahiert. Änderungen an den Daten auf der Webseite "
                    + "werden automatisch in dem Portlet berücksichtigt."
            },
            {HEADER_DEF_INSTR_YES_CLIP, "Sie können eine Webseite als Datenquelle benutzen. Wenn "
                    + "das Portlet angezeigt wird, werden Daten aus der Webseite "
                    + "extrahiert. Änderungen an den Daten auf der Webseite "
                    + "werden automatisch in dem Portlet berücksichtigt."
            },

            {HEADER_DEF_INSTR_2ND, "Wählen Sie die Webseite, und identifizieren Sie "
                    + "einen Bereich (Ausschnitt) der Seite, der als Daten "
                    + "benutzt werden soll. "
            },

            {HEADER_MAP_INSTR, "Ordnen Sie die Clipping-Parameter den Portlet-Parametern "
                    + "zu, damit Werte aus der Seite übergeben werden können. Der "
                    + "Originalwert wird bereitgestellt, damit der Seiten-Designer einen "
                    + "Standardwert für die entsprechenden Portlet-Parameter angeben kann."
            },
            {HEADER_MAP_INSTR_NO_ORIG, "Ordnen Sie die Clipping-Parameter den Portlet-Parametern "
                    + "zu, damit Werte aus der Seite übergeben werden können."
            },

            {BUTTON_CREATE, "Webseite auswählen"},
            {BUTTON_EDIT, "Webseite auswählen"},

            {ATTR_TITLE_LABEL, "Titel:"},
            {ATTR_DESCRIPTION_LABEL, "Beschreibung:"},
            {ATTR_TIMEOUT_LABEL, "Timeout (ms): "},

            {MAP_CLIP_INPUT_NAME, "Clipping-Parameter"},
            {MAP_PARAM_NAME, "Portlet-Parameter"},
            {MAP_CLIP_INPUT_VALUE, "Originalwert"},

            {DATASOURCE_DISPLAY_NAME, "Webseite - Verwenden Sie den "
                    + "bestehenden Web-Inhalt als Datenquelle"},

            {ERROR_NO_WP_SELECTED, "Keine Webseite ausgewählt. Klicken Sie "
                    + "auf \"Webseite auswählen\", um eine gültige Datenquelle "
                    + "für die Webseite zu wählen."},
            {ERROR_PARAMS_NO_VALUE, "Portlet-Parameter {0} werden Clipping-Parametern "
                    + "zugeordnet. Geben Sie Standardwerte für jeden Parameter "
                    + "an, um fortzufahren."},
    };

    /**
     * Hands back the shared array rather than a copy; its pairs are copied into the bundle's map
     * on the first lookup only, so later edits to the array are not seen by that bundle.
     */
    public Object[][] getContents() {
        return contents;
    }
}
