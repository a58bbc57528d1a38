/*
 * Carries the Dutch labels and messages for the event form portlet as a
 * java.util.ListResourceBundle. A locale whose language is nl leads ResourceBundle.getBundle to
 * this class. The loader then reads the contents table through getContents once and caches it as a
 * map, and every later lookup by one of the fourteen key constants is answered from that cache
 * rather than from the array.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

public class EventFormBundle_nl extends ListResourceBundle
{
  /**
   * No setup is needed here; the public no-argument form lets the resource bundle loader
   * instantiate the class.
   */
  public EventFormBundle_nl()
  {
  }
  //...........................................................................

  // Constants for Dutch Labels
  //...........................................................................
  public static final String TITLE_LABEL_KEY =             "TITLELABEL";
  public static final String SHORTTITLE_LABEL_KEY =       "SHORTTITLELABEL";
  public static final String SPLASHTEXT_LABEL_KEY =       "SPLASHTEXTLABEL";
  /**
   * Note the doubled LABEL: this key's value is a colon-ended caption about the parameter's edit
   * field label, whereas PARAMETER1_LABEL_KEY maps to the plain text Parameter 1.
   */
  public static final String PARAMETER1_LABEL_LABEL_KEY = "PARAM1LABELLABEL";
  public static final String PARAMETER2_LABEL_LABEL_KEY = "PARAM2LABELLABEL";
  public static final String PARAMETER1_VALUE_LABEL_KEY = "PARAM1VALUELABEL";
  public static final String PARAMETER2_VALUE_LABEL_KEY = "PARAM2VALUELABEL";
  public static final String SUBMIT_LABEL_LABEL_KEY =     "SUBMITLABELLABEL";
  public static final String CANCEL_LABEL_LABEL_KEY =     "CANCELLABELLABEL";
  public static final String SPLASHTEXT_KEY =             "SPLASHTEXT";
  public static final String PARAMETER1_LABEL_KEY     =   "PARAM1LABEL";
  public static final String PARAMETER2_LABEL_KEY =       "PARAM2LABEL";
  public static final String SUBMIT_LABEL_KEY =           "SUBMITLABEL";
  public static final String CANCEL_LABEL_KEY =           "CANCELLABEL";

  /**
   * The <code>getContents</code> returns an array of the language specific
   * resource data.
   *
   * @return the array of resouce data
   */
  public Object[][] getContents()
  {
    // The returned array is a static final field, so all instances share one table; its Dutch rows
    // use the key constants declared above, keeping keys and entries in step.
    return contents;
  }  // end of getContents()
  /*===========================================================================
    contents - the Dutch strings that the end user will see when the
      Dutch locale is selected on the browser client.
  =============================================================================*/
  private static final Object[][] contents =
  {   
    {TITLE_LABEL_KEY, "Titel:"},
    {SHORTTITLE_LABEL_KEY, "Korte titel:"},
    {SPLASHTEXT_LABEL_KEY, "Welkomsttekst:"},
    {PARAMETER1_LABEL_LABEL_KEY, "Eerste parameter voor bewerken veldlabel:"},
    {PARAMETER2_LABEL_LABEL_KEY, "Tweede parameter voor bewerken veldlabel:"},
    {PARAMETER1_VALUE_LABEL_KEY, "Te versturen waarde voor eerste parameter in weergave voor mobiel gebruik:"},
    {PARAMETER2_VALUE_LABEL_KEY, "Te versturen waarde voor tweede parameter in weergave voor mobiel gebruik:"},
    {SUBMIT_LABEL_LABEL_KEY, "Label van verzendknop:"},
    {CANCEL_LABEL_LABEL_KEY, "Label van annuleerknop:"},
    {SPLASHTEXT_KEY, "Deze portlet laat zien hoe met events en parameters gegevens naar een pagina kunnen worden verzonden."},
    {PARAMETER1_LABEL_KEY, "Parameter 1"},
    {PARAMETER2_LABEL_KEY, "Parameter 2"},
    {SUBMIT_LABEL_KEY, "Versturen"},
    {CANCEL_LABEL_KEY, "Annuleren"}
  };
} //end of class
