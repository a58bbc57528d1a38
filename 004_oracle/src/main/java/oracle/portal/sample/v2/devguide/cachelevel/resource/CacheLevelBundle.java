/*
 * Supplies the English texts for a portlet's cache-level display as a ListResourceBundle. Each
 * public key constant pairs with one text in the contents table, and ResourceBundle lookups by
 * those keys return the texts.
 */
package oracle.portal.sample.v2.devguide.cachelevel.resource;

import java.util.ListResourceBundle;

/**
 * This class defines the English messages used by the CacheLevelPortlet class; the other locales
 * translate them under the same keys.
 */
public class CacheLevelBundle extends ListResourceBundle
{
    public static final String GREETING_KEY = "GREETING";
    public static final String LASTACCESS_KEY = "LASTACCESS";
    public static final String CACHELEVEL_KEY = "CACHELEVEL";
    public static final String SESSIONID_KEY = "SESSIONID";
    public static final String NOSESSIONID_KEY = "NOSESSIONID";
    public static final String MULTSESSIONID_KEY = "MULTSESSIONID";
    public static final String LOGINTIME_KEY = "LOGINTIME";
    public static final String NOLOGINTIME_KEY = "NOLOGINTIME";
    public static final String MULTLOGINTIME_KEY = "MULTLOGINTIME";

    /**
     * Key and text pairs. Several texts end in a space, and BundlesTest pins GREETING as "Hello "
     * with that space, so trailing spaces must be kept.
     */
    private static final Object[][] contents =
    {
        {GREETING_KEY,"Hello "},
        {LASTACCESS_KEY,"Time of last access: "},
        {CACHELEVEL_KEY,"The cache level of this portlet is "},
        {SESSIONID_KEY,"Session ID is "},
        {NOSESSIONID_KEY,"No session ID."},
        {MULTSESSIONID_KEY,"Multiple session IDs!"},
        {LOGINTIME_KEY,"Login time is "},
        {NOLOGINTIME_KEY,"No login time."},
        {MULTLOGINTIME_KEY,"Multiple login times!"}
    };

    /**
     * Returns the shared static array itself, not a copy; ListResourceBundle builds its key lookup
     * from it.
     */
    public Object[][] getContents() { return contents; }
}
