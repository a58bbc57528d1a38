/*
 * Holds the Greek message patterns for WebClippingException codes, used for locales whose language
 * is el.
 */
package oracle.webclipping.bean;

import java.util.ListResourceBundle;

public class WebClippingExceptionRsrcBundle_el extends ListResourceBundle
    implements WebClippingExceptionConstants {

    public Object [][] getContents() {
        return contents;
    }

    /**
     * As in the German bundle, {0} sits inside escaped double quotes that MessageFormat copies
     * literally; a key that does not match a code sends getMessagePrivate to its warning text.
     */
    static final Object[][] contents =
    {
{
"INVALID_URL",
            "Καθορίστηκε μη έγκυρη διεύθυνση τοποθεσίας για τον Server αποσπασμάτων ιστού: \"{0}\"."
},
{
"INVALID_PROTOCOL",
            "Η διεύθυνση τοποθεσίας \"{0}\" για τον Server αποσπασμάτων ιστού περιέχει μη έγκυρο πρωτόκολλο."
},
{
 "CANNOT_OPENSTREAM",
      "Δεν είναι δυνατό το άνοιγμα της ροής δεδομένων από τον Server αποσπασμάτων ιστού."
},
{
"INTERNAL_ERROR",
           "Παρουσιάστηκε εσωτερικό σφάλμα κατά τη μετάβαση στη διεύθυνση τοποθεσίας \"{0}\" του Server αποσπασμάτων ιστού."
},
 {
"APPLICATION_ERROR",
            "Παρουσιάστηκε σφάλμα εφαρμογής στο Server αποσπασμάτων ιστού (web). Το μήνυμα που επέστρεψε ο server ήταν το: \"{0}\"."
    }
};
}  // end class
