package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

/**
 * Greek bundle for locales whose language is "el". The whole text is in literal Greek characters,
 * so this file depends more than any other here on compiling with the right source encoding; a
 * mismatch corrupts every value, not just a few letters. Keys must stay identical to ESIBundle,
 * and missing entries fall back to the parent bundle.
 */
public class ESIBundle_el extends ListResourceBundle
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
     {TITLE_LABEL_KEY,             "Τίτλος:"},
     {SHORTTITLE_LABEL_KEY,        "Σύντομος τίτλος:"},
     {TIMEOUTMESSAGE_LABEL_KEY,    "Μήνυμα τέλους διαθέσιμου χρόνου:"},
     {TIMEOUTMESSAGE_KEY,          "Έληξε ο διαθέσιμος χρόνος για την αίτηση συμπερίληψης μέσω ESI"},
     {INVALIDATELINK_TEXT_KEY,     "Κάνει μη αποδεκτό το αποθηκευμένο στην κρυφή μνήμη περιεχόμενο συμπερίληψης μέσω ESI"},
     {INVALIDATIONHOST_LABEL_KEY,  "Κεντρικός υπολογιστής μη αποδεκτού περιεχομένου (π.χ. www.myhost.com:8000):"},
     {INVALIDATIONPREF_LABEL_KEY,  "Πρόθεμα μη αποδεκτού περιεχομένου (π.χ. /jsps/esi/):"},
     {INVALIDATIONFILE_LABEL_KEY,  "Όνομα αρχείου μη αποδεκτού περιεχομένου (π.χ. fragment.jsp):"},
     {INV_EXPL_KEY,                "<p>Ανατρέξτε στον οδηγό <i>Oracle Application Server Web Cache Administration and Deployment Guide</i> για μια εμπεριστατωμένη ανάλυση της γλώσσας ESI και της οδηγίας συμπερίληψης μέσω ESI.</p>"},
     {PREAMBLE_KEY,                "Στο συγκεκριμένο συστατικό στοιχείο πύλης γίνεται μια επίδειξη χρήσης της γλώσσας ESI για τη συμπερίληψη εγγράφων σε ένα συστατικό στοιχείο πύλης."}
  };

  /**
   * Return a two dimensional array, containing resources.
   */
  public Object[][] getContents()                       { return contents; }

}
