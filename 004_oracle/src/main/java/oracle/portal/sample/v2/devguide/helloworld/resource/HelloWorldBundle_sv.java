/*
 * Carries the Swedish texts of the HelloWorld portlet in a ListResourceBundle that
 * ResourceBundle.getBundle loads for the sv locale. Its table pairs each String key with the text
 * for that key. The base class calls getContents and answers lookups from the result. Keys must
 * stay identical to those of the other language bundles for a lookup to find this locale's text.
 */
package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

public class HelloWorldBundle_sv extends ListResourceBundle
{
   //Constants used to refer to the keys of the resource bundle.  It is good practice to use
   //constants to refer to the keys, so that you can just change the value when creating
   //bundles for other languages.
   public static String DEFAULT_MSG = "DefaultMessage";
   public static String SESSION_MSG = "SessionMessage";
   public static String LANGUAGE_MSG = "LanguageMessage";
   public static String CLEAR_MSG = "ClearSession";
   public static String HELP_TITLE = "HelpTitle";
   public static String HELP_CONTENT = "HelpContent";
   public static String ABOUT_TITLE = "AboutTitle";
   public static String ABOUT_CONTENT = "AboutContent";
   public static String LAST_UPDATED = "LastUpdated";
   public static String TITLE = "Title";
   public static String SHORT_TITLE = "ShortTitle";
   public static String SESSION_TERMINATED   = "SessionTerminated";

   /**
    * Row order does not matter for lookup, since entries are found by key.
    */
   private static final Object[][] contents=
   {
      {"PortletName", "HelloWorld"},
      {"PortletTitle", "Portlet för Hello World"},
      {"PortletDescription", "Det här är portleten för Hello World."},
      {"PortletTimeoutMsg", "Portlet för HelloWorld överskred tidsgränsen."},
      {DEFAULT_MSG, "Välkommen, {0}, till introduktionsexemplet i Oracle Portal!"},
      {SESSION_MSG, "Denna portlet har återgett {0,number,integer} gånger den här sessionen."},
      {LANGUAGE_MSG, "Den aktuella språkinställningen är {0}."},
      {CLEAR_MSG, "Nollställ räkning"},
      {HELP_TITLE, "Hjälp"},
      {HELP_CONTENT, "Plats för hjälpinformation"},
      {ABOUT_TITLE, "Om"},
      {ABOUT_CONTENT, "Plats för informationstext"},
      {TITLE, "Rubrik:"},
      {SHORT_TITLE, "Kort rubrik:"},
      {LAST_UPDATED, "Senast uppdaterad den {0, date, full} klockan {0, time, long}"},
      {SESSION_TERMINATED, "Leverantörssessionen har avbrutits. Logga ut och logga sedan in på nytt"}
   };

   public Object[][] getContents()
   {
      return contents;
   }
}
