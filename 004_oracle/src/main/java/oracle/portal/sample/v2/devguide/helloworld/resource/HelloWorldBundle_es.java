/*
 * Holds the Spanish text of the hello world portlet, which ResourceBundle lookup loads for locales
 * whose language is es. Public constants name the keys, contents pairs each key with its text, and
 * getContents hands that table to ListResourceBundle. Values holding {0} are MessageFormat
 * patterns the caller fills in.
 */
package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

public class HelloWorldBundle_es extends ListResourceBundle {
    /**
     * Key names shared by callers and the contents rows, so changing one here renames that key on
     * both sides.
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
     * Rows of {key, value}, none null. Formatting SESSION_MSG with 3 gives "Este portlet ha
     * aparecido 3 veces en esta sesión."
     */
    private static final Object [][] contents = {
        {"PortletName", 
        "Hola Gente"},
        {"PortletTitle",
        "Portlet de Hola Gente"},
        {"PortletDescription",
        "Éste es el portlet de Hola Gente."},
        {"PortletTimeoutMsg",
        "Timeout del Portlet de Hola Gente"},
        {DEFAULT_MSG,
        "Bienvenido {0} al Ejemplo de Introducción de Oracle Portal"},
        {SESSION_MSG,
        "Este portlet ha aparecido {0,number,integer} veces en esta sesión."},
        {LANGUAGE_MSG,
        "El valor de idioma actual es {0}."},
        {CLEAR_MSG,
        "Limpiar Contador"},
        {HELP_TITLE,
        "Ayuda"},
        {HELP_CONTENT,
        "La información de Ayuda aparece aquí."},
        {ABOUT_TITLE,
        "Acerca de"},
        {ABOUT_CONTENT,
        "La información sobre Acerca de aparece aquí."},
        {TITLE,
        "Título:"},
        {SHORT_TITLE,
        "Título Abreviado:"},
		{LAST_UPDATED,
        "Última actualización el {0, date, full} a las {0, time, long}"},
		{SESSION_TERMINATED,
		"Ha terminado la sesión de proveedor. Desconecte y vuelva a conectarse"},
    };

    /**
     * Returns the shared static array, not a copy.
     */
    public Object[][] getContents() {
        return contents;
    }
}
