package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

public class HelloWorldBundle_nl extends ListResourceBundle
{
    public static String DEFAULT_MSG              = "DefaultMessage";
    public static String SESSION_MSG              = "SessionMessage";
    public static String LANGUAGE_MSG             = "LanguageMessage";
    public static String CLEAR_MSG                = "ClearSession";
    public static String HELP_TITLE               = "HelpTitle";
    public static String HELP_CONTENT             = "HelpContent";
    public static String ABOUT_TITLE              = "AboutTitle";
    public static String ABOUT_CONTENT            = "AboutContent";
    public static String LAST_UPDATED             = "LastUpdated";
    public static String TITLE                    = "Title";
    public static String SHORT_TITLE              = "ShortTitle";
    public static String SESSION_TERMINATED       = "SessionTerminated";
    /**
     * Traced through the patterns, SessionMessage with argument 3 yields "Deze portlet is 3 keer
     * in deze sessie weergegeven.", and LastUpdated takes a single Date as argument 0 for both its
     * date part and its time part.
     */
    private static final Object[][] contents =
    {
        {"PortletName",             "Hallo wereld"},
        {"PortletTitle",            "Portlet Hallo wereld"},
        {"PortletDescription",      "Dit is de portlet Hallo wereld."},
        {"PortletTimeoutMsg",       "Timeout van de portlet Hallo wereld."},
        {DEFAULT_MSG,               "Welkom {0} bij het introductievoorbeeld van Oracle Portal!"},
        {SESSION_MSG,               "Deze portlet is {0,number,integer} keer in deze sessie weergegeven."},
        {LANGUAGE_MSG,              "De huidige taalinstelling is {0}."},
        {CLEAR_MSG,                 "Telling wissen"},
        {HELP_TITLE,                "Help"},
        {HELP_CONTENT,              "Hier komt de Help."},
        {ABOUT_TITLE,               "Info"},
        {ABOUT_CONTENT,             "Hier komt de info."},
        {TITLE,                     "Titel:"},
        {SHORT_TITLE,               "Korte titel:"},
        {LAST_UPDATED,              "Laatst bijgewerkt op {0, date, full} om {0, time, long}"},
        {SESSION_TERMINATED,        "Uw providersessie is be\u00ebindigd. Log uit en log vervolgens opnieuw in."}
    };

    /**
     * The table is static, so every instance of this bundle class returns the same array.
     */
    public Object[][] getContents()
    {
        return contents;
    }

}
