/*
 * Romanian strings for the key set, chosen by ResourceBundle.getBundle for a ro locale; non-ASCII
 * letters are written as Unicode escapes, which the compiler turns into characters before parsing,
 * so the class file holds the real text.
 */
package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

public class ESIBundle_ro extends ListResourceBundle
{
  public final static String TITLE_LABEL_KEY              = "TITLELABEL";
  public final static String SHORTTITLE_LABEL_KEY         = "SHORTTITLELABEL";
  public final static String TIMEOUTMESSAGE_LABEL_KEY     = "TIMEOUTMSGLABEL";
  public final static String TIMEOUTMESSAGE_KEY           = "TIMEOUTMSG";
  public final static String INVALIDATELINK_TEXT_KEY      = "INVALIDATELINK";
  public final static String INVALIDATIONHOST_LABEL_KEY   = "INVHOSTLABEL";
  public final static String INVALIDATIONPREF_LABEL_KEY   = "INVPREFLABEL";
  public final static String INVALIDATIONFILE_LABEL_KEY   = "INVFILELABEL";
  /**
   * The value for this key is four literals joined with +, folded by the compiler into one string;
   * the leading space on each later piece keeps words apart, and the text carries HTML paragraph
   * and italic tags.
   */
  public final static String INV_EXPL_KEY                 = "INVEXPL";
  public final static String PREAMBLE_KEY = "PREAMBLE";
  
  /**
   * Each row is a {key, value} pair and lookup goes by key alone, not by row position.
   */
  private static final Object[][] contents = new Object[][] 
  {
   	{TITLE_LABEL_KEY,             "Titlu:"},
  	{SHORTTITLE_LABEL_KEY,        "Titlu scurt:"},
  	{TIMEOUTMESSAGE_LABEL_KEY,    "Mesaj de expirare:"},
  	{TIMEOUTMESSAGE_KEY,          "Solicitarea directivei ESI include a expirat"},
  	{INVALIDATELINK_TEXT_KEY,     "Invalidare con\u0163inut memorat \u00een cache pentru directiva ESI include"},
  	
  	{INVALIDATIONHOST_LABEL_KEY,  "Gazd\u0103 invalidare (de ex. www.myhost.com:8000):"},
  	{INVALIDATIONPREF_LABEL_KEY,  "Prefix invalidare (de ex. /jsps/esi/):"},
  	{INVALIDATIONFILE_LABEL_KEY,  "Nume fi\u015fier invalidare (de ex. fragment.jsp):"}, 
  	
 	{INV_EXPL_KEY,                "<p>Pentru o analiz\u0103 am\u0103nun\u0163it\u0103 a ESI \u015fi a directivei ESI"+
 	                               " include, consulta\u0163i <i>Ghidul pentru administrarea \u015fi"+
 	                               " instalarea Web Cache pentru serverul de aplica\u0163ii"+
 	                               " Oracle </i>.</p>"},
 	                                 	
  	{PREAMBLE_KEY,                "Acest portlet demonstreaz\u0103 utilizarea ESI pentru a include documente \u00eentr-un portlet."}
    };

  /**
   * Returns the static array itself.
   */
  public Object[][] getContents() { return contents; }
}
