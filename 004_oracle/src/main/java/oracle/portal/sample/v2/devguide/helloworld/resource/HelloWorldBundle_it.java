/*
 * Holds the Italian text of the hello world portlet, loaded by ResourceBundle lookup for locales
 * whose language is it. Constants name the keys, contents pairs each key with its text, and
 * getContents passes that table to ListResourceBundle. Texts with {0} are MessageFormat patterns
 * the caller fills in.
 */
package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

public class HelloWorldBundle_it extends ListResourceBundle {
    /**
     * Key constants reused as row keys in contents, so a caller's key and the stored key cannot
     * drift apart.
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
     * DEFAULT_MSG puts {0} first and doubles the apostrophe in nell''esempio, since MessageFormat
     * treats one quote as the start of quoted text; the result shows a single apostrophe.
     */
    private static final Object [][] contents = {
        {"PortletName",
        "HelloWorld"},
        {"PortletTitle",
        "Portlet Hello World"},
        {"PortletDescription",
        "Questo è il portlet Hello World"},
        {"PortletTimeoutMsg",
        "Timeout del portlet HelloWorld"},
        {DEFAULT_MSG,
        "{0} - Benvenuti nell''esempio introduttivo di Oracle Portal"},
        {SESSION_MSG,
        "Questo portlet è stato visualizzato {0,number,integer} volte in questa sessione."},
        {LANGUAGE_MSG,
        "La lingua attualmente impostata è {0}."},
        {CLEAR_MSG,
        "Cancella conteggio"},
        {HELP_TITLE,
        "?"},
        {HELP_CONTENT,
        "Posizione per le informazioni della Guida"},
        {ABOUT_TITLE,
        "Informazioni su"},
        {ABOUT_CONTENT,
        "Posizione per le informazioni sul prodotto"},
        {TITLE,
        "Titolo:"},
        {SHORT_TITLE,
        "Titolo breve:"},
        {LAST_UPDATED,
        "Ultimo aggiornamento il {0, date, full} alle {0, time, long}"},
        {SESSION_TERMINATED,
        "La sessione del provider è stata interrotta. Eseguire il logout e quindi di nuovo il login."},
    };

    /**
     * Returns the shared static array, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
