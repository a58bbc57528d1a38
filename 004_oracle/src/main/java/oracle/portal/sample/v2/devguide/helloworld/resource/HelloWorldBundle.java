/*
 * Supplies the default strings for the HelloWorld portlet as a list-based resource bundle of
 * sixteen key/value pairs, several of them message patterns with numbered placeholders. The locale
 * bundles in this package reuse these keys, and when a lookup misses in one of them, the resource
 * bundle parent chain falls back to the values defined here.
 */
package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

/**
 * String resources for HelloWorld sample portlet.
 */
public class HelloWorldBundle extends ListResourceBundle
{
  /**
   * These are lookup keys that the locale bundles in this package define with identical text. The
   * contents table reads their values once, during class initialization.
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
   * Patterns use MessageFormat syntax. For example, LastUpdated reads argument 0 twice, so a
   * single Date fills both the full date and the long time.
   */
  static private final Object[][] contents = {
    { "PortletName", "HelloWorld"},
    { "PortletTitle", "Hello World Portlet"},
    { "PortletDescription", "This is the hello world portlet."},
    { "PortletTimeoutMsg", "HelloWorld Portlet timed out"},
    { DEFAULT_MSG, "Welcome {0} to Oracle Portal Introductory Example!"},
    { SESSION_MSG, "This portlet has rendered {0,number,integer} times in this session."},
    { LANGUAGE_MSG, "The current language setting is {0}."},
    { CLEAR_MSG, "Clear count"},
    { HELP_TITLE, "Help"},
    { HELP_CONTENT, "Help information goes here!"},
    { ABOUT_TITLE, "About"},
    { ABOUT_CONTENT, "About information goes here!"},
    { TITLE, "Title:"},
    { SHORT_TITLE, "Short Title:"},
    { LAST_UPDATED, "Last updated on {0, date, full} at {0, time, long}"},
    { SESSION_TERMINATED, "Your provider session has been terminated. Please log out and log back in again"}
  };

  /**
   * ListResourceBundle calls this on the first lookup and loads the pairs into an internal map, so
   * a null key or value fails at that point.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
