/*
 * Holds the Spanish text of the hello world portlet for the es_ES locale. ResourceBundle lookup
 * tries this class before HelloWorldBundle_es, and both define the same sixteen keys with the same
 * text, so for es_ES every key resolves here. Constants name the keys that contents pairs with
 * text, and getContents returns that table.
 */
package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

public class HelloWorldBundle_es_ES extends ListResourceBundle {
    /**
     * Key constants also used as row keys in contents, so callers and the table spell each key the
     * same way.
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
     * LAST_UPDATED uses argument 0 twice, so a single Date supplies both the full date and the
     * long time.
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
