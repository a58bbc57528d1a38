package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

public class HelloWorldBundle_pl extends ListResourceBundle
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
     * The escaped quotes put literal double quotes into PortletDescription and AboutContent.
     * DefaultMessage starts with argument 0, so formatting it with the argument guest yields text
     * beginning "guest -- witamy".
     */
    private static final Object[][] contents =
    {
        {"PortletName",             "HelloWorld"},
        {"PortletTitle",            "Portlet Hello World"},
        {"PortletDescription",      "To jest portlet \"Hello World\"."},
        {"PortletTimeoutMsg",       "Upłynął limit czasu portletu Hello World"},
        {DEFAULT_MSG,               "{0} -- witamy w przykładzie wprowadzającym do systemu Oracle Portal!"},
        {SESSION_MSG,               "Ten portlet był wypełniany w tej sesji {0,number,integer} raz(y)."},
        {LANGUAGE_MSG,              "Bieżące ustawienie językowe to {0}."},
        {CLEAR_MSG,                 "Wyczyść licznik"},
        {HELP_TITLE,                "Pomoc"},
        {HELP_CONTENT,              "Tu występują informacje Pomocy!"},
        {ABOUT_TITLE,               "Informacje o"},
        {ABOUT_CONTENT,             "Tutaj są wstawiane \"Informacje o\"!"},
        {TITLE,                     "Tytuł:"},
        {SHORT_TITLE,               "Krótki tytuł:"},
        {LAST_UPDATED,              "Ostatnio aktualizowano dnia {0, date, full} o godz. {0, time, long}"},
        {SESSION_TERMINATED,        "Sesja dostawcy została zakończona. Proszę się wylogować, a następnie ponownie zalogować"}
    };

    /**
     * Exposes the private static table, whose keys are the same as those of the other language
     * bundles in this package, so a lookup resolves in whichever bundle getBundle chose.
     */
    public Object[][] getContents()
    {
        return contents;
    }

}
