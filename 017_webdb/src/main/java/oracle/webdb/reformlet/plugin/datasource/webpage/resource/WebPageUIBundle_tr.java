/*
 * Supplies Turkish display text for the web page data source screens as a ListResourceBundle,
 * which ResourceBundle.getBundle picks for a Turkish locale under this bundle's base name. Each
 * public constant is a lookup key, and the static contents table pairs every key with its text.
 * getContents hands that table to ListResourceBundle, which builds its key map from it on the
 * first lookup. A key absent here is looked up in the parent bundle chain.
 */
package oracle.webdb.reformlet.plugin.datasource.webpage.resource;

import java.util.ListResourceBundle;

/**
 * The _tr suffix in the class name is what ties this class to the locale, so renaming the class
 * stops Turkish lookups from finding it.
 */
public class WebPageUIBundle_tr extends ListResourceBundle {

    /**
     * Each key's string value, not the constant's name, is what getString matches, so the values
     * must stay identical across every locale variant of this bundle.
     */
    public static final String PARAM_CLIP_DESC             = "PARAM_CLIP_DESC";
    public static final String HEADER_DEF_TEXT             = "HEADER_DEF_TEXT";
    /**
     * The rows for the no-clip and yes-clip instructions hold the same text, so both cases show
     * the user one message. Edit both rows together to keep them in step.
     */
    public static final String HEADER_DEF_INSTR_NO_CLIP    = "HEADER_DEF_INSTR_NO_CLIP";
    public static final String HEADER_DEF_INSTR_YES_CLIP   = "HEADER_DEF_INSTR_YES_CLIP";
    public static final String HEADER_DEF_INSTR_2ND        = "HEADER_DEF_INSTR_2ND";
    public static final String HEADER_MAP_TEXT             = "HEADER_MAP_TEXT";
    public static final String HEADER_MAP_INSTR            = "HEADER_MAP_INSTR";
    /**
     * This constant's value is HEADER_MAP_INSTR_ORIG, not its own name, so a lookup by the literal
     * string HEADER_MAP_INSTR_NO_ORIG finds nothing here.
     */
    public static final String HEADER_MAP_INSTR_NO_ORIG    = "HEADER_MAP_INSTR_ORIG";
    /**
     * The create and edit buttons share one label, and that label is quoted inside the
     * ERROR_NO_WP_SELECTED text, so changing it means updating three rows.
     */
    public static final String BUTTON_CREATE               = "BUTTON_CREATE";
    public static final String BUTTON_EDIT                 = "BUTTON_EDIT";
    /**
     * The label values carry their own colon and trailing space.
     */
    public static final String ATTR_TITLE_LABEL            = "ATTR_TITLE_LABEL";
    public static final String ATTR_DESCRIPTION_LABEL      = "ATTR_DESCRIPTION_LABEL";
    public static final String ATTR_TIMEOUT_LABEL          = "ATTR_TIMEOUT_LABEL";
    public static final String MAP_CLIP_INPUT_NAME         = "MAP_CLIP_INPUT_NAME";
    public static final String MAP_PARAM_NAME              = "MAP_PARAM_NAME";
    public static final String MAP_CLIP_INPUT_VALUE        = "MAP_CLIP_INPUT_VALUE";
    public static final String DATASOURCE_DISPLAY_NAME     = "DATASOURCE_DISPLAY_NAME";
    public static final String ERROR_NO_WP_SELECTED        = "ERROR_NO_WP_SELECTED";
    /**
     * This text starts with the {0} placeholder. getString returns it unformatted, so the caller
     * must substitute an argument, for example through java.text.MessageFormat, or the braces show
     * as is.
     */
    public static final String ERROR_PARAMS_NO_VALUE       = "ERROR_PARAMS_NO_VALUE";

    /**
     * <code>contents</code> contains the message keys and their values. It is a required two dimensional 
     * object array with each row being a key value pair.
     * 
     */
    static final Object[][] contents = {
        { PARAM_CLIP_DESC,          "Web K\u0131rpma St\u00fcdyosu Taraf\u0131ndan Olu\u015fturulmu\u015ftur"},
        { HEADER_DEF_TEXT,          "Web Sayfas\u0131"},
        { HEADER_MAP_TEXT,          "K\u0131rpma Parametreleri"},
        { HEADER_DEF_INSTR_NO_CLIP, "Web sayfas\u0131n\u0131 veri kayna\u011f\u0131 olarak kullanabilirsiniz. Portlet g\u00f6r\u00fcnt\u00fclendi\u011finde, veri web sayfas\u0131ndan se\u00e7ilerek \u00e7\u0131kart\u0131l\u0131r. Web sayfas\u0131ndaki veri \u00fczerinde yap\u0131lan t\u00fcm de\u011fi\u015fiklikler, otomatik olarak portlete yans\u0131t\u0131l\u0131r."},
        { HEADER_DEF_INSTR_YES_CLIP, "Web sayfas\u0131n\u0131 veri kayna\u011f\u0131 olarak kullanabilirsiniz. Portlet g\u00f6r\u00fcnt\u00fclendi\u011finde, veri web sayfas\u0131ndan se\u00e7ilerek \u00e7\u0131kart\u0131l\u0131r. Web sayfas\u0131ndaki veri \u00fczerinde yap\u0131lan t\u00fcm de\u011fi\u015fiklikler, otomatik olarak portlete yans\u0131t\u0131l\u0131r."},
        { HEADER_DEF_INSTR_2ND,      "Web sayfas\u0131n\u0131 se\u00e7in ve sayfan\u0131n veri olarak kullan\u0131lacak alan\u0131n\u0131 (k\u0131rpma) belirleyin."},
        { HEADER_MAP_INSTR,         "De\u011ferlerin sayfadan iletilmesine olanak sa\u011flamak i\u00e7in, k\u0131rpma parametrelerini portlet parametreleriyle e\u015fleyin. Sayfa tasar\u0131mc\u0131s\u0131n\u0131n, ilgili portlet parametresi i\u00e7in bir \u00f6nde\u011fer belirlemesine yard\u0131mc\u0131 olmak amac\u0131yla esas de\u011fer sa\u011flan\u0131r."},
        { HEADER_MAP_INSTR_NO_ORIG, "De\u011ferlerin sayfadan iletilmesine olanak sa\u011flamak i\u00e7in, k\u0131rpma parametrelerini portlet parametreleriyle e\u015fleyin."},
        { BUTTON_CREATE,            "Web Sayfas\u0131 Se\u00e7"},
        { BUTTON_EDIT,              "Web Sayfas\u0131 Se\u00e7"},
        { ATTR_TITLE_LABEL,         "Ba\u015fl\u0131k: "},
        { ATTR_DESCRIPTION_LABEL,   "A\u00e7\u0131klama: "},
        { ATTR_TIMEOUT_LABEL,       "Zaman A\u015f\u0131m\u0131 (ms): "},
        { MAP_CLIP_INPUT_NAME,      "K\u0131rpma Parametresi"},
        { MAP_PARAM_NAME,           "Portlet Parametresi"},
        { MAP_CLIP_INPUT_VALUE,     "Esas De\u011fer"},
        { DATASOURCE_DISPLAY_NAME,  "Web Sayfas\u0131 - Veri kayna\u011f\u0131 olarak mevcut veri kayna\u011f\u0131n\u0131 kullan"},
        { ERROR_NO_WP_SELECTED,     "Se\u00e7ilen web sayfas\u0131 yok. L\u00fctfen ge\u00e7erli bir web sayfas\u0131 veri kayna\u011f\u0131 se\u00e7mek i\u00e7in \"Web Sayfas\u0131 Se\u00e7\" se\u00e7ene\u011fini t\u0131klat\u0131n."},
        { ERROR_PARAMS_NO_VALUE,   "{0} Portlet Parametreleri, K\u0131rpma Parametreleriyle e\u015flenmi\u015f; l\u00fctfen bunlardan her biri i\u00e7in \u00d6nde\u011ferleri belirleyerek devam edin."}
    };

    /**
     * Returns the shared static table itself, not a copy. When ListResourceBundle builds its map,
     * a null key or value throws NullPointerException, and a repeated key keeps the later row.
     */
    public Object[][] getContents() {
      return contents;
    }

}
