/*
 * Supplies the iw-locale text for the web-page data source screens as a ListResourceBundle. Each
 * public constant is a lookup key, the contents table pairs every key with its translated string,
 * and getContents hands that table to the base class, which then serves getString and getObject
 * calls from it. ResourceBundle.getBundle picks this class when the requested locale matches the
 * _iw suffix of its name, and a key missing here is looked up in the parent bundle chain. Because
 * the table is keyed by the constants' values, a caller must pass the value, not the field name.
 */
package oracle.webdb.reformlet.plugin.datasource.webpage.resource;

import java.util.ListResourceBundle;

/**
 * The class keeps no instance state; all lookups resolve through the one static table, so every
 * instance returns the same strings.
 */
public class WebPageUIBundle_iw extends ListResourceBundle {
    /**
     * Keys are public constants so callers can pass them to getString rather than retyping
     * literals; the table below uses the same fields, so changing a value changes the key that
     * callers and table agree on.
     */
    public static final String PARAM_CLIP_DESC =
        "PARAM_CLIP_DESC";

    public static final String HEADER_DEF_TEXT =
        "HEADER_DEF_TEXT";

    /**
     * The entries for HEADER_DEF_INSTR_NO_CLIP and HEADER_DEF_INSTR_YES_CLIP are built from the
     * same literal fragments in the same order, so in this locale both keys yield an identical
     * string.
     */
    public static final String HEADER_DEF_INSTR_NO_CLIP =
        "HEADER_DEF_INSTR_NO_CLIP";

    public static final String HEADER_DEF_INSTR_YES_CLIP =
        "HEADER_DEF_INSTR_YES_CLIP";

    public static final String HEADER_DEF_INSTR_2ND =
        "HEADER_DEF_INSTR_2ND";

    public static final String HEADER_MAP_TEXT =
        "HEADER_MAP_TEXT";

    public static final String HEADER_MAP_INSTR =
        "HEADER_MAP_INSTR";

    /**
     * Field name and value differ here: the key stored in the table is "HEADER_MAP_INSTR_ORIG". A
     * lookup through this constant succeeds. A lookup with the literal "HEADER_MAP_INSTR_NO_ORIG"
     * finds nothing in this bundle and falls through to the parent chain, ending in
     * MissingResourceException if no parent has it.
     */
    public static final String HEADER_MAP_INSTR_NO_ORIG =
        "HEADER_MAP_INSTR_ORIG";

    /**
     * BUTTON_CREATE and BUTTON_EDIT are distinct keys whose stored texts are
     * character-for-character the same, so either can be retranslated separately without touching
     * callers.
     */
    public static final String BUTTON_CREATE =
        "BUTTON_CREATE";

    public static final String BUTTON_EDIT =
        "BUTTON_EDIT";

    public static final String ATTR_TITLE_LABEL =
        "ATTR_TITLE_LABEL";

    public static final String ATTR_DESCRIPTION_LABEL =
        "ATTR_DESCRIPTION_LABEL";

    /**
     * The timeout text ends in a colon with no following space, whereas the title and description
     * texts end in a colon and a space, so a value placed right after these labels is spaced
     * differently.
     */
    public static final String ATTR_TIMEOUT_LABEL =
        "ATTR_TIMEOUT_LABEL";


    public static final String MAP_CLIP_INPUT_NAME =
        "MAP_CLIP_INPUT_NAME";

    public static final String MAP_PARAM_NAME =
        "MAP_PARAM_NAME";

    public static final String MAP_CLIP_INPUT_VALUE =
        "MAP_CLIP_INPUT_VALUE";

    public static final String DATASOURCE_DISPLAY_NAME =
        "DATASOURCE_DISPLAY_NAME";

    public static final String ERROR_NO_WP_SELECTED =
        "ERROR_NO_WP_SELECTED";

    /**
     * The text for this key holds the placeholder {0}, so it is meant to be run through a
     * MessageFormat-style formatter with one argument; read raw through getString, the braces stay
     * in the output.
     */
    public static final String ERROR_PARAMS_NO_VALUE =
        "ERROR_PARAMS_NO_VALUE";

    /**
     * Each row is a key and value pair; the base class needs a non-null String key and a non-null
     * value and throws NullPointerException on a null when it reads the table. Literals joined
     * with + are folded by the compiler into one constant, so the fragment splits only shape the
     * source. The space closing each fragment is what separates words, and dropping one would run
     * two words together. Row order does not affect lookup, and the comma after the last row is
     * legal in an array initializer.
     */
    static final Object[][] contents =
    {
        {
            PARAM_CLIP_DESC,
            "\u05E0\u05D5\u05E6\u05E8 \u05D1\u05D0\u05DE\u05E6\u05E2\u05D5\u05EA Web Clipping Studio"
        },
        {
            HEADER_DEF_TEXT,
            "\u05D3\u05E3 \u05D0\u05D9\u05E0\u05D8\u05E8\u05E0\u05D8"
        },
        {
            HEADER_MAP_TEXT,
            "\u05E4\u05E8\u05DE\u05D8\u05E8\u05D9\u05DD \u05E9\u05DC \u05D2\u05D6\u05D9\u05E8\u05D4"
        },
        {
            HEADER_DEF_INSTR_NO_CLIP,
            "\u05EA\u05D5\u05DB\u05DC "
            + "\u05DC\u05D4\u05E9\u05EA\u05DE\u05E9 \u05D1\u05D3\u05E3 \u05D0\u05D9\u05E0\u05D8\u05E8\u05E0\u05D8 "
            + "\u05DB\u05DE\u05E7\u05D5\u05E8 \u05E0\u05EA\u05D5\u05E0\u05D9\u05DD. "
            + "\u05DB\u05D0\u05E9\u05E8 \u05DE\u05D5\u05E6\u05D2 \u05D4-portlet, "
            + "\u05D4\u05E0\u05EA\u05D5\u05E0\u05D9\u05DD \u05DE\u05D7\u05D5\u05DC\u05E6\u05D9\u05DD "
            + "\u05DE\u05D3\u05E3 \u05D4\u05D0\u05D9\u05E0\u05D8\u05E8\u05E0\u05D8. "
            + "\u05D4\u05E9\u05D9\u05E0\u05D5\u05D9\u05D9\u05DD "
            + "\u05D4\u05DE\u05D1\u05D5\u05E6\u05E2\u05D9\u05DD "
            + "\u05D1\u05E0\u05EA\u05D5\u05E0\u05D9\u05DD "
            + "\u05E9\u05D1\u05D3\u05E3 "
            + "\u05D4\u05D0\u05D9\u05E0\u05D8\u05E8\u05E0\u05D8 "
            + "\u05D1\u05D0\u05D9\u05DD "
            + "\u05DC\u05D9\u05D3\u05D9 "
            + "\u05D1\u05D9\u05D8\u05D5\u05D9 "
            + "\u05D1\u05D0\u05D5\u05E4\u05DF "
            + "\u05D0\u05D5\u05D8\u05D5\u05DE\u05D8\u05D9 "
            + "\u05D1-portlet."
        },
        {
            HEADER_DEF_INSTR_YES_CLIP,
            "\u05EA\u05D5\u05DB\u05DC "
            + "\u05DC\u05D4\u05E9\u05EA\u05DE\u05E9 \u05D1\u05D3\u05E3 \u05D0\u05D9\u05E0\u05D8\u05E8\u05E0\u05D8 "
            + "\u05DB\u05DE\u05E7\u05D5\u05E8 \u05E0\u05EA\u05D5\u05E0\u05D9\u05DD. "
            + "\u05DB\u05D0\u05E9\u05E8 \u05DE\u05D5\u05E6\u05D2 \u05D4-portlet, "
            + "\u05D4\u05E0\u05EA\u05D5\u05E0\u05D9\u05DD \u05DE\u05D7\u05D5\u05DC\u05E6\u05D9\u05DD "
            + "\u05DE\u05D3\u05E3 \u05D4\u05D0\u05D9\u05E0\u05D8\u05E8\u05E0\u05D8. "
            + "\u05D4\u05E9\u05D9\u05E0\u05D5\u05D9\u05D9\u05DD "
            + "\u05D4\u05DE\u05D1\u05D5\u05E6\u05E2\u05D9\u05DD "
            + "\u05D1\u05E0\u05EA\u05D5\u05E0\u05D9\u05DD "
            + "\u05E9\u05D1\u05D3\u05E3 "
            + "\u05D4\u05D0\u05D9\u05E0\u05D8\u05E8\u05E0\u05D8 "
            + "\u05D1\u05D0\u05D9\u05DD "
            + "\u05DC\u05D9\u05D3\u05D9 "
            + "\u05D1\u05D9\u05D8\u05D5\u05D9 "
            + "\u05D1\u05D0\u05D5\u05E4\u05DF "
            + "\u05D0\u05D5\u05D8\u05D5\u05DE\u05D8\u05D9 "
            + "\u05D1-portlet."
        },
        {
            HEADER_DEF_INSTR_2ND,
            "\u05D1\u05D7\u05E8 "
            + "\u05D0\u05EA "
            + "\u05D3\u05E3 "
            + "\u05D4\u05D0\u05D9\u05E0\u05D8\u05E8\u05E0\u05D8 "
            + "\u05D5\u05D6\u05D4\u05D4 "
            + "\u05D0\u05D6\u05D5\u05E8 (\u05D2\u05D6\u05D9\u05E8\u05D4) "
            + "\u05E9\u05DC "
            + "\u05D4\u05D3\u05E3 "
            + "\u05DC\u05E9\u05D9\u05DE\u05D5\u05E9 "
            + "\u05DB\u05E0\u05EA\u05D5\u05E0\u05D9\u05DD."
        },
        {
            HEADER_MAP_INSTR,
            "\u05DE\u05E4\u05D4 "
            + "\u05D0\u05EA "
            + "\u05D4\u05E4\u05E8\u05DE\u05D8\u05E8\u05D9\u05DD "
            + "\u05E9\u05DC "
            + "\u05D4\u05D2\u05D6\u05D9\u05E8\u05D4 "
            + "\u05DC\u05E4\u05E8\u05DE\u05D8\u05E8\u05D9\u05DD "
            + "\u05E9\u05DC "
            + "\u05D4-portlet "
            + "\u05DB\u05D3\u05D9 "
            + "\u05DC\u05D0\u05E4\u05E9\u05E8 "
            + "\u05DC\u05E2\u05E8\u05DB\u05D9\u05DD "
            + "\u05DC\u05E2\u05D1\u05D5\u05E8 "
            + "\u05DE\u05D4\u05D3\u05E3. "
            + "\u05D4\u05E2\u05E8\u05DA "
            + "\u05D4\u05DE\u05E7\u05D5\u05E8\u05D9 "
            + "\u05DE\u05E1\u05D5\u05E4\u05E7 "
            + "\u05DB\u05D3\u05D9 "
            + "\u05DC\u05E2\u05D6\u05D5\u05E8 "
            + "\u05DC\u05DE\u05E2\u05E6\u05D1 "
            + "\u05D4\u05D3\u05E3 "
            + "\u05DC\u05D4\u05D2\u05D3\u05D9\u05E8 "
            + "\u05E2\u05E8\u05DA "
            + "\u05DB\u05D1\u05E8\u05D9\u05E8\u05EA "
            + "\u05DE\u05D7\u05D3\u05DC "
            + "\u05E2\u05D1\u05D5\u05E8 "
            + "\u05E4\u05E8\u05DE\u05D8\u05E8 "
            + "\u05D4-portlet "
            + "\u05D4\u05DE\u05EA\u05D0\u05D9\u05DD."
        },
        {
            HEADER_MAP_INSTR_NO_ORIG,
            "\u05DE\u05E4\u05D4 "
            + "\u05D0\u05EA "
            + "\u05D4\u05E4\u05E8\u05DE\u05D8\u05E8\u05D9\u05DD "
            + "\u05E9\u05DC "
            + "\u05D4\u05D2\u05D6\u05D9\u05E8\u05D4 "
            + "\u05DC\u05E4\u05E8\u05DE\u05D8\u05E8\u05D9\u05DD "
            + "\u05E9\u05DC "
            + "\u05D4-portlet "
            + "\u05DB\u05D3\u05D9 "
            + "\u05DC\u05D0\u05E4\u05E9\u05E8 "
            + "\u05DC\u05E2\u05E8\u05DB\u05D9\u05DD "
            + "\u05DC\u05E2\u05D1\u05D5\u05E8 "
            + "\u05DE\u05D4\u05D3\u05E3."
        },
        {
            BUTTON_CREATE,
            "\u05D1\u05D7\u05E8 \u05D3\u05E3 \u05D0\u05D9\u05E0\u05D8\u05E8\u05E0\u05D8"
        },
        {
            BUTTON_EDIT,
            "\u05D1\u05D7\u05E8 \u05D3\u05E3 \u05D0\u05D9\u05E0\u05D8\u05E8\u05E0\u05D8"
        },
        {
            ATTR_TITLE_LABEL,
            "\u05DB\u05D5\u05EA\u05E8\u05EA: "
        },
        {
            ATTR_DESCRIPTION_LABEL,
            "\u05EA\u05D9\u05D0\u05D5\u05E8: "
        },
        {
            ATTR_TIMEOUT_LABEL,
            "\u05E4\u05E1\u05E7 "
            + "\u05D6\u05DE\u05DF "
            + "(\u05D1\u05D0\u05DC\u05E4\u05D9\u05D5\u05EA "
            + "\u05D4\u05E9\u05E0\u05D9\u05D9\u05D4):"
        },
        {
            MAP_CLIP_INPUT_NAME,
            "\u05E4\u05E8\u05DE\u05D8\u05E8 \u05D2\u05D6\u05D9\u05E8\u05D4"
        },
        {
            MAP_PARAM_NAME,
            "\u05E4\u05E8\u05DE\u05D8\u05E8 \u05D4-Portlet"
        },
        {
            MAP_CLIP_INPUT_VALUE,
            "\u05E2\u05E8\u05DA \u05DE\u05E7\u05D5\u05E8\u05D9"
        },
        {
            DATASOURCE_DISPLAY_NAME,
            "\u05D3\u05E3 "
            + "\u05D0\u05D9\u05E0\u05D8\u05E8\u05E0\u05D8 "
            + "- \u05DE\u05E9\u05EA\u05DE\u05E9 \u05D1\u05EA\u05D5\u05DB\u05DF "
            + "\u05D0\u05D9\u05E0\u05D8\u05E8\u05E0\u05D8 \u05E7\u05D9\u05D9\u05DD "
            + "\u05DB\u05DE\u05E7\u05D5\u05E8 "
            + "\u05E0\u05EA\u05D5\u05E0\u05D9\u05DD"
        },
        {
            ERROR_NO_WP_SELECTED,
            "\u05DC\u05D0 \u05E0\u05D1\u05D7\u05E8 "
            + "\u05D3\u05E3 \u05D0\u05D9\u05E0\u05D8\u05E8\u05E0\u05D8. "
            + "\u05DC\u05D7\u05E5 \u05E2\u05DC "
            + "\"\u05D1\u05D7\u05E8 \u05D3\u05E3 \u05D0\u05D9\u05E0\u05D8\u05E8\u05E0\u05D8\" "
            + "\u05DB\u05D3\u05D9 "
            + "\u05DC\u05D1\u05D7\u05D5\u05E8 "
            + "\u05DE\u05E7\u05D5\u05E8 "
            + "\u05E0\u05EA\u05D5\u05E0\u05D9\u05DD "
            + "\u05EA\u05E7\u05E3 "
            + "\u05E9\u05DC "
            + "\u05D3\u05E3 "
            + "\u05D0\u05D9\u05E0\u05D8\u05E8\u05E0\u05D8."
        },
        {
            ERROR_PARAMS_NO_VALUE,
            "\u05E4\u05E8\u05DE\u05D8\u05E8\u05D9\u05DD "
            + "\u05E9\u05DC "
            + "Portlet "
            + "{0} "
            + "\u05DE\u05DE\u05D5\u05E4\u05D9\u05DD "
            + "\u05DC\u05E4\u05E8\u05DE\u05D8\u05E8\u05D9\u05DD "
            + "\u05E9\u05DC "
            + "\u05D4\u05D2\u05D6\u05D9\u05E8\u05D4; "
            + "\u05D4\u05D2\u05D3\u05E8 "
            + "\u05E2\u05E8\u05DB\u05D9 "
            + "\u05D1\u05E8\u05D9\u05E8\u05EA "
            + "\u05DE\u05D7\u05D3\u05DC "
            + "\u05E2\u05D1\u05D5\u05E8 "
            + "\u05DB\u05DC "
            + "\u05D0\u05D7\u05D3 "
            + "\u05DE\u05D4\u05DD "
            + "\u05D5\u05D4\u05DE\u05E9\u05DA."
        },
    };

    /**
     * The base class calls this when it first needs a key and builds its own map from the returned
     * pairs; if a key appeared in two rows, the row read later would win.
     */
    @Override
    public Object[][] getContents() {
        // Hands back the shared static array itself, not a copy.
        return contents;
    }
}
