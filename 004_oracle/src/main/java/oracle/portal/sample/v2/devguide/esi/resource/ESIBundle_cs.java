package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

public class ESIBundle_cs extends ListResourceBundle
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
     {TITLE_LABEL_KEY,             "N\u00e1zev:"},
     {SHORTTITLE_LABEL_KEY,        "Kr\u00e1tk\u00fd n\u00e1zev:"},
     {TIMEOUTMESSAGE_LABEL_KEY,    "Zpr\u00e1va o vypr\u0161en\u00ed \u010dasov\u00e9ho limitu:"},
     {TIMEOUTMESSAGE_KEY,          "Po\u017eadavku na zahrnut\u00ed ESI vypr\u0161el \u010dasov\u00fd limit"},
     {INVALIDATELINK_TEXT_KEY,     "Zru\u0161it platnost obsahu zahrnut\u00ed ESI v pam\u011bti cache"},
     {INVALIDATIONHOST_LABEL_KEY,  "Hostitelsk\u00fd po\u010d\u00edta\u010d zru\u0161en\u00ed platnosti (nap\u0159. www.myhost.com:8000):"},
     {INVALIDATIONPREF_LABEL_KEY,  "P\u0159edpona zru\u0161en\u00ed platnosti (nap\u0159. /jsps/esi/):"},
     {INVALIDATIONFILE_LABEL_KEY,  "N\u00e1zev souboru zru\u0161en\u00ed platnosti (nap\u0159. fragment.jsp):"},
     {INV_EXPL_KEY,                "<p>Viz <i>P\u0159\u00edru\u010dka o rozm\u00edst\u011bn\u00ed a spr\u00e1v\u011b pam\u011bti cache WWW aplika\u010dn\u00edho serveru Oracle</i>, kde naleznete podrobnou diskuzi o ESI a direktiv\u011b zahrnut\u00ed ESI.</p>"},
     {PREAMBLE_KEY,                "Tento portlet demostruje pou\u017eit\u00ed ESI k zahrnut\u00ed dokument\u016f do portletu."}
  };

  /**
   * Return a two dimensional array, containing resources.
   */
  public Object[][] getContents()                       { return contents; }

}
