/*
 * Supplies the Greek text for the web-page clipping studio screens as a ListResourceBundle, which
 * ResourceBundle.getBundle picks when the requested locale's language is Greek. Callers look up a
 * key with getString, and ListResourceBundle answers from the pairs that getContents returns.
 */
package oracle.webdb.wcs.resource.omniportlet;

import java.util.ListResourceBundle;

public class OmniPortletStudioResourceBundle_el extends ListResourceBundle
{
  /**
   * Returns the same static table on every call. ListResourceBundle reads it on the first lookup
   * to build its own map, so the rows should not be changed after that.
   */
  public Object[][] getContents ()
  {
    return contents;
  }
  /**
   * Each row is a key and its translated text. The twelve keys match those in the sibling locale
   * bundles. A key left out here is looked up in the parent bundle instead. Escaped quotes appear
   * to the user as literal quote marks.
   */
  static final Object[][] contents = {  
    {  "OMNIPORTLET_STUDIO_HEADER",
        "Ιστοσελίδα" },
    {  "OMNIPORTLET_STUDIO_HEADER_INSTR",
        "Κάντε κλικ στο \"Έναρξη\" για να καθορίσετε ένα νέο απόσπασμα." },
    {  "OMNIPORTLET_STUDIO_CLIP_ATTRIBUTES",
        "Ιδιότητες αποσπάσματος" },
    {  "OMNIPORTLET_STUDIO_CLIP_PARAMETERS",
        "Παράμετροι αποσπάσματος" },
    {  "OMNIPORTLET_STUDIO_CLIP_PARAMETERS_INSTR",
        "Όταν εμφανίζεται το συστατικό στοιχείο πύλης, οι παρακάτω τιμές υποβάλλονται στις διευθύνσεις τοποθεσίας με τη σειρά που παρατίθενται. Μπορείτε να διαλέξετε οι παράμετροι των διευθύνσεων τοποθεσίας να είναι και παράμετροι των αποσπασμάτων ώστε να μπορείτε να τις αλλάξετε." },
    {  "OMNIPORTLET_STUDIO_URL_PARAMETER",
        "Παράμετρος διεύθυνσης τοποθεσίας" },
    {  "OMNIPORTLET_STUDIO_CLIP_PARAMETER_Q",
        "Παράμετρος αποσπάσματος;" },
    {  "OMNIPORTLET_STUDIO_CLIP_INPUT_NAME",
        "Όνομα" },
    {  "OMNIPORTLET_STUDIO_CLIP_INPUT_VALUE",
        "Τιμή" },
    {  "OMNIPORTLET_STUDIO_DATA_HEADER",
        "Δεδομένα" },
    {  "OMNIPORTLET_STUDIO_DATA_INSTR",
        "Χρησιμοποιήστε το για τον προσδιορισμό ενός κελιού δεδομένων. Έπειτα χρησιμοποιήστε τα κουμπιά \"Περισσότερα\" και \"Λιγότερα\" για να επεκτείνετε την επιλογή σας ώστε να περιλαμβάνει περισσότερα ή λιγότερα δεδομένα στο απόσπασμα. Όταν τελειώσετε, κάντε κλικ στο κουμπί \"Συνέχεια\" στη γραμμή εργαλείων του Web Clipping Studio." },
    {  "OMNIPORTLET_STUDIO_HELP_BRANDING",
        "Oracle Application Server Portal OmniPortlet Web Page Data Source" },
  };
}
