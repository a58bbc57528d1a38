/*
 * Holds the Canadian French text of the hello world portlet for the fr_CA locale. ResourceBundle
 * lookup tries this class before HelloWorldBundle_fr; its sixteen keys and texts match that
 * bundle, so for fr_CA every key resolves here. Constants name the keys, contents pairs them with
 * text, and getContents exposes the table.
 */
package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

public class HelloWorldBundle_fr_CA extends ListResourceBundle {
    /**
     * Key constants that double as row keys in contents.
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
     * Rows of {key, value}; formatting SESSION_MSG with 5 yields "Ce portlet a été affiché 5 fois
     * lors de cette session."
     */
    private static final Object [][] contents = {
        {"PortletName", 
        "HelloWorld"},
    {"PortletTitle",
    "Portlet Hello World"},
    {"PortletDescription",
    "Il s'agit du portlet hello world."},
    {"PortletTimeoutMsg",
    "Temporisation du portlet HelloWorld"},
    {DEFAULT_MSG,
    "Bienvenue {0} dans l''exemple de portail Oracle Portal !"},
    {SESSION_MSG,
    "Ce portlet a été affiché {0,number,integer} fois lors de cette session."},
    {LANGUAGE_MSG,
    "La langue courante est paramétrée sur {0}."},
    {CLEAR_MSG,
    "Effacer le compte"},
    {HELP_TITLE,
    "Aide"},
    {HELP_CONTENT,
    "Emplacement des informations d'aide"},
    {ABOUT_TITLE,
    "A propos de"},
    {ABOUT_CONTENT,
    "Emplacement des informations à propos de l'application"},
    {TITLE,
    "Titre :"},
    {SHORT_TITLE,
    "Titre abrégé :"},
    {LAST_UPDATED,
    "Dernière mise à jour le {0, date, full} à {0, time, long}"},
    {SESSION_TERMINATED,
    "Votre session de fournisseur d'accès a été interrompue. Déconnectez-vous, puis reconnectez-vous"},
    };

    /**
     * Returns the shared static array, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
