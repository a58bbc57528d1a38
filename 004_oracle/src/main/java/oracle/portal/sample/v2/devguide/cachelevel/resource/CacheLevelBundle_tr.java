package oracle.portal.sample.v2.devguide.cachelevel.resource;

import java.util.ListResourceBundle;

/**
 * This class defines the Turkish translations of the English messages used by the
 * CacheLevelPortlet class.
 */
public class CacheLevelBundle_tr extends ListResourceBundle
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
        {GREETING_KEY,"Merhaba "},
        {LASTACCESS_KEY,"Son eri\u015fim zaman\u0131: "},
        {CACHELEVEL_KEY,"Bu portletin \u00f6nbellek d\u00fczeyi "},
        {SESSIONID_KEY,"Oturum No "},
        {NOSESSIONID_KEY,"Oturum No yok."},
        {MULTSESSIONID_KEY,"\u00c7ok say\u0131da oturum numaras\u0131!"},
        {LOGINTIME_KEY,"Oturum a\u00e7ma zaman\u0131 "},
        {NOLOGINTIME_KEY,"Oturum a\u00e7ma zaman\u0131 yok."},
        {MULTLOGINTIME_KEY,"\u00c7ok say\u0131da oturum a\u00e7ma zaman\u0131!"}
    };

    /**
     * Gets the list of translations defined in this class.
     *
     * @return    Returns an Object array containing the translated messages.
     */
    public Object[][] getContents() { return contents; }
}
