/*
 * Holds the HelloWorld portlet strings for the de language code, keyed as in the default bundle,
 * with umlauts written as Unicode escapes. getBundle finds it by suffix and falls back to the
 * default bundle for any missing key.
 */
package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

/**
 * String resources for HelloWorld sample portlet.
 */
public class HelloWorldBundle_de extends ListResourceBundle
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
   * In the count pattern, the number is joined to a hyphenated suffix. Integer style prints 7 as
   * 7, and prints 1234 with the locale's grouping separator, for example 1.234 under a
   * German-format locale.
   */
  static private final Object[][] contents = {
		{ "PortletName", "HelloWorld"},
		{ "PortletTitle", "Hello World-Portlet"},
		{ "PortletDescription", "Dies ist das Hello World-Portlet."},
		{ "PortletTimeoutMsg", "Zeit\u00fcberschreitung bei HelloWorld-Portlet"},
		{ DEFAULT_MSG, "Willkommen {0} bei dem einf\u00fchrenden Beispiel zu Oracle Portal!"},
		{ SESSION_MSG, "Dieses Portlet wurde {0,number,integer}-mal in dieser Session wiedergegeben."},
		{ LANGUAGE_MSG, "Die aktuelle Spracheinstellung ist {0}."},
		{ CLEAR_MSG, "Z\u00e4hler l\u00f6schen"},
		{ HELP_TITLE, "Hilfe"},
		{ HELP_CONTENT, "Hier stehen Hilfeinformationen"},
		{ ABOUT_TITLE, "Info"},
		{ ABOUT_CONTENT, "Hier stehen Infos zum Produkt"},
		{ TITLE, "Titel:"},
		{ SHORT_TITLE, "Kurztitel:"},
		{ LAST_UPDATED, "Zuletzt aktualisiert am {0, date, full} um {0, time, long}"},
		{ SESSION_TERMINATED, "Die Provider-Session wurde beendet. Melden Sie sich ab und wieder an."}
  };

  /**
   * Returns the static table. ListResourceBundle copies it into its map on first lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
