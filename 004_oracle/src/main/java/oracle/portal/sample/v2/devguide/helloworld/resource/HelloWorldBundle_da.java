/*
 * Holds the HelloWorld portlet strings for the da language code under the same sixteen keys as the
 * default bundle, with non-ASCII letters written as Unicode escapes. getBundle chooses it by
 * suffix, and the default bundle behind it answers any key absent here.
 */
package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

/**
 * String resources for HelloWorld sample portlet.
 */
public class HelloWorldBundle_da extends ListResourceBundle
{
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
   * Several values contain a single apostrophe and carry no placeholders. If a placeholder is ever
   * added to one and the string goes through MessageFormat, each apostrophe must be doubled,
   * because a lone apostrophe starts a quoted section that hides the braces after it. LastUpdated
   * uses argument 0 for both the date and the time, so one Date produces both parts in the
   * formatter's locale.
   */
  static private final Object[][] contents = {
      {"PortletName",              "HelloWorld"},
      {"PortletTitle",             "Portlet'en Hello World"},
      {"PortletDescription",       "Dette er portlet'en Hello World."},
      {"PortletTimeoutMsg",        "Timeout opstod for portlet'en HelloWorld"},

      {DEFAULT_MSG,                 "Velkommen {0} til Oracle Portal-introduktionseksempel!"},
      {SESSION_MSG,                 "Denne portlet er gengivet {0,number,integer} gange i denne session."},
      {LANGUAGE_MSG,                "Den aktuelle sprogindstilling er {0}."},
      {CLEAR_MSG,                   "Ryd antal"},
      {HELP_TITLE,                  "Hj\u00e6lp"},
      {HELP_CONTENT,                "Hj\u00e6lpeoplysninger placeres her!"},
      {ABOUT_TITLE,                 "Om"},
      {ABOUT_CONTENT,               "Om-oplysninger placeres her!"},
      {TITLE,                       "Titel:"},
      {SHORT_TITLE,                 "Kort titel:"},
      {LAST_UPDATED,                "Sidst opdateret d. {0, date, full} kl. {0, time, long}"},
      {SESSION_TERMINATED,          "Din udbydersession er afsluttet. Log af, og log p\u00e5 igen"}
   };

  /**
   * ListResourceBundle calls this on the first lookup and caches the pairs. A null entry would
   * raise an exception then.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
