/*
 * Gives the Swedish strings for the bundle family, returned when the sv locale is requested. Each
 * row of the table is a two-element pair, key then Swedish text, and ListResourceBundle turns the
 * rows into its lookup map the first time a key is asked for. Callers share the key constants
 * across locales, so only the second element of each row differs from the other bundles.
 */
package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

public class ESIBundle_sv extends ListResourceBundle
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
  /**
   * Unlike the other entries, the value under this key carries HTML paragraph and italic tags, so
   * it is markup rather than plain label text.
   */
  public final static String INV_EXPL_KEY =         "INVEXPL";
  public final static String PREAMBLE_KEY =         "PREAMBLE";
  
  // Contents of ESIBundle_sv.java
  private static final Object[][] contents =
  {
    { TITLE_LABEL_KEY, "Rubrik:" },
    { SHORTTITLE_LABEL_KEY, "Kort rubrik:" },
    { TIMEOUTMESSAGE_LABEL_KEY, "Meddelande för tidsgräns:" },
    { TIMEOUTMESSAGE_KEY, "Tidsgräns för ESI-inkluderingsbegäran överskreds" },
    { INVALIDATELINK_TEXT_KEY, "Ogiltigförklara det cachade innehållet i ESI-inkluderingen" },
    { INVALIDATIONHOST_LABEL_KEY, "Värd för ogiltigförklarande (till exempel www.myhost.com:8000):" },
    { INVALIDATIONPREF_LABEL_KEY, "Prefix för ogiltigförklarande (till exempel /jsps/esi/):" },
    { INVALIDATIONFILE_LABEL_KEY, "Filnamn för ogiltigförklarande (till exempel fragment.jsp):" },
    { INV_EXPL_KEY,  "<p>Mer information om ESI och inkluderingskommandot i ESI finns i <i>Oracle Application Server Web Cache Administration and Deployment Guide</i>.</p>"},
    { PREAMBLE_KEY, "Den här portleten visar hur du använder ESI om du vill inkludera dokument i en portlet." },
  };

  /**
   * Returns the shared static table unchanged; no per-call work is done.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
