/*
 * Holds the HelloWorld portlet strings for the el language code under the same sixteen keys as the
 * default bundle, almost every value written as Unicode escapes. ResourceBundle.getBundle locates
 * this class by its _el suffix and chains the default bundle behind it as parent. A lookup for a
 * key missing here therefore returns the default text rather than throwing, which can hide a
 * misspelled key.
 */
package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

/**
 * String resources for HelloWorld sample portlet.
 */
public class HelloWorldBundle_el extends ListResourceBundle
{
  /**
   * Each key must match the default bundle's text exactly, since callers look values up by these
   * strings. The extra spaces used for alignment elsewhere in this file do not change any key or
   * value.
   */
  static public String DEFAULT_MSG = "DefaultMessage";
  static public String SESSION_MSG = "SessionMessage";
  static public String LANGUAGE_MSG = "LanguageMessage";
  static public String CLEAR_MSG = "ClearSession";
  static public String HELP_TITLE = "HelpTitle";
  static public String HELP_CONTENT = "HelpContent";
  static public String ABOUT_TITLE = "AboutTitle";
  static public String ABOUT_CONTENT = "AboutContent";
  static public String LAST_UPDATED = "LastUpdated";
  static public String TITLE = "Title";
  static public String SHORT_TITLE = "ShortTitle";
  static public String SESSION_TERMINATED = "SessionTerminated";

  /**
   * The escapes are resolved by the compiler before the source is parsed, so these strings are
   * ordinary characters at runtime, and the file compiles identically under any source encoding.
   * Placeholders stay as literal ASCII braces inside the escaped text, because MessageFormat must
   * find them. For example, the session message passes a count of 5 through {0,number,integer},
   * and LastUpdated fills both {0, date, full} and {0, time, long} from one Date argument. Day and
   * month names then come from the formatter's locale, not from this table.
   */
  static private final Object[][] contents = {
      {"PortletName",              "HelloWorld"},
      {"PortletTitle",             "\u03a3\u03c5\u03c3\u03c4\u03b1\u03c4\u03b9\u03ba\u03cc \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf \u03c0\u03cd\u03bb\u03b7\u03c2 Hello World"},
      {"PortletDescription",       "\u0391\u03c5\u03c4\u03cc \u03b5\u03af\u03bd\u03b1\u03b9 \u03c4\u03bf \u03c3\u03c5\u03c3\u03c4\u03b1\u03c4\u03b9\u03ba\u03cc \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf \u03c0\u03cd\u03bb\u03b7\u03c2 hello world."},
      {"PortletTimeoutMsg",        "\u0388\u03bb\u03b7\u03be\u03b5 \u03bf \u03b4\u03b9\u03b1\u03b8\u03ad\u03c3\u03b9\u03bc\u03bf\u03c2 \u03c7\u03c1\u03cc\u03bd\u03bf\u03c2 \u03b3\u03b9\u03b1 \u03c4\u03bf \u03c3\u03c5\u03c3\u03c4\u03b1\u03c4\u03b9\u03ba\u03cc \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf \u03c0\u03cd\u03bb\u03b7\u03c2 HelloWorld."},

      {DEFAULT_MSG,                 "\u039a\u03b1\u03bb\u03ce\u03c2 \u03ae\u03bb\u03b8\u03b1\u03c4\u03b5 {0} \u03c3\u03c4\u03bf \u03b5\u03b9\u03c3\u03b1\u03b3\u03c9\u03b3\u03b9\u03ba\u03cc \u03c0\u03b1\u03c1\u03ac\u03b4\u03b5\u03b9\u03b3\u03bc\u03b1 \u03c4\u03bf\u03c5 Oracle Portal!"},
      {SESSION_MSG,                 "\u03a4\u03bf \u03c3\u03c5\u03b3\u03ba\u03b5\u03ba\u03c1\u03b9\u03bc\u03ad\u03bd\u03bf \u03c3\u03c5\u03c3\u03c4\u03b1\u03c4\u03b9\u03ba\u03cc \u03c3\u03c4\u03bf\u03b9\u03c7\u03b5\u03af\u03bf \u03c0\u03cd\u03bb\u03b7\u03c2 \u03ad\u03c7\u03b5\u03b9 \u03b5\u03bc\u03c6\u03b1\u03bd\u03b9\u03c3\u03c4\u03b5\u03af {0,number,integer} \u03c6\u03bf\u03c1\u03ad\u03c2 \u03c3\u03b5 \u03b1\u03c5\u03c4\u03ae \u03c4\u03b7\u03bd \u03c0\u03b5\u03c1\u03af\u03bf\u03b4\u03bf \u03bb\u03b5\u03b9\u03c4\u03bf\u03c5\u03c1\u03b3\u03af\u03b1\u03c2."},
      {LANGUAGE_MSG,                "\u0397 \u03c4\u03c1\u03ad\u03c7\u03bf\u03c5\u03c3\u03b1 \u03c1\u03cd\u03b8\u03bc\u03b9\u03c3\u03b7 \u03b3\u03bb\u03ce\u03c3\u03c3\u03b1\u03c2 \u03b5\u03af\u03bd\u03b1\u03b9 {0}."},
      {CLEAR_MSG,                   "\u0391\u03c0\u03b1\u03bb\u03bf\u03b9\u03c6\u03ae \u03ba\u03b1\u03c4\u03b1\u03bc\u03ad\u03c4\u03c1\u03b7\u03c3\u03b7\u03c2"},
      {HELP_TITLE,                  "\u0392\u03bf\u03ae\u03b8\u03b5\u03b9\u03b1"},
      {HELP_CONTENT,                "\u03a7\u03ce\u03c1\u03bf\u03c2 \u03b3\u03b9\u03b1 \u03b2\u03bf\u03b7\u03b8\u03b7\u03c4\u03b9\u03ba\u03ad\u03c2 \u03c0\u03bb\u03b7\u03c1\u03bf\u03c6\u03bf\u03c1\u03af\u03b5\u03c2!"},
      {ABOUT_TITLE,                 "\u03a0\u03bb\u03b7\u03c1\u03bf\u03c6o\u03c1\u03af\u03b5\u03c2"},
      {ABOUT_CONTENT,               "\u03a7\u03ce\u03c1\u03bf\u03c2 \u03b3\u03b9\u03b1 \u03c0\u03bb\u03b7\u03c1\u03bf\u03c6\u03bf\u03c1\u03af\u03b5\u03c2 \u03c3\u03c7\u03b5\u03c4\u03b9\u03ba\u03ac \u03bc\u03b5 \u03c4\u03bf \u03c0\u03c1\u03bf\u03ca\u03cc\u03bd!"},
      {TITLE,                       "\u03a4\u03af\u03c4\u03bb\u03bf\u03c2:"},
      {SHORT_TITLE,                 "\u03a3\u03cd\u03bd\u03c4\u03bf\u03bc\u03bf\u03c2 \u03c4\u03af\u03c4\u03bb\u03bf\u03c2:"},
      {LAST_UPDATED,                "\u03a4\u03b5\u03bb\u03b5\u03c5\u03c4\u03b1\u03af\u03b1 \u03b5\u03bd\u03b7\u03bc\u03ad\u03c1\u03c9\u03c3\u03b7 \u03ba\u03b1\u03c4\u03ac \u03c4\u03b7\u03bd \u03b7\u03bc\u03b5\u03c1\u03bf\u03bc\u03b7\u03bd\u03af\u03b1 {0, date, full} \u03ba\u03b1\u03b9 \u03ce\u03c1\u03b1 {0, time, long}"},
      {SESSION_TERMINATED,          "\u0397 \u03c0\u03b5\u03c1\u03af\u03bf\u03b4\u03bf\u03c2 \u03bb\u03b5\u03b9\u03c4\u03bf\u03c5\u03c1\u03b3\u03af\u03b1\u03c2 \u03c4\u03bf\u03c5 \u03c0\u03b1\u03c1\u03bf\u03c7\u03ad\u03b1 \u03c4\u03b5\u03c1\u03bc\u03b1\u03c4\u03af\u03c3\u03c4\u03b7\u03ba\u03b5. \u03a0\u03c1\u03ad\u03c0\u03b5\u03b9 \u03bd\u03b1 \u03b1\u03c0\u03bf\u03c3\u03c5\u03bd\u03b4\u03b5\u03b8\u03b5\u03af\u03c4\u03b5 \u03ba\u03b1\u03b9 \u03bd\u03b1 \u03c3\u03c5\u03bd\u03b4\u03b5\u03b8\u03b5\u03af\u03c4\u03b5 \u03be\u03b1\u03bd\u03ac."}
   };

  /**
   * ListResourceBundle calls this lazily, on the first getObject or getString, and loads the pairs
   * into an internal map. A duplicate key would have the later row win, and a null key or value
   * throws at that load.
   */
  public Object[][] getContents()
  {
    // Returns the shared static array rather than a copy. The base class reads it only once per
    // loaded bundle.
    return contents;
  }
}
