/*
 * Supplies Finnish text for the web-page data source screens: the public constants name the lookup
 * keys, and contents maps each to its Finnish string, which ListResourceBundle reads through
 * getContents. The key strings are the same as in the other language bundles, so the same calling
 * code finds the Finnish text when the locale is Finnish.
 */
package oracle.webdb.reformlet.plugin.datasource.webpage.resource;

import java.util.ListResourceBundle;

public class WebPageUIBundle_fi extends ListResourceBundle
{
    public static final String PARAM_CLIP_DESC               = "PARAM_CLIP_DESC";

    public static final String HEADER_DEF_TEXT               = "HEADER_DEF_TEXT";

    /**
     * The NO_CLIP and YES_CLIP keys map to the same Finnish paragraph, so whichever one a caller
     * picks, the user sees identical instructions.
     */
    public static final String HEADER_DEF_INSTR_NO_CLIP      = "HEADER_DEF_INSTR_NO_CLIP";

    public static final String HEADER_DEF_INSTR_YES_CLIP     = "HEADER_DEF_INSTR_YES_CLIP";

    public static final String HEADER_DEF_INSTR_2ND          = "HEADER_DEF_INSTR_2ND";

    public static final String HEADER_MAP_TEXT               = "HEADER_MAP_TEXT";

    public static final String HEADER_MAP_INSTR              = "HEADER_MAP_INSTR";

    public static final String HEADER_MAP_INSTR_NO_ORIG      = "HEADER_MAP_INSTR_ORIG";

    public static final String BUTTON_CREATE                 = "BUTTON_CREATE";

    public static final String BUTTON_EDIT                   = "BUTTON_EDIT";

    public static final String ATTR_TITLE_LABEL              = "ATTR_TITLE_LABEL";

    public static final String ATTR_DESCRIPTION_LABEL        = "ATTR_DESCRIPTION_LABEL";

    /**
     * Label values end with a colon and a space, so text placed right after them stays separated;
     * the timeout label gives its unit as milliseconds.
     */
    public static final String ATTR_TIMEOUT_LABEL            = "ATTR_TIMEOUT_LABEL";

    public static final String MAP_CLIP_INPUT_NAME           = "MAP_CLIP_INPUT_NAME";

    public static final String MAP_PARAM_NAME                = "MAP_PARAM_NAME";

    public static final String MAP_CLIP_INPUT_VALUE          = "MAP_CLIP_INPUT_VALUE";

    public static final String DATASOURCE_DISPLAY_NAME       = "DATASOURCE_DISPLAY_NAME";

    public static final String ERROR_NO_WP_SELECTED          = "ERROR_NO_WP_SELECTED";

    /**
     * The Finnish text for this key keeps the {0} placeholder right after the words for portlet
     * parameters; a MessageFormat call with one argument puts the parameter list there, and a
     * plain getString leaves the braces visible.
     */
    public static final String ERROR_PARAMS_NO_VALUE         = "ERROR_PARAMS_NO_VALUE";

    /**
     * Several rows share a source line here, for example BUTTON_EDIT with ATTR_TITLE_LABEL; each
     * inner brace pair is still one key and its text, and the line layout has no effect on the
     * table.
     */
    static final Object[][] contents                         =
    {
            { PARAM_CLIP_DESC, "Luotu Web Clipping Studio -ohjelmalla" },
            { HEADER_DEF_TEXT, "Web-sivu" },
            { HEADER_MAP_TEXT, "Leikkeen parametrit" },
            { HEADER_DEF_INSTR_NO_CLIP,
                    "Voit käyttää Web-sivua tietolähteenä. Kun portlet-sovellus tulee näkyviin, sen tiedot poimitaan "
                            + "Web-sivulta. Web-sivun tietojen muutokset näkyvät automaattisesti portlet-sovelluksessa." },
            { HEADER_DEF_INSTR_YES_CLIP,
                    "Voit käyttää Web-sivua tietolähteenä. Kun portlet-sovellus tulee näkyviin, sen tiedot poimitaan "
                            + "Web-sivulta. Web-sivun tietojen muutokset näkyvät automaattisesti portlet-sovelluksessa." },
            { HEADER_DEF_INSTR_2ND,
                    "Valitse Web-sivu ja määritä tietoina käytettävä sivun alue (leike)." },
            { HEADER_MAP_INSTR,
                    "Määritä leikeparametrit portlet-sovelluksen parametreja vastaaviksi, jotta sivulta voidaan välittää "
                            + "arvoja. Alkuperäinen arvo on tarkoitettu sivun suunnittelijan avuksi vastaavan "
                            + "portlet-sovelluksen parametrin määrittämisessä." },
            { HEADER_MAP_INSTR_NO_ORIG,
                    "Määritä leikeparametrit portlet-sovelluksen parametreja vastaaviksi, jotta sivulta voidaan välittää "
                            + "arvoja." },
            { BUTTON_CREATE, "Valitse Web-sivu" }, { BUTTON_EDIT,
                    "Valitse Web-sivu" }, { ATTR_TITLE_LABEL, "Otsikko: " },
            { ATTR_DESCRIPTION_LABEL, "Kuvaus: " },
            { ATTR_TIMEOUT_LABEL, "Aikakatkaisu (ms): " },
            { MAP_CLIP_INPUT_NAME, "Leikeparametri" },
            { MAP_PARAM_NAME, "Portlet-sovelluksen parametri" },
            { MAP_CLIP_INPUT_VALUE, "Alkuperäinen arvo" },
            { DATASOURCE_DISPLAY_NAME,
                    "Web-sivu - Käytä olemassa olevaa Web-sisältöä tietolähteenä" },
            { ERROR_NO_WP_SELECTED,
                    "Web-sivua ei ole valittu. Valitse kelvollinen Web-sivu tietolähteeksi napsauttamalla "
                            + "Valitse Web-sivu." },
            { ERROR_PARAMS_NO_VALUE,
                    "Portlet-sovelluksen parametrit {0} on määritetty leikeparametreja vastaaviksi. Jatka "
                            + "määrittämällä molempien parametrien oletusarvot." } };

    /**
     * Returns the static table itself, so every instance of this bundle reads the same 19 pairs.
     */
    public Object[][] getContents()
    {
        return contents;
    }

}
