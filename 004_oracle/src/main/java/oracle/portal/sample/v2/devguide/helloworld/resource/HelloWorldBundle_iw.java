/*
 * Supplies Hebrew-locale text for a portlet as sixteen key/value rows that ResourceBundle lookup
 * serves when this locale is chosen. The public key fields supply most row keys, and
 * ListResourceBundle reads the rows through getContents to answer getString calls.
 */
package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

public class HelloWorldBundle_iw extends ListResourceBundle
{
    /**
     * Static initializers run in textual order, so these fields hold their values before contents
     * is built below; moving contents above them would fill those rows with null keys.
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
     * Placeholders such as {0} are MessageFormat arguments; if a value goes through MessageFormat,
     * the doubled apostrophes in PortletTimeoutMsg print as single apostrophes, while a lone
     * apostrophe opens a quoted run.
     */
    private static final Object[][] contents =
    {
        {"PortletName",             "\u05E9\u05DC\u05D5\u05DD"},
        {"PortletTitle",            "ה-Portlet \'שלום\'"},
        {"PortletDescription",      "זהו ה-portlet 'שלום'."},
        {"PortletTimeoutMsg",       "פסק זמן ב-portlet ''שלום''."},
        {DEFAULT_MSG,               "ברוך הבא {0} להדגמה המציגה את Oracle Portal!"},
        {SESSION_MSG,               "Portlet זה הוצג {0,number,integer} פעמים במושב זה."},
        {LANGUAGE_MSG,              "השפה הנוכחית המוגדרת היא {0}."},
        {CLEAR_MSG,                 "אפס ספירה"},
        {HELP_TITLE,                "עזרה"},
        {HELP_CONTENT,              "המידע אודות העזרה מופיע כאן!"},
        {ABOUT_TITLE,               "אודות"},
        {ABOUT_CONTENT,             "המידע אודות המוצר מופיע כאן!"},
        {TITLE,                     "כותרת:"},
        {SHORT_TITLE,               "כותרת קצרה:"},
        {LAST_UPDATED,              "עדכון אחרון ב-{0, date, full} ב-{0, time, long}"},
        {SESSION_TERMINATED,        "מושב הספק שלך הסתיים. התנתק והתחבר שוב"}
    };

    public Object[][] getContents()
    {
        return contents;
    }

}
