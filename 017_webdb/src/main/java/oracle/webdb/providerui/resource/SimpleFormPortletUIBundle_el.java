/*
 * Supplies the Greek texts for the simple form portlet's editing screens as a ListResourceBundle.
 * The public constants name the lookup keys, the contents table pairs each key with its Greek
 * text, and getContents hands that table to the ResourceBundle machinery, which builds its key map
 * from it on the first lookup.
 */
package oracle.webdb.providerui.resource;

import java.util.ListResourceBundle;

public class SimpleFormPortletUIBundle_el extends ListResourceBundle
{
  /**
   * Each key string must match, case included, the same key in the sibling language bundles. A
   * lookup of a key this bundle lacks falls through to its parent bundle, and ends in
   * MissingResourceException if no bundle has it.
   */
  public static final String SIMPLE_FORM_DISPLAY_NAME_KEY =
    "SimpleFormDisplayNameKey";
  
  public static final String SIMPLE_FORM_DESCRIPTION_KEY =
    "SimpleFormDescriptionKey";

  public static final String MAIN_STEP_HEADER = "SimpleFormStepMainKey";
  public static final String FORM_STEP_HEADER = "SimpleFormStepFormKey";
  /**
   * Keys for the boilerplate section: its heading, instruction text, and the header and footer
   * text, alignment and show labels.
   */
  public static final String FORM_BOILERPLATE_TEXT_HEADING =
    "FormBoilerplateText";
  /**
   * The ##...## token inside this key's Greek value is only display text telling the user how to
   * write a placeholder; nothing in this bundle substitutes it.
   */
  public static final String FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT =
    "FormBoilerplateTextInstructionText";
  public static final String FORM_HEADER_TEXT_LABEL ="FormHeaderTextLabel";
  public static final String FORM_ALIGNMENT_LABEL =
    "FormAlignmentLabel";
  public static final String FORM_SHOW_HEADER_LABEL =
    "FormShowHeaderLabel";
  public static final String FORM_FOOTER_TEXT_LABEL =
    "FormFooterTextLabel";
  public static final String FORM_SHOW_FOOTER_LABEL =
    "FormShowFooterLabel";

  /**
   * Keys for the fields section: its heading, instruction text and one label per field attribute.
   */
  public static final String FORM_FIELDS_HEADING = "FormFields";
  public static final String FORM_FIELDS_INSTRUCTION_TEXT =
    "FormFieldsInstructionText";
  public static final String FORM_FIELDS_NAME_LABEL = "FormFieldsNameLabel";
  public static final String FORM_FIELDS_DESCRIPTION_LABEL =
    "FormFieldsDescriptionLabel";
  public static final String FORM_FIELDS_LABEL_LABEL = "FormFieldsLabelLabel";
  public static final String FORM_FIELDS_DEFAULT_VALUE_LABEL =
    "FormFieldsDefaultValueLabel";
  public static final String FORM_FIELDS_SIZE_LABEL = "FormFieldsSizeLabel";

  /**
   * Keys for the button section; its description and label texts repeat the field ones but keep
   * their own keys.
   */
  public static final String FORM_BUTTON_HEADING = "FormButton";
  public static final String FORM_BUTTON_INSTRUCTION_TEXT =
    "FormButtonInstructionText";
  public static final String FORM_BUTTON_DESCRIPTION_LABEL =
    "FormButtonDescriptionLabel";
  public static final String FORM_BUTTON_LABEL_LABEL = "FormButtonLabelLabel";

  // well known values
  public static final String FORM_ALIGNMENT_LEFT = "FormAlignmentLeft";
  /**
   * Like FORM_ALIGNMENT_LEFT, these keys look up the displayed word for one alignment choice, not
   * a label.
   */
  public static final String FORM_ALIGNMENT_CENTER = "FormAlignmentCenter";
  public static final String FORM_ALIGNMENT_RIGHT = "FormAlignmentRight";

  /**
   * Each row is a {key, text} pair, and each key must be a String. Row order does not affect
   * lookup.
   */
  static final Object[][] contents =  
  {
    { SIMPLE_FORM_DISPLAY_NAME_KEY,"Συστατικό στοιχείο πύλης απλής φόρμας" },
    { SIMPLE_FORM_DESCRIPTION_KEY,"Δημιουργία και επεξεργασία ενός συστατικού στοιχείου πύλης απλής φόρμας παραμέτρων."},
    { MAIN_STEP_HEADER,"Κύριες ρυθμίσεις" },
    { FORM_STEP_HEADER,"Φόρμα" },

    { FORM_BOILERPLATE_TEXT_HEADING,"Σταθερό κείμενο"},
    { FORM_BOILERPLATE_TEXT_INSTRUCTION_TEXT,"Προσδιορίστε ένα κείμενο τίτλου, κεφαλίδας και υποσέλιδου για το συστατικό στοιχείο πύλης. Μπορείτε να χρησιμοποιήσετε το ##ΌνομαΠαραμέτρου## για να ενσωματώσετε πραγματικές τιμές παραμέτρων που περάσατε στο συστατικό στοιχείο πύλης."},
    { FORM_HEADER_TEXT_LABEL,"Κείμενο κεφαλίδας"},
    { FORM_ALIGNMENT_LABEL, "Στοίχιση"},
    { FORM_SHOW_HEADER_LABEL, "Εμφάνιση κεφαλίδας"},
    { FORM_FOOTER_TEXT_LABEL,"Κείμενο υποσέλιδου"},
    { FORM_SHOW_FOOTER_LABEL,"Εμφάνιση υποσέλιδου"},

    { FORM_FIELDS_HEADING, "Πεδία" },
    { FORM_FIELDS_INSTRUCTION_TEXT,"Προσδιορίστε τα χαρακτηριστικά των πεδίων"},
    { FORM_FIELDS_NAME_LABEL,"Όνομα" },
    { FORM_FIELDS_DESCRIPTION_LABEL,"Περιγραφή" },
    { FORM_FIELDS_LABEL_LABEL,"Ετικέτα" },
    { FORM_FIELDS_DEFAULT_VALUE_LABEL,"Προεπιλεγμένη τιμή" },
    { FORM_FIELDS_SIZE_LABEL,"Μέγεθος" },

    { FORM_BUTTON_HEADING,"Κουμπί" },
    { FORM_BUTTON_INSTRUCTION_TEXT,"Προσδιορίστε τα χαρακτηριστικά του κουμπιού"},
    { FORM_BUTTON_DESCRIPTION_LABEL, "Περιγραφή"},
    { FORM_BUTTON_LABEL_LABEL, "Ετικέτα"},

    { FORM_ALIGNMENT_LEFT,"αριστερά"},
    { FORM_ALIGNMENT_CENTER,"στο κέντρο"},
    { FORM_ALIGNMENT_RIGHT,"δεξιά"},
  };

  /**
   * Returns the shared static table itself; ListResourceBundle reads it when the first key is
   * looked up.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
