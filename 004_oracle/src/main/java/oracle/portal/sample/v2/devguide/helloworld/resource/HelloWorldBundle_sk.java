/*
 * Defines the Slovak strings shown by the HelloWorld portlet. ResourceBundle.getBundle chooses
 * this class for the sk locale and reads its pairs through getContents, and the public key
 * constants let callers name the entries. Entries holding {0} are MessageFormat patterns filled in
 * by the caller.
 */
package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

public class HelloWorldBundle_sk extends ListResourceBundle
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

   private static final Object[][] contents=
   {
      {"PortletName", "HelloWorld"},
      {"PortletTitle", "Hello World Portlet"},
      {"PortletDescription", "Toto je Hello World Portlet."},
      {"PortletTimeoutMsg", "Časový limit pre HelloWorld Portlet uplynul"},
      {DEFAULT_MSG, "{0}, víta vás úvodný príklad systému Oracle Portál!"},
      {SESSION_MSG, "Tento portlet sa v priebehu relácie vykreslil"
                  + " {0,number,integer} krát."},
      {LANGUAGE_MSG, "Aktuálne nastavenie jazyka je {0}."},
      {CLEAR_MSG, "Vynulovať počet"},
      {HELP_TITLE, "Pomoc"},
      {HELP_CONTENT, "Sem prídu informácie pomoci!"},
      {ABOUT_TITLE, "O aplikácii"},
      {ABOUT_CONTENT, "Sem prídu informácie o aplikácii!"},
      {TITLE, "Označenie:"},
      {SHORT_TITLE, "Skrátené označenie:"},
      {LAST_UPDATED, "Naposledy aktualizované dňa {0, date, full} o {0, time, long}"},
      {SESSION_TERMINATED, "Vaša relácia poskytovateľa bola ukončená. "
                 + "Odhláste sa a prihláste sa znova"}
   };
   /**
    * Returns the static table, which ListResourceBundle reads to build its key lookup.
    */
   public Object[][] getContents()
   {
      return contents;
   }
}
