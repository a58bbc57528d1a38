/*
 * Supplies the Russian text for a fixed set of labels and messages through Java's
 * ListResourceBundle mechanism. ResourceBundle.getBundle picks this class when the base name
 * ESIBundle is requested for the ru locale, then reads getContents and builds its lookup table
 * from the key/value pairs. Callers ask for a string by the value of one of the key constants; a
 * key absent here is sought in the parent bundle, and if none has it a MissingResourceException is
 * thrown.
 */
package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

public class ESIBundle_ru extends ListResourceBundle
{
  // keys for table accesses
  public final static String TITLE_LABEL_KEY = "TITLELABEL";
  /**
   * Lookups match these string values, not the constant names, so each value must stay identical
   * to the same key in every locale bundle of this family; all six shown bundles use the same ten
   * strings.
   */
  public final static String SHORTTITLE_LABEL_KEY = "SHORTTITLELABEL";
  public final static String TIMEOUTMESSAGE_LABEL_KEY = "TIMEOUTMSGLABEL";
  public final static String TIMEOUTMESSAGE_KEY = "TIMEOUTMSG";
  public final static String INVALIDATELINK_TEXT_KEY = "INVALIDATELINK";
  public final static String INVALIDATIONHOST_LABEL_KEY = "INVHOSTLABEL";
  public final static String INVALIDATIONPREF_LABEL_KEY = "INVPREFLABEL";
  public final static String INVALIDATIONFILE_LABEL_KEY = "INVFILELABEL";
  public final static String INV_EXPL_KEY =         "INVEXPL";
  public final static String PREAMBLE_KEY =         "PREAMBLE";
  
  // Contents of ESIBundle_ru.java
  private static final Object[][] contents = 
  {
    { TITLE_LABEL_KEY, "Заголовок:" },
    { SHORTTITLE_LABEL_KEY, "Краткий заголовок:" },
    { TIMEOUTMESSAGE_LABEL_KEY, "Сообщение об истечении времени ожидания:" },
    { TIMEOUTMESSAGE_KEY, "Истекло время ожидания для запроса директивы включения ESI" },
    { INVALIDATELINK_TEXT_KEY, "Сделать недействительным содержимое кэшированного содержимого директивы включения ESI" },
    { INVALIDATIONHOST_LABEL_KEY, "Хост аннулирования (например, www.myhost.com:8000):" },
    { INVALIDATIONPREF_LABEL_KEY, "Префикс аннулирования (например, /jsps/esi/):" },
    { INVALIDATIONFILE_LABEL_KEY, "Имя файла аннулирования (например, fragment.jsp):" },
    { INV_EXPL_KEY,  "<p>Более подробное обсуждение директивы включения для ESI и ESI содержится в <i>Руководстве по администрированию и развертыванию Oracle Application Server Web Cache</i>.</p>"},
    { PREAMBLE_KEY, "Это окно портала демонстрирует использование ESI для включения документов в окно портала." },
  };

  public Object[][] getContents()
  {
    return contents;
  }
}
