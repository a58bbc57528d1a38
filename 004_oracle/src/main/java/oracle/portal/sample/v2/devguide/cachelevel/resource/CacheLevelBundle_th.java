package oracle.portal.sample.v2.devguide.cachelevel.resource;

import java.util.ListResourceBundle;

/**
 * This class defines the Thai translations of the English messages used by the
 * CacheLevelPortlet class.
 */
public class CacheLevelBundle_th extends ListResourceBundle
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
        {GREETING_KEY,"Hello "},
        {LASTACCESS_KEY,"\u0E40\u0E27\u0E25\u0E32\u0E17\u0E35\u0E48\u0E40\u0E02\u0E49\u0E32\u0E43\u0E0A\u0E49\u0E25\u0E48\u0E32\u0E2A\u0E38\u0E14: "},
        {CACHELEVEL_KEY,"\u0E23\u0E30\u0E14\u0E31\u0E1A\u0E41\u0E04\u0E0A\u0E02\u0E2D\u0E07\u0E1E\u0E2D\u0E23\u0E4C\u0E15\u0E40\u0E25\u0E47\u0E15\u0E19\u0E35\u0E49\u0E04\u0E37\u0E2D"},
        {SESSIONID_KEY,"ID \u0E40\u0E0B\u0E2A\u0E0A\u0E31\u0E19\u0E04\u0E37\u0E2D "},
        {NOSESSIONID_KEY,"\u0E44\u0E21\u0E48\u0E21\u0E35 ID \u0E40\u0E0B\u0E2A\u0E0A\u0E31\u0E19"},
        {MULTSESSIONID_KEY,"\u0E21\u0E35 ID \u0E40\u0E0B\u0E2A\u0E0A\u0E31\u0E19\u0E2B\u0E25\u0E32\u0E22\u0E04\u0E48\u0E32!"},
        {LOGINTIME_KEY,"\u0E40\u0E27\u0E25\u0E32\u0E17\u0E35\u0E48\u0E25\u0E47\u0E2D\u0E01\u0E2D\u0E34\u0E19\u0E04\u0E37\u0E2D"},
        {NOLOGINTIME_KEY,"\u0E44\u0E21\u0E48\u0E21\u0E35\u0E40\u0E27\u0E25\u0E32\u0E17\u0E35\u0E48\u0E25\u0E47\u0E2D\u0E01\u0E2D\u0E34\u0E19"},
        {MULTLOGINTIME_KEY,"\u0E21\u0E35\u0E40\u0E27\u0E25\u0E32\u0E25\u0E47\u0E2D\u0E01\u0E2D\u0E34\u0E19\u0E2B\u0E25\u0E32\u0E22\u0E40\u0E27\u0E25\u0E32!"}
    };

    /**
     * Gets the list of translations defined in this class.
     *
     * @return    Returns an Object array containing the translated messages.
     */
    public Object[][] getContents() { return contents; }
}
