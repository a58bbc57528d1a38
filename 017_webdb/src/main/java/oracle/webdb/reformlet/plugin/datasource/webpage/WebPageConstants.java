/*
 * Shared constants: a default buffer capacity, plus the prefix and four key suffixes that make up
 * each clipping parameter label.
 */
package oracle.webdb.reformlet.plugin.datasource.webpage;

public class WebPageConstants {
    static final int DEFAULT_BUFFLEN = 64;

    final public static String CLIP_PARAM_PREFIX = "_orawcs_clipParam";
    final public static String PARAM_NAME        = "ParamName";
    final public static String PARAM_DEF_VAL     = "DefaultValue";
    final public static String PARAM_DISP_NAME   = "DisplayName";
    final public static String PARAM_MAP_INDEX   = "MapIndex";
}
