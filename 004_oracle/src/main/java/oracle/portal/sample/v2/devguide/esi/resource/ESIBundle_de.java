package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

public class ESIBundle_de extends ListResourceBundle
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
     {SHORTTITLE_LABEL_KEY,        "Kurztitel:"},
     {TIMEOUTMESSAGE_LABEL_KEY,    "Timeout-Meldung:"},
     {TIMEOUTMESSAGE_KEY,          "Timeout bei ESI Include-Anforderung"},
     {INVALIDATELINK_TEXT_KEY,     "Gecachten ESI Include-Inhalt invalidieren"},
     {INVALIDATIONHOST_LABEL_KEY,  "Invalidierungs-Host (z.B. www.myhost.com:8000):"},
     {INVALIDATIONPREF_LABEL_KEY,  "Invalidierungs-Präfix (z.B. /jsps/esi/):"},
     {INVALIDATIONFILE_LABEL_KEY,  "Invalidierungs-Dateiname (z.B. fragment.jsp):"},
     {INV_EXPL_KEY,                "<p>Im <i>Oracle Application Server Web Cache Administration and Deployment Guide</i> finden Sie eine genaue Erläuterung von ESI und der ESI Include-Anweisung.</p>"},
     {PREAMBLE_KEY,                "Dieses Portlet demonstriert die Benutzung von ESI zur Aufnahme von Dokumenten in einem Portlet."}
  };

  /**
   * Return a two dimensional array, containing resources.
   */
  public Object[][] getContents()                       { return contents; }

}
