/*
 * Provides the Russian text of the HelloWorld portlet through the ListResourceBundle contract:
 * getContents returns a two-column table of String keys and their values. The key names match
 * those in the sibling bundles, so the same lookup code works for every locale. Entries not found
 * here are looked for in the parent bundle. Values with placeholders are MessageFormat patterns.
 */
package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

public class HelloWorldBundle_ru extends ListResourceBundle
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
      {"PortletTitle", "Окно портала \'Здравствуй, мир\'"},
      {"PortletDescription", "Это окно портала \'Здравствуй, мир\'."},
      {"PortletTimeoutMsg", "Время ожидания окна портала "
         + "\'Здравствуй, мир\' истекло"},
      {DEFAULT_MSG, "{0}, познакомьтесь с вводным примером Oracle Portal"},
      {SESSION_MSG, "В данном сеансе это окно портала визуализируется "
         + "{0,number,integer} раз."},
      {LANGUAGE_MSG, "Текущее значение языка - {0}."},
      {CLEAR_MSG, "Сбросить счетчик"},
      {HELP_TITLE, "Справка"},
      {HELP_CONTENT, "Здесь размещается информация Справки!"},
      {ABOUT_TITLE, "О программе"},
      {ABOUT_CONTENT,"Здесь размещается информация \'О программе\'!"},
      {TITLE, "Заголовок:"},
      {SHORT_TITLE, "Краткий заголовок:"},
      {LAST_UPDATED, "Последнее обновление {0, date, full} в {0, time, long}"},
      {SESSION_TERMINATED,  "Сеанс с Вашим поставщиком был прерван. "
            + "Выполните выход из системы и зарегистрируйтесь повторно"}
   };
   public Object[][] getContents()
   {
      return contents;
   }
}
