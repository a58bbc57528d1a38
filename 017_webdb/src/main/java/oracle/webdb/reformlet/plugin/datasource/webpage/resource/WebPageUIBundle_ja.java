/*
 * Supplies the ja-locale text for the same web-page data source screens as a ListResourceBundle.
 * It declares the same key constants with the same values as the iw bundle, so one key string
 * works against either locale. getContents passes the static key/value table to the base class,
 * which resolves getString and getObject calls from it. ResourceBundle.getBundle chooses this
 * class for locales matching its _ja suffix.
 */
package oracle.webdb.reformlet.plugin.datasource.webpage.resource;

import java.util.ListResourceBundle;

/**
 * No instance state: every instance reads the same static table, and a key absent from it is
 * resolved through the parent bundle chain.
 */
public class WebPageUIBundle_ja extends ListResourceBundle {
    public static final String PARAM_CLIP_DESC =
        "PARAM_CLIP_DESC";

    public static final String HEADER_DEF_TEXT =
        "HEADER_DEF_TEXT";

    public static final String HEADER_DEF_INSTR_NO_CLIP =
        "HEADER_DEF_INSTR_NO_CLIP";

    /**
     * HEADER_DEF_INSTR_NO_CLIP and HEADER_DEF_INSTR_YES_CLIP are stored with identical fragment
     * sequences, so both keys return the same string in this locale too.
     */
    public static final String HEADER_DEF_INSTR_YES_CLIP =
        "HEADER_DEF_INSTR_YES_CLIP";

    public static final String HEADER_DEF_INSTR_2ND =
        "HEADER_DEF_INSTR_2ND";

    public static final String HEADER_MAP_TEXT =
        "HEADER_MAP_TEXT";

    public static final String HEADER_MAP_INSTR =
        "HEADER_MAP_INSTR";

    /**
     * As in the iw bundle, the stored key is "HEADER_MAP_INSTR_ORIG" rather than the field name,
     * so only a lookup through this constant, or that exact string, reaches the entry below.
     */
    public static final String HEADER_MAP_INSTR_NO_ORIG =
        "HEADER_MAP_INSTR_ORIG";

    /**
     * BUTTON_CREATE and BUTTON_EDIT map to the same text here as well, while staying separate
     * keys.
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
     * In this bundle the timeout label ends in a colon and a space, matching the title and
     * description labels, unlike the iw timeout text, which has no trailing space.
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
     * The stored text embeds {0} with no surrounding spaces, so the formatted argument is joined
     * straight to the neighboring characters; callers must format it with one argument for the
     * placeholder to be replaced.
     */
    public static final String ERROR_PARAMS_NO_VALUE =
        "ERROR_PARAMS_NO_VALUE";

    /**
     * Unicode escapes are translated before the source is parsed, and their hex digits are
     * case-insensitive, so the lower-case and upper-case spellings mixed in these rows give the
     * same characters. The text fragments contain no spaces, and several splits fall inside a
     * single word. The + joins, folded into one constant by the compiler, therefore only wrap
     * source lines; inserting a space at a split would put it into the displayed text.
     */
    static final Object[][] contents =
    {
        {
            PARAM_CLIP_DESC,
            "Web\u30af\u30ea\u30c3\u30D4\u30F3\u30B0\u30FB\u30B9\u30BF\u30B8\u30AA\u306B\u3088\u3063\u3066\u751F\u6210"
        },
        {
            HEADER_DEF_TEXT,
            "Web\u30DA\u30FC\u30B8"
        },
        {
            HEADER_MAP_TEXT,
            "\u30af\u30ea\u30C3\u30D4\u30F3\u30B0\u30FB\u30D1\u30E9\u30E1\u30FC\u30BF"
        },
        {
            HEADER_DEF_INSTR_NO_CLIP,
            "Web\u30DA\u30FC\u30B8\u3092\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u3068\u3057\u3066\u4F7F\u7528\u3067\u304D\u307E\u3059\u3002"
            + "\u30DD\u30FC\u30C8\u30EC\u30C3\u30C8\u304C\u8868\u793A\u3055\u308C\u308B\u3068\u304D\u3001\u30C7\u30FC\u30BF\u306FWeb\u30DA\u30FC\u30B8\u304B\u3089\u62BD\u51FA\u3055\u308C\u307E\u3059\u3002"
            + "Web\u30DA\u30FC\u30B8\u306B\u52A0\u3048\u3089\u308C\u305F\u5909\u66F4\u306F\u81EA\u52D5\u7684\u306B\u30DD\u30FC\u30C8\u30EC\u30C3\u30C8\u306B\u53CD\u6620\u3055\u308C\u307E\u3059\u3002"
        },
        {
            HEADER_DEF_INSTR_YES_CLIP,
            "Web\u30DA\u30FC\u30B8\u3092\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u3068\u3057\u3066\u4F7F\u7528\u3067\u304D\u307E\u3059\u3002"
            + "\u30DD\u30FC\u30C8\u30EC\u30C3\u30C8\u304C\u8868\u793A\u3055\u308C\u308B\u3068\u304D\u3001\u30C7\u30FC\u30BF\u306FWeb\u30DA\u30FC\u30B8\u304B\u3089\u62BD\u51FA\u3055\u308C\u307E\u3059\u3002"
            + "Web\u30DA\u30FC\u30B8\u306B\u52A0\u3048\u3089\u308C\u305F\u5909\u66F4\u306F\u81EA\u52D5\u7684\u306B\u30DD\u30FC\u30C8\u30EC\u30C3\u30C8\u306B\u53CD\u6620\u3055\u308C\u307E\u3059\u3002"
        },
        {
            HEADER_DEF_INSTR_2ND,
            "Web\u30DA\u30FC\u30B8\u3092\u9078\u629E\u3057\u3001"
            + "\u30C7\u30FC\u30BF\u3068\u3057\u3066\u4F7F\u7528\u3059\u308B\u30DA\u30FC"
            + "\u30B8\u306E\u9818\u57DF(\u30AF\u30EA\u30C3\u30D4\u30F3\u30B0)\u3092"
            + "\u6307\u5B9A\u3057\u307E\u3059\u3002"
        },
        {
            HEADER_MAP_INSTR,
            "\u30AF\u30EA\u30C3\u30D4\u30F3\u30B0\u30FB\u30D1"
            + "\u30E9\u30E1\u30FC\u30BF\u3092\u30DD\u30FC\u30C8"
            + "\u30EC\u30C3\u30C8\u30FB\u30D1\u30E9\u30E1\u30FC"
            + "\u30BF\u306B\u30DE\u30C3\u30D7\u3057\u3066\u5024"
            + "\u304C\u30DA\u30FC\u30B8\u304B\u3089\u6E21\u3055"
            + "\u308C\u308B\u3088\u3046\u306B\u3057\u307E\u3059"
            + "\u3002\u5143\u306E\u5024\u306F\u3001\u5BFE\u5FDC"
            + "\u3059\u308B\u30DD\u30FC\u30C8\u30EC\u30C3\u30C8"
            + "\u30FB\u30D1\u30E9\u30E1\u30FC\u30BF\u306E\u30C7"
            + "\u30D5\u30A9\u30EB\u30C8\u5024\u3092\u6307\u5B9A"
            + "\u3067\u304D\u308B\u3088\u3046\u306B\u30DA\u30FC"
            + "\u30B8\u30FB\u30C7\u30B6\u30A4\u30CA\u306B\u63D0"
            + "\u4F9B\u3055\u308C\u307E\u3059\u3002"
        },
        {
            HEADER_MAP_INSTR_NO_ORIG,
            "\u30AF\u30EA\u30C3\u30D4\u30F3\u30B0\u30FB\u30D1\u30E9\u30E1"
            + "\u30FC\u30BF\u3092\u30DD\u30FC\u30C8\u30EC\u30C3\u30C8\u30FB"
            + "\u30D1\u30E9\u30E1\u30FC\u30BF\u306B\u30DE\u30C3\u30D7"
            + "\u3057\u3066\u5024\u304C\u30DA\u30FC\u30B8\u304B\u3089"
            + "\u6E21\u3055\u308C\u308B\u3088\u3046\u306B\u3057\u307E"
            + "\u3059\u3002"
        },
        {
            BUTTON_CREATE,
            "Web\u30DA\u30FC\u30B8\u306E\u9078\u629E"
        },
        {
            BUTTON_EDIT,
            "Web\u30DA\u30FC\u30B8\u306E\u9078\u629E"
        },
        {
            ATTR_TITLE_LABEL,
            "\u30BF\u30A4\u30c8\u30eb: "
        },
        {
            ATTR_DESCRIPTION_LABEL,
            "\u8aac\u660e: "
        },
        {
            ATTR_TIMEOUT_LABEL,
            "\u30bf\u30a4\u30e0\u30a2\u30a6\u30c8(\u30df\u30ea\u79d2): "
        },
        {
            MAP_CLIP_INPUT_NAME,
            "\u30AF\u30EA\u30C3\u30D4\u30F3\u30B0\u30FB\u30D1\u30E9\u30E1\u30FC\u30BF"
        },
        {
            MAP_PARAM_NAME,
            "\u30DD\u30FC\u30C8\u30EC\u30C3\u30C8\u30FB\u30D1\u30E9\u30E1\u30FC\u30BF"
        },
        {
            MAP_CLIP_INPUT_VALUE,
            "\u5143\u306E\u5024"
        },
        {
            DATASOURCE_DISPLAY_NAME,
            "Web\u30DA\u30FC\u30B8 - \u65E2\u5B58\u306EWeb\u30B3\u30F3\u30C6\u30F3\u30C4\u3092\u30C7\u30FC\u30BF\u30BD\u30FC\u30B9\u3068\u3057\u3066\u4F7F\u7528"
        },
        {
            ERROR_NO_WP_SELECTED,
            "Web\u30DA\u30FC\u30B8\u304C\u9078\u629E\u3055\u308C\u3066\u3044\u307E\u305B\u3093\u3002"
            + "\u300CWeb\u30DA\u30FC\u30B8\u306E\u9078\u629E\u300D\u3092\u30AF\u30EA\u30C3\u30AF"
            + "\u3057\u3066\u6709\u52B9\u306AWeb\u30DA\u30FC\u30B8\u30FB\u30C7\u30FC\u30BF"
            + "\u30BD\u30FC\u30B9\u3092\u9078\u629E\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
        },
        {
            ERROR_PARAMS_NO_VALUE,
            "\u30DD\u30FC\u30C8\u30EC\u30C3\u30C8\u30FB\u30D1\u30E9\u30E1\u30FC\u30BF{0}"
            + "\u306F\u30AF\u30EA\u30C3\u30D4\u30F3\u30B0\u30FB\u30D1\u30E9\u30E1\u30FC\u30BF"
            + "\u306B\u30DE\u30C3\u30D7\u3055\u308C\u307E\u3059\u3002\u305D\u308C\u305E\u308C"
            + "\u306E\u30C7\u30D5\u30A9\u30EB\u30C8\u5024\u3092\u6307\u5B9A\u3057\u3066\u7D9A"
            + "\u884C\u3057\u3066\u304F\u3060\u3055\u3044\u3002"
        },
    };

    /**
     * Called by the base class when it first resolves a key; it builds its lookup map from these
     * pairs, so each row needs a non-null String key and a non-null value.
     */
    @Override
    public Object[][] getContents() {
        // Returns the shared static array itself, not a copy.
        return contents;
    }
}
