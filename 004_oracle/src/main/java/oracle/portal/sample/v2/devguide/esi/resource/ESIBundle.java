package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

/**
 * Base bundle for the ESI sample portlet. ResourceBundle lookup falls back to this class when no
 * locale-specific subclass is found, and each subclass such as ESIBundle_de lists the same keys. A
 * key missing here and in the locale bundle makes getString throw MissingResourceException. The
 * key constants are repeated in every locale class, so changing a key string means changing it in
 * all of them, or lookups by the old constant will miss.
 */
public class ESIBundle extends ListResourceBundle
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
     {TITLE_LABEL_KEY,             "Title:"},
     {SHORTTITLE_LABEL_KEY,        "Short title:"},
     {TIMEOUTMESSAGE_LABEL_KEY,    "Timeout message:"},
     {TIMEOUTMESSAGE_KEY,          "ESI include request timed out"},
     {INVALIDATELINK_TEXT_KEY,     "Invalidate the cached ESI include content"},
     {INVALIDATIONHOST_LABEL_KEY,  "Invalidation Host (eg. www.myhost.com:8000):"},
     {INVALIDATIONPREF_LABEL_KEY,  "Invalidation Prefix (eg. /jsps/esi/):"},
     {INVALIDATIONFILE_LABEL_KEY,  "Invalidation filename (eg. fragment.jsp):"},
     {INV_EXPL_KEY,                "<p>See the <i>Oracle Application Server Web Cache Administration and Deployment Guide</i> for an in-depth discussion of ESI and the ESI include directive.</p>"},
     {PREAMBLE_KEY,                "This portlet demonstrates using ESI to include documents in a portlet."}
  };

  /**
   * Return a two dimensional array, containing resources.
   */
  public Object[][] getContents()                       { return contents; }

}
