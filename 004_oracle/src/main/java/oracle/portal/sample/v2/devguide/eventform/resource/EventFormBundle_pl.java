/*
 * Holds the Polish strings for the event form portlet, which getBundle finds through the _pl
 * suffix. ListResourceBundle calls getContents once and caches the pairs, so the public key
 * constants and the row keys must stay identical for lookups to hit.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

/**
 * A key with no row here is looked up in the parent bundle that getBundle chains for the less
 * specific locale, if one exists.
 */
public class EventFormBundle_pl extends ListResourceBundle {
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
   * Needed by getBundle, which creates the bundle through a public no-arg constructor.
   */
  public EventFormBundle_pl() {
  }

  public Object[][] getContents() {
    return contents;
  }

  /**
   * Quotes inside values are escaped with a backslash. A null key or value here makes
   * ListResourceBundle throw NullPointerException when it loads the table.
   */
  private static final Object[][] contents =
  {
    { "TITLELABEL",  "Tytuł:" },
    { "SHORTTITLELABEL",  "Krótki tytuł:" },
    { "SPLASHTEXTLABEL",  "Tekst powitalny:" },
    { "PARAM1LABELLABEL",  "Etykieta pola edycji parametru 1:" },
    { "PARAM2LABELLABEL",  "Etykieta pola edycji parametru 2:" },
    { "PARAM1VALUELABEL",  "Wartość do przesłania dla parametru 1 przy mobilnym wyświetlaniu:" },
    { "PARAM2VALUELABEL",  "Wartość do przesłania dla parametru 2 przy mobilnym wyświetlaniu:" },
    { "SUBMITLABELLABEL",  "Etykieta przycisku \"Prześlij\":" },
    { "CANCELLABELLABEL",  "Etykieta przycisku \"Anuluj\":" },
    {"SPLASHTEXT",
"Ten portlet demonstruje, jak używać zdarzeń i parametrów do wysyłania danych do strony."},
    {"PARAM1LABEL",  "Parametr 1" },
    {"PARAM2LABEL",  "Parametr 2" },
    {"SUBMITLABEL",  "Prześlij" },
    {"CANCELLABEL",  "Anuluj" }
  };
}
