/*
 * Supplies the Spanish text for the web-page data source screens as a ListResourceBundle: each
 * public constant is a lookup key, and contents pairs each of those keys with its translated
 * string. ResourceBundle.getBundle picks this class for a Spanish locale, and ListResourceBundle
 * then calls getContents to build its key-to-string map, so callers pass a constant to getString.
 */
package oracle.webdb.reformlet.plugin.datasource.webpage.resource;

import java.util.ListResourceBundle;

public class WebPageUIBundle_es extends ListResourceBundle
{
    /**
     * Each key is a public static final String set from a literal, so the compiler copies its
     * value into calling classes; changing a value means recompiling those callers too.
     */
    public static final String PARAM_CLIP_DESC               = "PARAM_CLIP_DESC";

    public static final String HEADER_DEF_TEXT               = "HEADER_DEF_TEXT";

    public static final String HEADER_DEF_INSTR_NO_CLIP      = "HEADER_DEF_INSTR_NO_CLIP";

    public static final String HEADER_DEF_INSTR_YES_CLIP     = "HEADER_DEF_INSTR_YES_CLIP";

    public static final String HEADER_DEF_INSTR_2ND          = "HEADER_DEF_INSTR_2ND";

    public static final String HEADER_MAP_TEXT               = "HEADER_MAP_TEXT";

    public static final String HEADER_MAP_INSTR              = "HEADER_MAP_INSTR";

    /**
     * The stored key string is HEADER_MAP_INSTR_ORIG, not the constant's own name, so a lookup
     * written as a literal must use that string, while a lookup through this constant matches the
     * contents row.
     */
    public static final String HEADER_MAP_INSTR_NO_ORIG      = "HEADER_MAP_INSTR_ORIG";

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
     * The text for this key holds the placeholder {0}, placed where the list of portlet parameters
     * goes in the sentence; a MessageFormat call with one argument fills it, and a plain getString
     * leaves the braces in the text.
     */
    public static final String ERROR_PARAMS_NO_VALUE         = "ERROR_PARAMS_NO_VALUE";

    /**
     * Each row is the key first and the shown text second. The row order differs from the constant
     * order and has no effect, since the rows are loaded into a map. The two HEADER_DEF_INSTR keys
     * carry the same paragraph, as BUTTON_CREATE and BUTTON_EDIT carry the same label.
     */
    static final Object[][] contents                         =
    {
            { PARAM_CLIP_DESC, "Generado por Web Clipping Studio" },
            { HEADER_DEF_TEXT, "Página Web" },
            { HEADER_MAP_TEXT, "Parámetros de Clip" },
            { HEADER_DEF_INSTR_NO_CLIP,
                    "Puede utilizar una página Web como origen de datos. Cuando se muestre el portlet, "
                            + "se extraerán los datos de la página Web. Cualquier cambio en los datos de la página Web "
                            + "se refleja automáticamente en el portlet." },
            { HEADER_DEF_INSTR_YES_CLIP,
                    "Puede utilizar una página Web como origen de datos. Cuando se muestre el portlet, "
                            + "se extraerán los datos de la página Web. Cualquier cambio en los datos de la página Web "
                            + "se refleja automáticamente en el portlet." },
            { HEADER_DEF_INSTR_2ND,
                    "Seleccione la página Web e identifique un área (clip) de la página que desea utilizar como datos." },
            { HEADER_MAP_INSTR,
                    "Asigne los parámetros de clip a los parámetros del portlet para permitir que los valores se transfieran "
                            + "desde la página. El valor original se proporciona para ayudar al diseñador de página a especificar un "
                            + "valor por defecto para el parámetro correspondiente del portlet." },
            { HEADER_MAP_INSTR_NO_ORIG,
                    "Asigne los parámetros de clip a los parámetros del portlet para permitir que los valores se transfieran "
                            + "desde la página." },
            { BUTTON_CREATE, "Seleccionar Página Web" },
            { BUTTON_EDIT,   "Seleccionar Página Web" },
            { ATTR_TITLE_LABEL, "Título: " }, { ATTR_DESCRIPTION_LABEL,
                    "Descripción: " }, { ATTR_TIMEOUT_LABEL, "Timeout (ms): " },
            { MAP_CLIP_INPUT_NAME, "Parámetro de Clip" },
            { MAP_PARAM_NAME, "Parámetro del Portlet" },
            { MAP_CLIP_INPUT_VALUE, "Valor Original" },
            { DATASOURCE_DISPLAY_NAME,
                    "Página Web: Utilizar contenido Web existente como origen de datos" },
            { ERROR_NO_WP_SELECTED,
                    "No se ha seleccionado ninguna página Web. Haga clic en \"Seleccionar Página Web\" para "
                            + "seleccionar un origen de datos de página Web válido." },
            { ERROR_PARAMS_NO_VALUE,
                    "Los parámetros del portlet {0} están asignados a los parámetros de clip. Especifique valores por defecto para "
                            + "cada uno para continuar." } };

    /**
     * Hands ListResourceBundle the shared static table itself, which the superclass reads to build
     * its own lookup map.
     */
    public Object[][] getContents()
    {
        return contents;
    }

}
