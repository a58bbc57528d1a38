package oracle.portal.sample.v2.devguide.cachelevel.resource;

import java.util.ListResourceBundle;

/**
 * This class defines the Simplified Chinese translations of the English messages used by the
 * CacheLevelPortlet class.
 */
public class CacheLevelBundle_zh_CN extends ListResourceBundle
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
        {GREETING_KEY,"Hello"},
        {LASTACCESS_KEY,"\u4E0A\u6B21\u8BBF\u95EE\u65F6\u95F4: "},
        {CACHELEVEL_KEY,"\u6B64 portlet \u7684\u9AD8\u901F\u7F13\u5B58\u7EA7\u522B\u662F"},
        {SESSIONID_KEY, "\u4F1A\u8BDD ID \u662F "},
        {NOSESSIONID_KEY, "\u65E0\u4F1A\u8BDD ID\u3002"},
        {MULTSESSIONID_KEY, "\u5B58\u5728\u591A\u4E2A\u4F1A\u8BDD ID!"},
        {LOGINTIME_KEY, "\u767B\u5F55\u65F6\u95F4\u662F"},
        {NOLOGINTIME_KEY, "\u65E0\u767B\u5F55\u65F6\u95F4\u3002"},
        {MULTLOGINTIME_KEY, "\u5B58\u5728\u591A\u4E2A\u767B\u5F55\u65F6\u95F4!"}
    };

    /**
     * Gets the list of translations defined in this class.
     *
     * @return    Returns an Object array containing the translated messages.
     */
    public Object[][] getContents() { return contents; }
}
