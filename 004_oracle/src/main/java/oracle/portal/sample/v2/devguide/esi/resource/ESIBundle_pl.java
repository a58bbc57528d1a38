/*
 * Polish strings for the same key set, picked by ResourceBundle.getBundle for a pl locale;
 * ListResourceBundle builds its key table from getContents and sends keys it lacks to the parent
 * bundle.
 */
package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

public class ESIBundle_pl extends ListResourceBundle
{
  /**
   * Each key constant carries the same value as in the other locale classes, so lookups with any
   * of them land on the Polish entry when this bundle is chosen.
   */
  public final static String TITLE_LABEL_KEY              = "TITLELABEL";
  public final static String SHORTTITLE_LABEL_KEY         = "SHORTTITLELABEL";
  public final static String TIMEOUTMESSAGE_LABEL_KEY     = "TIMEOUTMSGLABEL";
  public final static String TIMEOUTMESSAGE_KEY           = "TIMEOUTMSG";
  public final static String INVALIDATELINK_TEXT_KEY      = "INVALIDATELINK";
  public final static String INVALIDATIONHOST_LABEL_KEY   = "INVHOSTLABEL";
  public final static String INVALIDATIONPREF_LABEL_KEY   = "INVPREFLABEL";
  public final static String INVALIDATIONFILE_LABEL_KEY   = "INVFILELABEL";
  /**
   * Its value holds HTML paragraph and italic tags.
   */
  public final static String INV_EXPL_KEY                 = "INVEXPL";
  public final static String PREAMBLE_KEY = "PREAMBLE";
  
  /**
   * Keys must be Strings; a key listed in no bundle of the chain makes a lookup throw
   * MissingResourceException.
   */
  private static final Object[][] contents = new Object[][] 
  {
   	{TITLE_LABEL_KEY,             "Tytuł:"},
  	{SHORTTITLE_LABEL_KEY,        "Krótki tytuł:"},
  	{TIMEOUTMESSAGE_LABEL_KEY,    "Komunikat o limicie czasu:"},
  	{TIMEOUTMESSAGE_KEY,          "Upłynął limit czasu żądania dołączenia ESI"},
  	{INVALIDATELINK_TEXT_KEY,     "Unieważnij buforowaną dołączaną zawartość ESI"},
  	
  	{INVALIDATIONHOST_LABEL_KEY,  "Host unieważniania (np. www.myhost.com:8000):"},
  	{INVALIDATIONPREF_LABEL_KEY,  "Prefiks unieważniania (np. /jsps/esi/):"},
  	{INVALIDATIONFILE_LABEL_KEY,  "Nazwa pliku unieważniania (np. fragment.jsp):"}, 
  	
 	{INV_EXPL_KEY,                "<p>Szczegółowe omówienie ESI oraz instrukcji dołączania ESI można znaleźć w podręczniku <i>Oracle9iAS Web Cache Administration and Deployment Guide</i>.</p>"},
 	                                 	
  	{PREAMBLE_KEY,                "Ten portlet demonstruje, jak używać ESI do dołączania dokumentów do portletu."}
    };

  /**
   * Returns the same static array each time.
   */
  public Object[][] getContents() { return contents; }
}
