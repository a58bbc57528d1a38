package oracle.portal.sample.v2.devguide.cachelevel.resource;

import java.util.ListResourceBundle;

/**
 * This class defines the Traditional Chinese translations of the English messages used by the
 * CacheLevelPortlet class.
 */
public class CacheLevelBundle_zh_TW extends ListResourceBundle
{
    //Define constants to be used in referencing the messages required by this 
    //portlet's Java code. These constants must exactly match the KEYS
    //used in the contents definition below.
    /**
     * Name of the GREETING message
     */
    public static final String GREETING_KEY = "GREETING";
    /**
     * Name of the LASTACCESS message
     */
    public static final String LASTACCESS_KEY = "LASTACCESS";
    /**
     * Name of the CACHELEVEL message
     */
    public static final String CACHELEVEL_KEY = "CACHELEVEL";
    /**
     * Name of the SESSIONID message
     */
    public static final String SESSIONID_KEY = "SESSIONID";
    /**
     * Name of the NOSESSIONID message
     */
    public static final String NOSESSIONID_KEY = "NOSESSIONID";
    /**
     * Name of the MULTSESSIONID message
     */
    public static final String MULTSESSIONID_KEY = "MULTSESSIONID";
    /**
     * Name of the LOGINTIME message
     */
    public static final String LOGINTIME_KEY = "LOGINTIME";
    /**
     * Name of the NOLOGINTIME message
     */
    public static final String NOLOGINTIME_KEY = "NOLOGINTIME";
    /**
     * Name of the MULTLOGINTIME message
     */
    public static final String MULTLOGINTIME_KEY = "MULTLOGINTIME";

    private static final Object[][] contents =
    {   //Define the translated messages. The keys provided must match those above.
        {GREETING_KEY,"\u6B61\u8FCE "},
        {LASTACCESS_KEY,"\u4E0A\u6B21\u5B58\u53D6\u6642\u9593: "},
        {CACHELEVEL_KEY,"\u6B64\u5165\u53E3\u7DB2\u7AD9\u61C9\u7528\u7A0B\u5F0F\u7684\u5FEB\u53D6\u5C64\u6B21\u662F "},
        {SESSIONID_KEY, "\u968E\u6BB5\u4F5C\u696D ID \u662F "},
        {NOSESSIONID_KEY, "\u6C92\u6709\u968E\u6BB5\u4F5C\u696D ID."},
        {MULTSESSIONID_KEY, "\u6709\u591A\u500B\u968E\u6BB5\u4F5C\u696D ID!"},
        {LOGINTIME_KEY, "\u767B\u5165\u6642\u9593\u662F "},
        {NOLOGINTIME_KEY, "\u6C92\u6709\u767B\u5165\u6642\u9593."},
        {MULTLOGINTIME_KEY, "\u6709\u591A\u500B\u767B\u5165\u6642\u9593!"}
    };

    /**
     * Gets the list of translations defined in this class.
     *
     * @return    Returns an Object array containing the translated messages.
     */
    public Object[][] getContents() { return contents; }
}
