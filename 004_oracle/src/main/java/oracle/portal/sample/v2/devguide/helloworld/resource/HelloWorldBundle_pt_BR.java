/*
 * Supplies the Brazilian Portuguese text for the HelloWorld portlet as a ListResourceBundle.
 * ResourceBundle.getBundle picks this class when the base name plus the suffix pt_BR matches the
 * requested locale, then reads the key/value pairs from getContents. Callers look strings up by
 * the key constants below. Several values are MessageFormat patterns whose placeholders the caller
 * fills in.
 */
package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

public class HelloWorldBundle_pt_BR extends ListResourceBundle
{
   //Constants used to refer to the keys of the resource bundle.  It is good practice to use
   //constants to refer to the keys, so that you can just change the value when creating
   //bundles for other languages.
   public static String DEFAULT_MSG = "DefaultMessage";
   /**
    * Each key string must match the same key in every sibling bundle. Otherwise a lookup for this
    * locale falls back to a parent bundle or fails with MissingResourceException.
    */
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
      {"PortletTitle", "Portlet Hello World"},
      {"PortletDescription", "Este é o portlet hello world."},
      {"PortletTimeoutMsg", "Portlet HelloWorld sofreu timeout"},
      {DEFAULT_MSG, "Bem-vindo ao {0} Exemplo de Introdução ao Oracle Portal!"},
      {SESSION_MSG, "Este portlet ficou {0,number,integer} horas nesta sessão."},
      {LANGUAGE_MSG, "A definição atual de idioma é {0}."},
      {CLEAR_MSG, "Limpar contagem"},
      {HELP_TITLE, "Ajuda"},
      {HELP_CONTENT, "As informações de Ajuda ficam aqui!"},
      {ABOUT_TITLE, "Sobre"},
      {ABOUT_CONTENT,"Informações \"sobre\" ficam aqui!"},
      {TITLE,"Título:"},
      {SHORT_TITLE,"Título Curto:"},
      {LAST_UPDATED,"Última atualização em {0, date, full} às {0, time, long}"},
      {SESSION_TERMINATED, "Sua sessão com o provedor foi encerrada. Efetue logout e login novamente"}
   };

   public Object[][] getContents()
   {
      return contents;
   }
}
