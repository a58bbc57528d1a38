/*
 * Holds the Slovak wording for the same ten keys, chosen by ResourceBundle.getBundle for the sk
 * locale. On the first lookup, ListResourceBundle calls getContents and keeps the resulting
 * key-to-string map, so each later getString call is a map lookup against these pairs. Every row
 * must keep the key first and the text second.
 */
package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

public class ESIBundle_sk extends ListResourceBundle
{
  // keys for table accesses
  public final static String TITLE_LABEL_KEY = "TITLELABEL";
  public final static String SHORTTITLE_LABEL_KEY = "SHORTTITLELABEL";
  public final static String TIMEOUTMESSAGE_LABEL_KEY = "TIMEOUTMSGLABEL";
  public final static String TIMEOUTMESSAGE_KEY = "TIMEOUTMSG";
  public final static String INVALIDATELINK_TEXT_KEY = "INVALIDATELINK";
  public final static String INVALIDATIONHOST_LABEL_KEY = "INVHOSTLABEL";
  public final static String INVALIDATIONPREF_LABEL_KEY = "INVPREFLABEL";
  public final static String INVALIDATIONFILE_LABEL_KEY = "INVFILELABEL";
  public final static String INV_EXPL_KEY =         "INVEXPL";
  public final static String PREAMBLE_KEY =         "PREAMBLE";
  
  // Contents of ESIBundle_sk.java
  private static final Object[][] contents =
  {
    { TITLE_LABEL_KEY, "Označenie:" },
    { SHORTTITLE_LABEL_KEY, "Skrátené označenie:" },
    { TIMEOUTMESSAGE_LABEL_KEY, "Hlásenie pri uplynutí časového limitu:" },
    { TIMEOUTMESSAGE_KEY, "Časový limit požiadavky na zahrnutie ESI uplynul" },
    { INVALIDATELINK_TEXT_KEY, "Invalidovať obsah zahrnutia ESI uložený v cache" },
    { INVALIDATIONHOST_LABEL_KEY, "Hostiteľ invalidácie (napr. www.myhost.com:8000):" },
    { INVALIDATIONPREF_LABEL_KEY, "Invalidačná predpona (napr. /jsps/esi/):" },
    { INVALIDATIONFILE_LABEL_KEY, "Názov súboru invalidácie (napr. fragment.jsp):" },
    { INV_EXPL_KEY,  "<p>Detailné informácie o technológii ESI a smernici o zahrnutí ESI nájdete v príručke <i>Oracle Application Server Web Cache Administration and Deployment Guide</i>.</p>"},
    { PREAMBLE_KEY, "Tento portlet poskytuje ukážku použitia ESI na zahrnutie dokumentov do portletu." },
  };

  /**
   * Returns the static array itself, not a copy, so every call hands out the same object;
   * ListResourceBundle reads it to build its map rather than consulting it on each lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
