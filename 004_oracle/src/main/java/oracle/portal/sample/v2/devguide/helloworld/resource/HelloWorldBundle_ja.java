package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

public class HelloWorldBundle_ja extends ListResourceBundle
{
    /**
     * The field values serve as lookup keys and must match the keys in the sibling language
     * bundles; a key absent here falls back to a parent bundle, or getString throws
     * MissingResourceException if no bundle has it.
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
     * Both {0, date, full} and {0, time, long} in LastUpdated read argument 0, so one Date
     * supplies the date and the time. The SessionMessage {0,number,integer} rounds to a whole
     * number and adds locale grouping, so 1234.6 formats as 1,235.
     */
    private static final Object[][] contents =
    {
        {"PortletName",             "HelloWorld"},
        {"PortletTitle",            "Hello World \u30DD\u30FC\u30C8\u30EC\u30C3\u30C8"},
        {"PortletDescription",      "\u3053\u308C\u306FHello World\u30DD\u30FC\u30C8\u30EC\u30C3\u30C8\u3067\u3059\u3002"},
        {"PortletTimeoutMsg",       "Hello World\u30DD\u30FC\u30C8\u30EC\u30C3\u30C8\u306F\u30BF\u30A4\u30E0\u30A2\u30A6\u30C8\u306B\u306A\u308A\u307E\u3057\u305F"},
        {DEFAULT_MSG,               "{0} Oracle Portal\u30B5\u30F3\u30D7\u30EB\u3078\u3088\u3046\u3053\u305D\u3002"},
        {SESSION_MSG,               "\u3053\u306E\u30DD\u30FC\u30C8\u30EC\u30C3\u30C8\u306F\u3001\u3053\u306E\u30BB\u30C3\u30B7\u30E7\u30F3\u3067 {0,number,integer} \u56DE\u63CF\u753B\u3055\u308C\u3066\u3044\u307E\u3059\u3002"},
        {LANGUAGE_MSG,              "\u73FE\u5728\u306E\u8A00\u8A9E\u8A2D\u5B9A\u306F\u3001{0}\u3067\u3059\u3002"},
        {CLEAR_MSG,                 "\u30AB\u30A6\u30F3\u30C8\u6570\u6D88\u53BB"},
        {HELP_TITLE,                "\u30D8\u30EB\u30D7"},
        {HELP_CONTENT,              "\u30D8\u30EB\u30D7\u60C5\u5831\u304C\u3053\u3053\u306B\u8868\u793A\u3055\u308C\u307E\u3059\u3002"},
        {ABOUT_TITLE,               "\u30D0\u30FC\u30B8\u30E7\u30F3\u60C5\u5831"},
        {ABOUT_CONTENT,             "\u30D0\u30FC\u30B8\u30E7\u30F3\u60C5\u5831\u304C\u3053\u3053\u306B\u8868\u793A\u3055\u308C\u307E\u3059\u3002"},
        {TITLE,                     "\u30BF\u30A4\u30C8\u30EB:"},
        {SHORT_TITLE,               "\u77ED\u3044\u30BF\u30A4\u30C8\u30EB:"},
        {LAST_UPDATED,              "\u6700\u7D42\u66F4\u65B0: {0, date, full}  {0, time, long}"},
        {SESSION_TERMINATED,        "\u30D7\u30ED\u30D0\u30A4\u30C0\u30FB\u30BB\u30C3\u30B7\u30E7\u30F3\u304C\u7D42\u4E86\u3057\u307E\u3057\u305F\u3002\u30ED\u30B0\u30A2\u30A6\u30C8\u3057"
            + "\u3066\u304B\u3089\u3082\u3046\u4E00\u5EA6\u30ED\u30B0\u30A4\u30F3\u3057\u3066\u304F\u3060\u3055\u3044\u3002"}
    };

    /**
     * Hands back the static table created at class initialization. The two SessionTerminated
     * literals joined with + are folded into one constant string at compile time, so that entry
     * costs no runtime concatenation.
     */
    public Object[][] getContents()
    {
        return contents;
    }

}
