/*
 * Supplies Romanian strings for the event form portlet. getBundle finds it by the _ro suffix, and
 * ListResourceBundle turns getContents into the map behind getString. The key constants give
 * callers compile-time names for the row keys in contents.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

/**
 * A getString call for a key found neither in contents nor in a parent bundle throws
 * MissingResourceException, so every constant must keep a matching row.
 */
public class EventFormBundle_ro extends ListResourceBundle {
  public static final String TITLE_LABEL_KEY = "TITLELABEL";
  public static final String SHORTTITLE_LABEL_KEY = "SHORTTITLELABEL";
  public static final String SPLASHTEXT_LABEL_KEY = "SPLASHTEXTLABEL";
  public static final String PARAMETER1_LABEL_LABEL_KEY = "PARAM1LABELLABEL";
  public static final String PARAMETER2_LABEL_LABEL_KEY = "PARAM2LABELLABEL";
  public static final String PARAMETER1_VALUE_LABEL_KEY = "PARAM1VALUELABEL";
  public static final String PARAMETER2_VALUE_LABEL_KEY = "PARAM2VALUELABEL";
  public static final String SUBMIT_LABEL_LABEL_KEY = "SUBMITLABELLABEL";
  public static final String CANCEL_LABEL_LABEL_KEY = "CANCELLABELLABEL";
  public static final String SPLASHTEXT_KEY = "SPLASHTEXT";
  public static final String PARAMETER1_LABEL_KEY = "PARAM1LABEL";
  public static final String PARAMETER2_LABEL_KEY = "PARAM2LABEL";
  public static final String SUBMIT_LABEL_KEY = "SUBMITLABEL";
  public static final String CANCEL_LABEL_KEY = "CANCELLABEL";

  /**
   * Left public and empty so getBundle can instantiate it by reflection.
   */
  public EventFormBundle_ro() {
  }

  public Object[][] getContents() {
    return contents;
  }

  /**
   * Rows may span two lines for long values without any effect on lookup. Letters outside ASCII
   * use Unicode escapes, keeping the file independent of source encoding. A duplicate key would
   * let the later row win when the table is loaded.
   */
  private static final Object[][] contents =
  {
    { "TITLELABEL",  "Titlu:" },
    { "SHORTTITLELABEL",  "Titlu scurt:" },
    { "SPLASHTEXTLABEL",  "Text estompat:" },
    { "PARAM1LABELLABEL",  "Eticheta c\u00E2mpului de editare a parametrului #1:" },
    { "PARAM2LABELLABEL",  "Eticheta c\u00E2mpului de editare a parametrului #2:" },
    { "PARAM1VALUELABEL",
      "Valoarea de lansat pentru parametrul #1 \u00EEn afi\u015Fare Mobile:" },
    { "PARAM2VALUELABEL",
      "Valoarea de lansat pentru parametrul #2 \u00EEn afi\u015Fare Mobile:" },
    { "SUBMITLABELLABEL",
      "Eticheta butonului Lansare:" },
    { "CANCELLABELLABEL",
      "Eticheta butonului Renun\u0163are:" },
    {"SPLASHTEXT",
"Acest portlet demonstreaz\u0103 cum se utilizeaz\u0103 evenimentele \u015Fi parametrii pentru a trimite date unei pagini."},
    {"PARAM1LABEL",  "Parametru #1" },
    {"PARAM2LABEL",  "Parametru #2" },
    {"SUBMITLABEL",  "Lansare" },
    {"CANCELLABEL",  "Renun\u0163are" }
  };
}
