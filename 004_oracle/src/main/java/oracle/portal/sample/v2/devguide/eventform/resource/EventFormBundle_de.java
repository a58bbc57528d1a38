/*
 * Provides the German-locale variant of EventFormBundle. A request for de_AT or de_CH finds no
 * class with that suffix and falls back to this one through the _de suffix, and only then to the
 * base class. All fourteen keys are defined here, so German lookups never reach the English
 * defaults.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

public class EventFormBundle_de extends ListResourceBundle
{
  /**
   * These values are the real lookup keys and must match the base class exactly. A key spelled
   * differently here would leave the base entry unshadowed and show English text in its place.
   */
  public static final String TITLE_LABEL_KEY                    = "TITLELABEL";
  public static final String SHORTTITLE_LABEL_KEY               = "SHORTTITLELABEL";
  public static final String SPLASHTEXT_LABEL_KEY               = "SPLASHTEXTLABEL";
  public static final String PARAMETER1_LABEL_LABEL_KEY         = "PARAM1LABELLABEL";
  public static final String PARAMETER2_LABEL_LABEL_KEY         = "PARAM2LABELLABEL";
  public static final String PARAMETER1_VALUE_LABEL_KEY         = "PARAM1VALUELABEL";
  public static final String PARAMETER2_VALUE_LABEL_KEY         = "PARAM2VALUELABEL";
  public static final String SUBMIT_LABEL_LABEL_KEY             = "SUBMITLABELLABEL";
  public static final String CANCEL_LABEL_LABEL_KEY             = "CANCELLABELLABEL";
  public static final String SPLASHTEXT_KEY                     = "SPLASHTEXT";
  public static final String PARAMETER1_LABEL_KEY               = "PARAM1LABEL";
  public static final String PARAMETER2_LABEL_KEY               = "PARAM2LABEL";
  public static final String SUBMIT_LABEL_KEY                   = "SUBMITLABEL";
  public static final String CANCEL_LABEL_KEY                   = "CANCELLABEL";

  /**
   * Characters such as ü and ä appear directly in the source, so the compiler must read the file
   * with the matching encoding. A repeated key in these rows would let the later value win.
   */
  private static final Object[][] contents =
  {
    { TITLE_LABEL_KEY,         "Titel:" },
    { SHORTTITLE_LABEL_KEY,    "Kurztitel:" },
    { SPLASHTEXT_LABEL_KEY,    "Text von Startbildschirm:" },
    { PARAMETER1_LABEL_LABEL_KEY, "Parameter #1 Beschriftung von Bearbeiten-Feld:" },
    { PARAMETER2_LABEL_LABEL_KEY, "Parameter #2 Beschriftung von Bearbeiten-Feld:" },
    { PARAMETER1_VALUE_LABEL_KEY, "Wert, der für Parameter #1 in Mobile-Anzeige übergeben werden muss:" },
    { PARAMETER2_VALUE_LABEL_KEY, "Wert, der für Parameter #2 in Mobile-Anzeige übergeben werden muss:" },
    { SUBMIT_LABEL_LABEL_KEY,     "Beschriftung von Schaltfläche Weiterleiten" },
    { CANCEL_LABEL_LABEL_KEY,     "Beschriftung von Schaltfläche Abbrechen:" },
    { SPLASHTEXT_KEY,             "In diesem Portlet wird demonstriert, wie Ereignisse und Parameter benutzt werden, um Daten an eine Seite zu senden." },
    { PARAMETER1_LABEL_KEY,       "Parameter #1" },
    { PARAMETER2_LABEL_KEY,       "Parameter #2" },
    { SUBMIT_LABEL_KEY,           "Weiterleiten" },
    { CANCEL_LABEL_KEY,           "Abbrechen" },
  };



  /**
   * This method is called when <CODE>getBundle</CODE> is called. 
   */
  public Object[][] getContents()
  {
    // Returns the shared array, which ListResourceBundle copies into its lookup map on the first
    // key request.
    return contents;
  }
}
