/*
 * Holds the Hungarian text of the hello world portlet, loaded by ResourceBundle lookup for locales
 * whose language is hu. Constants name the keys, contents pairs each key with its text, and
 * getContents hands that table to ListResourceBundle, which answers getString from it. Missing
 * keys resolve in the parent bundle.
 */
package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

public class HelloWorldBundle_hu extends ListResourceBundle {
    /**
     * Key names used both by callers and inside contents, keeping the two spellings in step.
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
     * LAST_UPDATED reads argument 0 twice, once as a full date and once as a long time, so the
     * caller passes one Date for both.
     */
    private static final Object [][] contents = {
        {"PortletName", 
        "HelloWorld"},
        {"PortletTitle",
        "Hello World portlet"},
        {"PortletDescription",
        "Ez a Hello World portlet."},
        {"PortletTimeoutMsg",
        "A HelloWorld portletben időtúllépés történt."},
        {DEFAULT_MSG,
        "Üdvözli a(z) {0} Oracle Portal bemutatkozó példája!"},
        {SESSION_MSG,
        "A jelenlegi bejelentkezés során ez a portlet {0,number,integer} alkalommal jelent meg."},
        {LANGUAGE_MSG,
        "Az aktuális nyelvbeállítás: {0}."},
        {CLEAR_MSG,
        "Számláló törlése"},
        {HELP_TITLE,
        "Súgó"},
        {HELP_CONTENT,
        "Ide jönnek a súgóinformációk!"},
        {ABOUT_TITLE,
        "Névjegy"},
        {ABOUT_CONTENT,
        "Ide jönnek a Névjegy információi!"},
        {TITLE,
        "Cím:"},
        {SHORT_TITLE,
        "Rövid cím:"},
		{LAST_UPDATED,
        "Utolsó frissítés: {0, date, full}, időpont: {0, time, long}"},
		{SESSION_TERMINATED,
		"A szolgáltatóval befejeződött a munkamenet. Jelentkezzen ki, majd jelentkezzen be újra."},
    };

    /**
     * Returns the static array itself, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
