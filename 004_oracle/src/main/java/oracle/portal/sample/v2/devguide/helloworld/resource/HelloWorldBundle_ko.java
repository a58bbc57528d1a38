package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

public class HelloWorldBundle_ko extends ListResourceBundle
{
    /**
     * Keys are case-sensitive strings. Because contents reads these fields at class
     * initialization, changing a value here changes only this bundle's key while the sibling
     * bundles keep theirs, so lookups by the old name would fall through to the parent bundle.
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
     * The LastUpdated pattern opens with {0, date, full} {0, time, long}, ahead of the rest of the
     * sentence. MessageFormat fills placeholders by index, not by position in the text, so placing
     * them for this language's word order needs no change to the caller's argument array.
     */
    private static final Object[][] contents =
    {
        {"PortletName",             "HelloWorld"},
        {"PortletTitle",            "Hello World \ud3ec\ud2c0\ub9bf"},
        {"PortletDescription",      "Hello World \ud3ec\ud2c0\ub9bf\uc785\ub2c8\ub2e4."},
        {"PortletTimeoutMsg",       "HelloWorld \ud3ec\ud2c0\ub9bf\uc758 \uc2dc\uac04\uc774 \ucd08\uacfc\ub428"},
        {DEFAULT_MSG,               "Oracle Portal Introductory Example\uc5d0 \uc624\uc2e0 {0}\ub2d8\uc744 \ud658\uc601\ud569\ub2c8\ub2e4!"},
        {SESSION_MSG,               "\uc774 \ud3ec\ud2c0\ub9bf\uc740 \uc774 \uc138\uc158\uc5d0\uc11c {0,number,integer}\ubc88 \uc81c\uacf5\ub418\uc5c8\uc2b5\ub2c8\ub2e4."},
        {LANGUAGE_MSG,              "\ud604\uc7ac \uc5b8\uc5b4 \uc124\uc815\uc740 {0}\uc785\ub2c8\ub2e4."},
        {CLEAR_MSG,                 "\uac1c\uc218 \uc9c0\uc6b0\uae30"},
        {HELP_TITLE,                "\ub3c4\uc6c0\ub9d0"},
        {HELP_CONTENT,              "\ub3c4\uc6c0\ub9d0 \uc815\ubcf4 \uc704\uce58!"},
        {ABOUT_TITLE,               "\uc815\ubcf4"},
        {ABOUT_CONTENT,             "\uc815\ubcf4 \uc704\uce58!"},
        {TITLE,                     "\uc81c\ubaa9:"},
        {SHORT_TITLE,               "\uc9e7\uc740 \uc81c\ubaa9:"},
        {LAST_UPDATED,              "{0, date, full} {0, time, long}\uc5d0 \ub9c8\uc9c0\ub9c9\uc73c\ub85c \uac31\uc2e0\ub428"},
        {SESSION_TERMINATED,        "\uc81c\uacf5\uc790 \uc138\uc158\uc774 \uc885\ub8cc\ub418\uc5c8\uc2b5\ub2c8\ub2e4. \ub85c\uadf8\uc544\uc6c3\ud55c \ud6c4 \ub2e4\uc2dc \ub85c\uadf8\uc778\ud558\uc2ed\uc2dc\uc624."}
    };

    public Object[][] getContents()
    {
        return contents;
    }

}
