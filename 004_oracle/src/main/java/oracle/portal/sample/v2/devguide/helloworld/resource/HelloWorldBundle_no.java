package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

public class HelloWorldBundle_no extends ListResourceBundle
{
    /**
     * Each field is public, static and reassignable, but contents stores the field's value at
     * class initialization, so a later reassignment leaves this bundle's keys unchanged.
     */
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
     * ListResourceBundle requires each row to be a two-element pair with a String key. In
     * SessionMessage, {0,number,integer} rounds half-even to a whole number, so an argument of 2.5
     * prints as 2.
     */
    private static final Object[][] contents =
    {
        {"PortletName",             "HelloWorld"},
        {"PortletTitle",            "Portletten HelloWorld"},
        {"PortletDescription",      "Dette er portletten HelloWorld."},
        {"PortletTimeoutMsg",       "Portletten HelloWorld fikk tidsavbrudd"},
        {DEFAULT_MSG,               "\u00D8nsker {0} velkommen til introduksjonseksemplet for Oracle Portal!"},
        {SESSION_MSG,               "Denne portleten har gjengitt {0,number,integer} ganger i denne \u00F8kten."},
        {LANGUAGE_MSG,              "Gjeldende spr\u00E5kinnstilling er {0}."},
        {CLEAR_MSG,                 "Nullstill antall"},
        {HELP_TITLE,                "Hjelp"},
        {HELP_CONTENT,              "Hjelp-informasjon kommer her!"},
        {ABOUT_TITLE,               "Om"},
        {ABOUT_CONTENT,             "Om-informasjon kommer her!"},
        {TITLE,                     "Tittel:"},
        {SHORT_TITLE,               "Kort tittel:"},
        {LAST_UPDATED,              "Sist oppdatert den {0, date, full} klokken {0, time, long}"},
        {SESSION_TERMINATED,        "Leverand\u00F8rsesjonen ble avsluttet. Logg av og logg p\u00E5 igjen"}
    };

    /**
     * Rows are read only through this method, and ResourceBundle builds its map from them on the
     * first lookup.
     */
    public Object[][] getContents()
    {
        return contents;
    }

}
