/*
 * Supplies French text for the web-page data source screens, pairing each public key constant with
 * its French string in contents. ListResourceBundle calls getContents to load these pairs, and
 * callers fetch a string by passing a constant to getString. The labels follow French spacing,
 * with a space before the colon as in Titre : .
 */
package oracle.webdb.reformlet.plugin.datasource.webpage.resource;

import java.util.ListResourceBundle;

public class WebPageUIBundle_fr extends ListResourceBundle
{
    public static final String PARAM_CLIP_DESC               = "PARAM_CLIP_DESC";

    public static final String HEADER_DEF_TEXT               = "HEADER_DEF_TEXT";

    public static final String HEADER_DEF_INSTR_NO_CLIP      = "HEADER_DEF_INSTR_NO_CLIP";

    public static final String HEADER_DEF_INSTR_YES_CLIP     = "HEADER_DEF_INSTR_YES_CLIP";

    public static final String HEADER_DEF_INSTR_2ND          = "HEADER_DEF_INSTR_2ND";

    public static final String HEADER_MAP_TEXT               = "HEADER_MAP_TEXT";

    public static final String HEADER_MAP_INSTR              = "HEADER_MAP_INSTR";

    /**
     * As in the other locale bundles, the value here is HEADER_MAP_INSTR_ORIG; a lookup through
     * this constant matches the contents row whatever the constant's name suggests.
     */
    public static final String HEADER_MAP_INSTR_NO_ORIG      = "HEADER_MAP_INSTR_ORIG";

    /**
     * BUTTON_CREATE and BUTTON_EDIT both read Sélectionner une page Web, the same words the
     * ERROR_NO_WP_SELECTED text tells the user to click, so these three strings should be kept in
     * step.
     */
    public static final String BUTTON_CREATE                 = "BUTTON_CREATE";

    public static final String BUTTON_EDIT                   = "BUTTON_EDIT";

    public static final String ATTR_TITLE_LABEL              = "ATTR_TITLE_LABEL";

    public static final String ATTR_DESCRIPTION_LABEL        = "ATTR_DESCRIPTION_LABEL";

    public static final String ATTR_TIMEOUT_LABEL            = "ATTR_TIMEOUT_LABEL";

    public static final String MAP_CLIP_INPUT_NAME           = "MAP_CLIP_INPUT_NAME";

    public static final String MAP_PARAM_NAME                = "MAP_PARAM_NAME";

    public static final String MAP_CLIP_INPUT_VALUE          = "MAP_CLIP_INPUT_VALUE";

    public static final String DATASOURCE_DISPLAY_NAME       = "DATASOURCE_DISPLAY_NAME";

    public static final String ERROR_NO_WP_SELECTED          = "ERROR_NO_WP_SELECTED";

    /**
     * The text for this key is the only one here with a {0} placeholder and a doubled apostrophe,
     * in d''extrait; under java.text.MessageFormat the doubled quote prints as a single apostrophe
     * and {0} takes the first argument.
     */
    public static final String ERROR_PARAMS_NO_VALUE         = "ERROR_PARAMS_NO_VALUE";

    /**
     * The other rows use a single apostrophe, as in Paramètres d'extrait, which prints as written
     * when the text is shown directly; moving such text into a message that goes through
     * MessageFormat would need the quote doubled, or the apostrophe would vanish and open a quoted
     * section.
     */
    static final Object[][] contents                         =
    {
            { PARAM_CLIP_DESC, "Généré par Web Clipping Studio" },
            { HEADER_DEF_TEXT, "Page Web" },
            { HEADER_MAP_TEXT, "Paramètres d'extrait" },
            { HEADER_DEF_INSTR_NO_CLIP,
                    "Vous pouvez utiliser une page Web comme source de données. Une fois le portlet affiché, "
                            + "les données sont extraites de la page Web. Les modifications apportées aux données de cette page Web "
                            + "sont automatiquement répercutées dans le portlet." },
            { HEADER_DEF_INSTR_YES_CLIP,
                    "Vous pouvez utiliser une page Web comme source de données. Une fois le portlet affiché, "
                            + "les données sont extraites de la page Web. Les modifications apportées aux données de cette page Web "
                            + "sont automatiquement répercutées dans le portlet." },
            { HEADER_DEF_INSTR_2ND,
                    "Sélectionnez la page Web et identifiez une zone (extrait) de la page à utiliser comme données." },
            { HEADER_MAP_INSTR,
                    "Mettez en correspondance les paramètres de l'extrait avec ceux du portlet afin que les valeurs puissent être "
                            + "transmises à partir de la page. La valeur d'origine est fournie pour aider le concepteur de page à "
                            + "indiquer une valeur par défaut pour le paramètre de portlet correspondant." },
            { HEADER_MAP_INSTR_NO_ORIG,
                    "Mettez en correspondance les paramètres de l'extrait avec ceux du portlet afin que les valeurs puissent être "
                            + "transmises à partir de la page." },
            { BUTTON_CREATE, "Sélectionner une page Web" }, { BUTTON_EDIT,
                    "Sélectionner une page Web" }, { ATTR_TITLE_LABEL,
                    "Titre : " }, { ATTR_DESCRIPTION_LABEL, "Description : " },
            { ATTR_TIMEOUT_LABEL, "Temporisation (ms) : " },
            { MAP_CLIP_INPUT_NAME, "Paramètre d'extrait" },
            { MAP_PARAM_NAME, "Paramètre de portlet" },
            { MAP_CLIP_INPUT_VALUE, "Valeur d'origine" },
            { DATASOURCE_DISPLAY_NAME,
                    "Page Web - Utiliser le contenu Web existant comme source de données" },
            { ERROR_NO_WP_SELECTED,
                    "Aucune page Web sélectionnée. Cliquez sur Sélectionner une page Web pour sélectionner une source de données "
                            + "(page Web) valide." },
            { ERROR_PARAMS_NO_VALUE,
                    "Les paramètres de portlet {0} sont mis en correspondance avec les paramètres d''extrait. Pour continuer, "
                            + "spécifiez les valeurs par défaut de chaque paramètre." } };

    /**
     * Returns the static array itself, the one table that ListResourceBundle reads for every
     * French instance.
     */
    public Object[][] getContents()
    {
        return contents;
    }

}
