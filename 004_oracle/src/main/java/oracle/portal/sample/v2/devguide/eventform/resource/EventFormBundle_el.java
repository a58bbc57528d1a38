/*
 * Holds the Greek texts for the event form portlet: captions for its customization fields, the
 * parameter and button labels, and the splash text. ResourceBundle.getBundle selects this class
 * for a Greek locale by its name suffix. The public constants name each key, and getContents hands
 * the table to ListResourceBundle, which builds its own lookup map from it on the first lookup and
 * answers getString from that map.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

public class EventFormBundle_el extends ListResourceBundle
{
    /**
     * Each key string must equal the one callers pass to getString and the one used in the other
     * locale bundles. A mismatch makes the lookup fall through to the parent bundle, ending in
     * MissingResourceException if no bundle holds the key.
     */
    public static final String TITLE_LABEL_KEY = "TITLELABEL";
    public static final String SHORTTITLE_LABEL_KEY = "SHORTTITLELABEL";
    public static final String SPLASHTEXT_LABEL_KEY = "SPLASHTEXTLABEL";
    public static final String PARAMETER1_LABEL_LABEL_KEY = "PARAM1LABELLABEL";
    public static final String PARAMETER2_LABEL_LABEL_KEY = "PARAM2LABELLABEL";
    public static final String PARAMETER1_VALUE_LABEL_KEY = "PARAM1VALUELABEL";
    public static final String PARAMETER2_VALUE_LABEL_KEY = "PARAM2VALUELABEL";
    public static final String SUBMIT_LABEL_LABEL_KEY = "SUBMITLABELLABEL";
    public static final String CANCEL_LABEL_LABEL_KEY = "CANCELLABELLABEL";

    // Static keys
    public static final String SPLASHTEXT_KEY = "SPLASHTEXT";
    public static final String PARAMETER1_LABEL_KEY = "PARAM1LABEL";
    public static final String PARAMETER2_LABEL_KEY = "PARAM2LABEL";
    public static final String SUBMIT_LABEL_KEY = "SUBMITLABEL";
    public static final String CANCEL_LABEL_KEY = "CANCELLABEL";

    /**
     * Fourteen key/text rows. ListResourceBundle throws NullPointerException on a null key or
     * text, and a repeated key keeps the later row.
     */
    private static final Object[][] contents = {
        {TITLE_LABEL_KEY,                            "Τίτλος:"},
        {SHORTTITLE_LABEL_KEY,                       "Σύντομος τίτλος:"},
        {SPLASHTEXT_LABEL_KEY,                       "Κείμενο εκκίνησης:"},
        {PARAMETER1_LABEL_LABEL_KEY,                 "Ετικέτα πεδίου επεξεργασίας παραμέτρου 1:"},
        {PARAMETER2_LABEL_LABEL_KEY,                 "Ετικέτα πεδίου επεξεργασίας παραμέτρου 2:"},
        {PARAMETER1_VALUE_LABEL_KEY,                 "Τιμή που θα υποβληθεί για την παράμετρο 1 στην οθόνη φορητής συσκευής:"},
        {PARAMETER2_VALUE_LABEL_KEY,                 "Τιμή που θα υποβληθεί για την παράμετρο 2 στην οθόνη φορητής συσκευής:"},
        {SUBMIT_LABEL_LABEL_KEY,                     "Ετικέτα κουμπιού \"Υποβολή\":"},
        {CANCEL_LABEL_LABEL_KEY,                     "Ετικέτα κουμπιού \"Άκυρο\":"},
        {SPLASHTEXT_KEY,
            "Στο συγκεκριμένο συστατικό στοιχείο πύλης γίνεται επίδειξη του τρόπου χρήσης των συμβάντων και των παραμέτρων για αποστολή δεδομένων σε σελίδες."},
        {PARAMETER1_LABEL_KEY,                       "Παράμετρος 1"},
        {PARAMETER2_LABEL_KEY,                       "Παράμετρος 2"},
        {SUBMIT_LABEL_KEY,                           "Υποβολή"},
        {CANCEL_LABEL_KEY,                           "Άκυρο"},
    };
    
    /**
     * Returns the static array itself, so every instance shares one table.
     */
    public Object[][] getContents()
    {
        return contents;
    }
}
