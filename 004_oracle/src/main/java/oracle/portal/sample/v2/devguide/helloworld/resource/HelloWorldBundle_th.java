/*
 * Gives the Thai strings for the HelloWorld portlet, loaded by ResourceBundle.getBundle when the
 * th locale is requested. getContents hands the static key/value table to ListResourceBundle,
 * which serves getString lookups from it. The constants are the key names shared with the other
 * bundles. The {0} entries are MessageFormat patterns whose argument the caller supplies.
 */
package oracle.portal.sample.v2.devguide.helloworld.resource;

import java.util.ListResourceBundle;

public class HelloWorldBundle_th extends ListResourceBundle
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
      {"PortletTitle", "พอร์ตเล็ต Hello World"},
      {"PortletDescription", "พอร์ตเล็ต Hello World"},
      {"PortletTimeoutMsg", "HelloWorld Portlet หมดเวลา"},
      {DEFAULT_MSG, "ยินดีต้อนรับ {0} สู่ตัวอย่างเริ่มต้นของ Oracle Portal"},
      {SESSION_MSG, "\u0e1e\u0e2d\u0e23\u0e4c\u0e15\u0e40\u0e25\u0e47\u0e15\u0e19\u0e35\u0e49มีการแสดงผล {0,number,integer} ครั้งใน"
                  + "เซสชันนี้"},
      {LANGUAGE_MSG, "การตั้งค่าภาษาปัจจุบันคือ {0}"},
      {CLEAR_MSG, "ล้างข้อมูลการนับ"},
      {HELP_TITLE, "วิธีใช้"},
      {HELP_CONTENT, "คลิกที่นี่เพื่อดูข้อมูลวิธีใช้!"},
      {ABOUT_TITLE, "เกี่ยวกับ"},
      {ABOUT_CONTENT, "คลิกที่นี่เพื่อดูข้อมูล!"},
      {TITLE, "ชื่อ:"},
      {SHORT_TITLE, "ชื่อย่อ:"},
      {LAST_UPDATED, "อัปเดตครั้งล่าสุดเมื่อ {0, date, full} เวลา {0, time, long}"},
      {SESSION_TERMINATED, "สิ้นสุดการทำงานของเซสชันนี้แล้ว โปรดล็อกเอาต์ "
           + "และล็อกอินใหม่อีกครั้ง"}
   };

   /**
    * The base class reads the first element of each row as the String key and the second as its
    * value.
    */
   public Object[][] getContents()
   {
      return contents;
   }
}
