/*
 * Supplies the HelloWorld portlet strings for locales with language code ar, under the same
 * sixteen keys as the default bundle. ResourceBundle.getBundle picks this class by its _ar suffix
 * and sets the default bundle as its parent. A key dropped or misspelled here would quietly
 * resolve to the default text instead of raising an error.
 */
package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

/**
 * The class extends ListResourceBundle rather than the default bundle. The link to the default
 * text comes from getBundle's parent chain, not from inheritance.
 */
public class HelloWorldBundle_ar extends ListResourceBundle
{
  /**
   * Each key string must match the default bundle character for character, because callers look
   * values up by these strings. Aligning them by spaces has no effect on their values.
   */
  static public String DEFAULT_MSG        = "DefaultMessage";
  static public String SESSION_MSG        = "SessionMessage";
  static public String LANGUAGE_MSG       = "LanguageMessage";
  static public String CLEAR_MSG          = "ClearSession";
  static public String HELP_TITLE         = "HelpTitle";
  static public String HELP_CONTENT       = "HelpContent";
  static public String ABOUT_TITLE        = "AboutTitle";
  static public String ABOUT_CONTENT      = "AboutContent";
  static public String LAST_UPDATED       = "LastUpdated";
  static public String TITLE              = "Title";
  static public String SHORT_TITLE        = "ShortTitle";
  static public String SESSION_TERMINATED = "SessionTerminated";

  /**
   * Values are written as Unicode escapes, which the compiler resolves before parsing, so the
   * source stays ASCII and compiles the same under any file encoding. Placeholders such as
   * {0,number,integer} and {0, date, full} stay as plain ASCII braces inside the escaped text,
   * because the formatter must find them literally. Latin words left unescaped pass through
   * unchanged. Entries carry no apostrophes, so no MessageFormat quoting applies here.
   */
  static private final Object[][] contents = {
     {"PortletName", "\u0645\u0631\u062d\u0628\u064b\u0627 \u0623\u064a\u0647\u0627 \u0627\u0644\u0639\u0627\u0644\u0645"},
     {"PortletTitle", "\u0645\u062f\u062e\u0644 \u0645\u0631\u062d\u0628\u064b\u0627 \u0623\u064a\u0647\u0627 \u0627\u0644\u0639\u0627\u0644\u0645"},
     {"PortletDescription", "\u0647\u0630\u0627 \u0647\u0648 \u0645\u062f\u062e\u0644 \u0645\u0631\u062d\u0628\u064b\u0627 \u0623\u064a\u0647\u0627 \u0627\u0644\u0639\u0627\u0644\u0645."},
     {"PortletTimeoutMsg", "\u0627\u0646\u062a\u0647\u064a \u0648\u0642\u062a \u0645\u062f\u062e\u0644 \u0645\u0631\u062d\u0628\u064b\u0627 \u0623\u064a\u0647\u0627 \u0627\u0644\u0639\u0627\u0644\u0645"},

     {DEFAULT_MSG, "\u0645\u0631\u062d\u0628\u064b\u0627 {0} \u0641\u064a \u0627\u0644\u0645\u062b\u0627\u0644 \u0627\u0644\u062a\u0642\u062f\u064a\u0645\u064a \u0644\u0640 Oracle Portal!"},
     {SESSION_MSG, "\u0642\u062f\u0645 \u0647\u0630\u0627 \u0627\u0644\u0645\u062f\u062e\u0644 {0,number,integer} \u0645\u0631\u0629 (\u0645\u0631\u0627\u062a) \u0641\u064a \u062c\u0644\u0633\u0629 \u0627\u0644\u0639\u0645\u0644 \u0647\u0630\u0647."},
     {LANGUAGE_MSG, "\u0625\u0639\u062f\u0627\u062f \u0627\u0644\u0644\u063a\u0629 \u0627\u0644\u062d\u0627\u0644\u064a \u0647\u0648 {0}."},
     {CLEAR_MSG, "\u0645\u0633\u062d \u0627\u0644\u0639\u062f"},
     {HELP_TITLE, "\u062A\u0639\u0644\u064A\u0645\u0627\u062A"},
     {HELP_CONTENT, "\u062A\u0638\u0647\u0631 \u0645\u0639\u0644\u0648\u0645\u0627\u062A \u0627\u0644\u062A\u0639\u0644\u064A\u0645\u0627\u062A \u0647\u0646\u0627!"},
     {ABOUT_TITLE, "\u062D\u0648\u0644"},
     {ABOUT_CONTENT, "\u062A\u0638\u0647\u0631 \u0645\u0639\u0644\u0648\u0645\u0627\u062A \u062D\u0648\u0644 \u0647\u0646\u0627!"},
     {TITLE, "\u0627\u0644\u0639\u0646\u0648\u0627\u0646:"},
     {SHORT_TITLE, "\u0627\u0644\u0639\u0646\u0648\u0627\u0646 \u0627\u0644\u0642\u0635\u064A\u0631:"},
     {LAST_UPDATED, "\u062A\u0627\u0631\u064A\u062E \u0622\u062E\u0631 \u062A\u062D\u062F\u064A\u062B {0, date, full} \u0627\u0644\u0633\u0627\u0639\u0629 {0, time, long}"},
     {SESSION_TERMINATED, "\u062A\u0645 \u0625\u0646\u0647\u0627\u0621 \u062C\u0644\u0633\u0629 \u0639\u0645\u0644 \u0627\u0644\u0645\u0648\u0641\u0631 \u0627\u0644\u062E\u0627\u0635\u0629 \u0628\u0643. \u064A\u0631\u062C\u0649 \u0627\u0644\u062E\u0631\u0648\u062C \u062B\u0645 \u0645\u0639\u0627\u0648\u062F\u0629 \u0627\u0644\u062F\u062E\u0648\u0644"}
     };

  /**
   * Returns the shared static table on every call. ListResourceBundle copies it into its lookup
   * map only on first use, so later edits to the array are not seen by an already loaded bundle.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
