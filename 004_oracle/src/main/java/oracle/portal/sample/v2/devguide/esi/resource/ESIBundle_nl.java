/*
 * Dutch strings for the same keys, selected by ResourceBundle.getBundle for an nl locale; the base
 * class answers lookups from the pairs returned by getContents and goes to a parent bundle for any
 * key absent here.
 */
package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

public class ESIBundle_nl extends ListResourceBundle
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
   * The value for this key contains HTML paragraph and italic tags, so it is markup, not plain
   * text.
   */
  public final static String INV_EXPL_KEY                 = "INVEXPL";
  public final static String PREAMBLE_KEY = "PREAMBLE";
  
  /**
   * Each inner array pairs a key constant with its Dutch text; keys must be Strings, and if a key
   * appeared twice only one of its values could ever be returned.
   */
  private static final Object[][] contents = new Object[][] 
  {
   	{TITLE_LABEL_KEY,             "Titel:"},
  	{SHORTTITLE_LABEL_KEY,        "Korte titel:"},
  	{TIMEOUTMESSAGE_LABEL_KEY,    "Timeout-bericht"},
  	{TIMEOUTMESSAGE_KEY,          "ESI bevat aanvraag waarvan de tijd is verstreken"},
  	{INVALIDATELINK_TEXT_KEY,     "Ongeldig maken van de ESI in de cache met inhoud"},
  	
  	{INVALIDATIONHOST_LABEL_KEY,  "Invalidatie host (bijvoorbeeld www.myhost.com:8000):"},
  	{INVALIDATIONPREF_LABEL_KEY,  "Invalidatie prefix (bijvoorbeeld /jsps/esi/):"},
  	{INVALIDATIONFILE_LABEL_KEY,  "Invalidatie bestandsnaam (bijvoorbeeld fragment.jsp):"}, 
  	
 	{INV_EXPL_KEY,                "<p>Raadpleeg de <i>Oracle Application Server Web Cache Administration and Deployment Guide</i> voor een uitgebreide verhandeling over ESI en de ESI-include-instructie.</p>"},
 	                                 	
  	{PREAMBLE_KEY,                "Deze portlet geeft een voorbeeld van het met ESI opnemen van documenten in een portlet."}
    };

  /**
   * Returns the shared contents array without copying it.
   */
  public Object[][] getContents() { return contents; }
}
