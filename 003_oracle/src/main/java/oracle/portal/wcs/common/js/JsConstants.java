package oracle.portal.wcs.common.js;

/**
 * Texts the script handlers look for.
 */
public interface JsConstants
{
    /**
     * Upper case with no closing '>', so content is upper-cased before matching and tags with
     * attributes still match.
     */
    public static final String TAG_SCRIPT_UCASE = "<SCRIPT";
    public static final String END_TAG_SCRIPT_UCASE = "</SCRIPT";
}
