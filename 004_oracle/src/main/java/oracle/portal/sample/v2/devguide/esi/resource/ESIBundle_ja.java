/*
 * Holds the Japanese strings for the keys below as key/value pairs; ResourceBundle.getBundle
 * selects this class for a Japanese locale through the _ja suffix of its name, and a key missing
 * here falls back to the parent bundle.
 */
package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

public class ESIBundle_ja extends ListResourceBundle
{
  /**
   * The key values match those in each of the other locale classes shown, so one constant finds
   * its entry in any of them; changing a value here alone breaks that match.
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
   * This entry's value is HTML, wrapped in paragraph tags.
   */
  public final static String INV_EXPL_KEY                 = "INVEXPL";
  public final static String PREAMBLE_KEY = "PREAMBLE";
  
  /**
   * Each row is a {key, value} pair whose key must be a String; a key found neither here nor in a
   * parent bundle makes a lookup throw MissingResourceException.
   */
  private static final Object[][] contents = new Object[][] 
  {
   	{TITLE_LABEL_KEY,             "\u30BF\u30A4\u30C8\u30EB:"},
  	{SHORTTITLE_LABEL_KEY,        "\u77ED\u3044\u30BF\u30A4\u30C8\u30EB:"},
  	{TIMEOUTMESSAGE_LABEL_KEY,    "\u30BF\u30A4\u30E0\u30A2\u30A6\u30C8\u30FB\u30E1\u30C3\u30BB\u30FC\u30B8:"},
  	{TIMEOUTMESSAGE_KEY,          "ESI\u30A4\u30F3\u30AF\u30EB\u30FC\u30C9\u30FB\u30EA\u30AF\u30A8\u30B9\u30C8\u304C\u30BF\u30A4\u30E0\u30A2\u30A6\u30C8\u306B\u306A\u308A\u307E\u3057\u305F"},
  	{INVALIDATELINK_TEXT_KEY,     "\u30AD\u30E3\u30C3\u30B7\u30E5\u3055\u308C\u305FESI\u30A4\u30F3\u30AF\u30EB\u30FC\u30C9\u30FB\u30B3\u30F3\u30C6\u30F3\u30C4\u3092\u7121\u52B9\u5316\u3059\u308B"},
  	
  	{INVALIDATIONHOST_LABEL_KEY,  "\u7121\u52B9\u5316\u30DB\u30B9\u30C8(eg. www.myhost.com:8000):"},
  	{INVALIDATIONPREF_LABEL_KEY,  "\u7121\u52B9\u5316\u63A5\u982D\u8F9E(eg. /jsps/esi/):"},
  	{INVALIDATIONFILE_LABEL_KEY,  "\u7121\u52B9\u5316\u30D5\u30A1\u30A4\u30EB\u540D(eg. fragment.jsp):"}, 
  	
 	{INV_EXPL_KEY,                "<p>ESI\u304A\u3088\u3073ESI\u30A4\u30F3\u30AF\u30EB\u30FC\u30C9\u30FB\u30C7\u30A3\u30EC\u30AF\u30C6\u30A3\u30D6\u306E\u8A73\u7D30\u306F\u3001OracleAS Web Cache \u7BA1\u7406\u8005\u30AC\u30A4\u30C9\u3092\u53C2\u7167\u3057\u3066\u304F\u3060\u3055\u3044\u3002</p>"},
 	                                 	
  	{PREAMBLE_KEY,                "\u3053\u306E\u30DD\u30FC\u30C8\u30EC\u30C3\u30C8\u3067\u306F\u3001ESI\u3092\u4F7F\u7528\u3057\u3066\u30DD\u30FC\u30C8\u30EC\u30C3\u30C8\u306B\u30C9\u30AD\u30E5\u30E1\u30F3\u30C8\u3092\u542B\u3081\u308B\u65B9\u6CD5\u3092\u8AAC\u660E\u3057\u307E\u3059\u3002"}
    };

  /**
   * Returns the same static array on every call; ListResourceBundle reads it to build its key
   * table.
   */
  public Object[][] getContents() { return contents; }
}
