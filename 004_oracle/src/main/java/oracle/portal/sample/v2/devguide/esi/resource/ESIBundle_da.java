package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

/**
 * Danish bundle for locales whose language is "da". Unlike the ar and cs bundles, the non-ASCII
 * letters here are written literally, so javac must read this file in an encoding that matches how
 * it was saved, or the labels will come out garbled. Keys must match ESIBundle, and any key left
 * out is served from the parent bundle.
 */
public class ESIBundle_da extends ListResourceBundle
{

  // Label string for title
  public static final String  TITLE_LABEL_KEY                   = "TITLELABEL";

  // Label string for short title
  public static final String  SHORTTITLE_LABEL_KEY              = "SHORTTITLELABEL";

  // Label string for timeout message
  public static final String  TIMEOUTMESSAGE_LABEL_KEY          = "TIMEOUTMSGLABEL";

  // Default TIMEOUTMESSAGE
  public static final String  TIMEOUTMESSAGE_KEY                = "TIMEOUTMSG";

  // Invalidation Link text
  public static final String  INVALIDATELINK_TEXT_KEY           = "INVALIDATELINK";

  // Label string for invalidation host
  public static final String  INVALIDATIONHOST_LABEL_KEY        = "INVHOSTLABEL";

  // Label string for invalidation prefix
  public static final String  INVALIDATIONPREF_LABEL_KEY        = "INVPREFLABEL";

  // Label string for invalidation filename
  public static final String  INVALIDATIONFILE_LABEL_KEY        = "INVFILELABEL";

  // Text for the portlet explanation
  public static final String  INV_EXPL_KEY                      = "INVEXPL";

  // Text for the portlet introduction
  public static final String  PREAMBLE_KEY                      = "PREAMBLE";

  /**
   * Resources for the ESI Sample resource bundle.
   */
  private static final Object contents[][]                      = {
     {TITLE_LABEL_KEY,             "Titel:"},
     {SHORTTITLE_LABEL_KEY,        "Kort titel:"},
     {TIMEOUTMESSAGE_LABEL_KEY,    "Timeout-meddelelse:"},
     {TIMEOUTMESSAGE_KEY,          "Timeout opstod for ESI-inkludering"},
     {INVALIDATELINK_TEXT_KEY,     "Ugyldiggørelse af det cachede ESI-inkluderede indhold"},
     {INVALIDATIONHOST_LABEL_KEY,  "Ugyldiggørelsesvært (f.eks. www.myhost.com:8000):"},
     {INVALIDATIONPREF_LABEL_KEY,  "Ugyldiggørelsespræfiks (f.eks. /jsps/esi/):"},
     {INVALIDATIONFILE_LABEL_KEY,  "Ugyldiggørelsesfilnavn (f.eks. fragment.jsp):"},
     {INV_EXPL_KEY,                "<p>Se <i>Oracle Application Server Web Cache Administration and Deployment Guide</i>, hvor der findes en dybdegående diskussion af ESI og ESI-inkluderingsdirektivet.</p>"},
     {PREAMBLE_KEY,                "Denne portlet viser brugen af ESI til inkludering af dokumenter i en portlet."}
  };

  /**
   * Return a two dimensional array, containing resources.
   */
  public Object[][] getContents()                       { return contents; }

}
