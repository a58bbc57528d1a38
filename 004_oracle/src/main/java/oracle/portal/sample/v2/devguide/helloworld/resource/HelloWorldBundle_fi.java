/*
 * Holds the Finnish text of the hello world portlet, loaded by ResourceBundle lookup for locales
 * whose language is fi. Each constant names a key, the contents table pairs keys with text, and
 * ListResourceBundle reads that table through getContents to answer getString calls. Keys absent
 * here resolve in the parent bundle.
 */
package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

public class HelloWorldBundle_fi extends ListResourceBundle {
    /**
     * SESSION_MSG expects a number argument; {0,number,integer} formats it as a whole number, so
     * 3.0 prints as 3.
     */
    public static String DEFAULT_MSG = "DefaultMessage";
    public static String SESSION_MSG = "SessionMessage";
    public static String LANGUAGE_MSG = "LanguageMessage";
    public static String CLEAR_MSG = "ClearSession";
    public static String HELP_TITLE = "HelpTitle";
    public static String HELP_CONTENT = "HelpContent";
    public static String ABOUT_TITLE = "AboutTitle";
    public static String ABOUT_CONTENT = "AboutContent";
    public static String LAST_UPDATED = "LastUpdated";
    public static String TITLE = "Title";
    public static String SHORT_TITLE = "ShortTitle";
    public static String SESSION_TERMINATED = "SessionTerminated";

    /**
     * Each row is {key, value}; a null in either place makes ListResourceBundle throw
     * NullPointerException when it builds its lookup.
     */
    private static final Object [][] contents = {
        {"PortletName", 
        "HelloWorld"},
        {"PortletTitle",
        "Hello World -portlet-sovellus"},
        {"PortletDescription",
        "Tämä on Hello World -portlet-sovellus"},
        {"PortletTimeoutMsg",
        "HelloWorld-portlet-sovelluksen aikakatkaisu"},
        {DEFAULT_MSG,
        "Tervetuloa {0} Oracle Portal -ohjelman käyttöön johdattavaan esimerkkiin!"},
        {SESSION_MSG,
        "Tämä portlet-sovellus on muodostanut tietoja {0,number,integer} kertaa tässä istunnossa."},
        {LANGUAGE_MSG,
        "Kielen asetus on {0}."},
        {CLEAR_MSG,
        "Tyhjennä määrä"},
        {HELP_TITLE,
        "Ohje"},
        {HELP_CONTENT,
        "Ohjetiedot tulevat tähän."},
        {ABOUT_TITLE,
        "Tietoja"},
        {ABOUT_CONTENT,
        "Tietoja-kohta tuleetähän."},
        {TITLE,
        "Otsikko:"},
        {SHORT_TITLE,
        "Lyhyt otsikko:"},
		{LAST_UPDATED,
        "Viimeksi päivitetty {0, date, full} kello {0, time, long}"},
		{SESSION_TERMINATED,
		"Toimittajaistunto on lopetettu. Kirjaudu ulos ja uudelleen sisään"},
    };

    /**
     * Returns the static array itself rather than a copy.
     */
    public Object[][] getContents() {
    	return contents;
    	}
}
