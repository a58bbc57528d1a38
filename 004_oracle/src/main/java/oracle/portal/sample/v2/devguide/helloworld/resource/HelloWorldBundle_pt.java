package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

public class HelloWorldBundle_pt extends ListResourceBundle
{
    /**
     * The key constants are repeated in each language bundle rather than shared. A new key has to
     * be added to this class and its siblings alike, or lookups in this locale fall back to the
     * parent bundle.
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
     * With argument 12, SessionMessage formats to "Este portlet foi apresentado 12 vezes nesta
     * sessão.". LastUpdated formats argument 0 twice, the date in full style and the time in long
     * style.
     */
    private static final Object[][] contents =
    {
        {"PortletName",             "HelloWorld"},
        {"PortletTitle",            "Portlet Olá"},
        {"PortletDescription",      "Este é o portlet Olá."},
        {"PortletTimeoutMsg",       "Tempo de espera esgotado do Portlet Olá"},
        {DEFAULT_MSG,               "Bem-vindo {0} ao Exemplo Introdutório do Oracle Portal!"},
        {SESSION_MSG,               "Este portlet foi apresentado {0,number,integer} vezes nesta sessão."},
        {LANGUAGE_MSG,              "A definição de língua actual é {0}."},
        {CLEAR_MSG,                 "Limpar contagem"},
        {HELP_TITLE,                "Auxílio"},
        {HELP_CONTENT,              "Localização das informações do Auxílio!"},
        {ABOUT_TITLE,               "Acerca de"},
        {ABOUT_CONTENT,             "Localização das informações de Acerca de!"},
        {TITLE,                     "Título:"},
        {SHORT_TITLE,               "Título Parcial:"},
        {LAST_UPDATED,              "Última actualização em {0, date, full} às {0, time, long}"},
        {SESSION_TERMINATED,        "A sessão de fornecedor foi terminada. Saia de sessão e entre novamente em sessão"}
    };

    public Object[][] getContents()
    {
        return contents;
    }

}
