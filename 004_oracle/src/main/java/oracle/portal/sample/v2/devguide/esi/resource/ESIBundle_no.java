/*
 * Norwegian texts for the keys below, handed to ListResourceBundle through getContents;
 * ResourceBundle.getBundle chooses this class by its _no suffix, and lookups of keys missing here
 * go to the parent bundle.
 */
package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

public class ESIBundle_no extends ListResourceBundle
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
   * The value for this key is built from three literals joined with +, which the compiler folds
   * into one constant string; the leading space on the second and third pieces keeps the joined
   * words apart, and the text carries HTML tags.
   */
  public final static String INV_EXPL_KEY                 = "INVEXPL";
  public final static String PREAMBLE_KEY = "PREAMBLE";
  
  /**
   * Row position is irrelevant to lookups, which go by key.
   */
  private static final Object[][] contents = new Object[][] 
  {
   	{TITLE_LABEL_KEY,             "Tittel:"},
  	{SHORTTITLE_LABEL_KEY,        "Kort tittel:"},
  	{TIMEOUTMESSAGE_LABEL_KEY,    "Tidsavbruddsmelding:"},
  	{TIMEOUTMESSAGE_KEY,          "ESI-forespørselen fikk tidsavbrudd"},
  	{INVALIDATELINK_TEXT_KEY,     "Ugyldiggjør det hurtigbufrede ESI-innholdet"},
  	
  	{INVALIDATIONHOST_LABEL_KEY,  "Vert for ugyldiggjøring (f.eks. www.minvert.com:8000):"},
  	{INVALIDATIONPREF_LABEL_KEY,  "Prefiks for ugyldiggjøring (f.eks. /jsps/esi/):"},
  	{INVALIDATIONFILE_LABEL_KEY,  "Filnavn for ugyldiggjøring (f.eks. fragment.jsp):"}, 
  	
 	{INV_EXPL_KEY,                "<p>Du finner en inngående diskusjon om ESI og ESI-direktivet"+
 	                               " i <i>Oracle Application Server Web Cache Administration and"+
 	                               " Deployment Guide</i>.</p>"},

  	{PREAMBLE_KEY,                "Denne portletten demonstrerer bruk av ESI for å ta med dokumenter i en portlet."}
    };

  /**
   * Returns the static array itself on each call.
   */
  public Object[][] getContents() { return contents; }
}
