package oracle.portal.sample.v2.devguide.cachelevel.resource;

import java.util.ListResourceBundle;

/**
 * This class defines the Swedish translations of the English messages used by the
 * CacheLevelPortlet class.
 */
public class CacheLevelBundle_sv extends ListResourceBundle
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
        {GREETING_KEY,"Hej "},
        {LASTACCESS_KEY,"Tidpunkt f\u00f6r senaste \u00e5tkomst: "},
        {CACHELEVEL_KEY,"Cacheniv\u00e5 f\u00f6r den h\u00e4r portleten \u00e4r "},
        {SESSIONID_KEY,"Sessions-id \u00e4r "},
        {NOSESSIONID_KEY,"Inget sessions-id."},
        {MULTSESSIONID_KEY,"Flera sessions-id:n!"},
        {LOGINTIME_KEY,"Inloggningstiden \u00e4r "},
        {NOLOGINTIME_KEY,"Ingen inloggningstid."},
        {MULTLOGINTIME_KEY,"Flera inloggningstider!"}
    };

    /**
     * Gets the list of translations defined in this class.
     *
     * @return    Returns an Object array containing the translated messages.
     */
    public Object[][] getContents() { return contents; }
}
