/*
 * Holds the Romanian strings for the HelloWorld portlet, which ResourceBundle.getBundle selects
 * for the ro locale. The table is built once in a static initializer from the key constants.
 * getContents hands it to the ListResourceBundle base class, which uses it to answer getString and
 * getObject. Patterns with {0} are meant for MessageFormat, with the caller supplying the
 * argument.
 */
package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

public class HelloWorldBundle_ro extends ListResourceBundle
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
    * The key constants are read when this array is initialised, so the table holds their values as
    * they were when the class loaded.
    */
   private static final Object[][] contents=
   {
      {"PortletName", "BunVenit"},
      {"PortletTitle", "Portlet-ul Bun venit"},
      {"PortletDescription", "Acesta este portlet-ul de bun venit."},
      {"PortletTimeoutMsg", "Portlet-ul Bun venit a expirat"},
      {DEFAULT_MSG, "{0}, bine a\u0163i venit la exemplul introductiv din Oracle Portal!"},
      {SESSION_MSG, "Acest portlet a avut {0,number,integer} randări în această sesiune."},
      {LANGUAGE_MSG, "Setarea curentă pentru limbă este {0}."},
      {CLEAR_MSG, "Resetare contor"},
      {HELP_TITLE, "Asisten\u0163\u0103"},
      {HELP_CONTENT, "Informa\u0163iile de asisten\u0163\u0103 apar aici!"},
      {ABOUT_TITLE, "Despre"},
      {ABOUT_CONTENT, "Informa\u0163iile despre produs apar aici!"},
      {TITLE, "Titlu:"},
      {SHORT_TITLE, "Titlu scurt:"},
      {LAST_UPDATED, "Data ultimei actualizări {0, date, full} la {0, time, long}"},
      {SESSION_TERMINATED, "Sesiunea de furnizor s-a terminat. Deconecta\u0163i-v\u0103 \u015fi conecta\u0163i-v\u0103 din nou"}
   };

   public Object[][] getContents()
   {
      return contents;
   }
}
