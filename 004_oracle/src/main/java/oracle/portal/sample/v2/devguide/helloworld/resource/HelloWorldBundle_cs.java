/*
 * Holds the HelloWorld portlet strings for the cs language code, keyed exactly as in the default
 * bundle, with non-ASCII letters written as Unicode escapes. getBundle selects it by suffix and
 * falls back to the default bundle for any key missing here.
 */
package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

/**
 * String resources for HelloWorld sample portlet.
 */
public class HelloWorldBundle_cs extends ListResourceBundle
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
   * Values split across lines with + are compile-time constants, so each becomes one string before
   * ListResourceBundle reads it. In the session count pattern, the formatted number is joined to
   * the following word with no space. For example, a count of 3 renders as 3 immediately followed
   * by that suffix. Integer style rounds a fractional argument half-even, so 2.5 prints as 2.
   */
  static private final Object[][] contents = {
    {
      "PortletName",
      "HelloWorld"
    },
    { "PortletTitle", "Portlet Hello World" },
    { "PortletDescription", "Toto je portlet Hello World." },
    { "PortletTimeoutMsg", "Portletu HelloWorld vypr\u0161el \u010dasov\u00fd limit" },
    { DEFAULT_MSG, "{0} - v\u00edt\u00e1 v\u00e1s \u00favodn\u00ed uk\u00e1zka syst\u00e9mu Oracle Portal!" },
    { SESSION_MSG, "Tento portlet se b\u011bhem t\u00e9to relace zobrazil {0,number,integer}kr\u00e1t." },
    { LANGUAGE_MSG, "Aktu\u00e1ln\u00ed nastaven\u00ed jazyka je {0}." },
    { CLEAR_MSG, "Vynulovat" },
    { HELP_TITLE, "N\u00e1pov\u011bda" },
    { HELP_CONTENT, "Informace o n\u00e1pov\u011bd\u011b pat\u0159\u00ed sem!" },
    { ABOUT_TITLE, "O portletu" },
    { ABOUT_CONTENT, "Informace o aplikaci pat\u0159\u00ed sem!" },
    { TITLE, "N\u00e1zev:" },
    { SHORT_TITLE, "Kr\u00e1tk\u00fd n\u00e1zev:" },
    { LAST_UPDATED, "Posledn\u00ed aktualizace provedena {0, date, full} v "
                    + "{0, time, long}" },
    { SESSION_TERMINATED, "Relace u va\u0161eho poskytovatele byla ukon\u010dena. "
                          + "Odhlaste se a p\u0159ihla\u0161te se znovu." }
  };

  /**
   * Returns the same static array each time. The bundle loads it into its map once, on first
   * lookup.
   */
  public Object[][] getContents() { return contents; }
}
