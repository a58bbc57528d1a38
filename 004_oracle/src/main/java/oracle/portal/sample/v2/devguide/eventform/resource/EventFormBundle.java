/*
 * Holds the default English strings for the event form, served through ResourceBundle.getBundle as
 * the base of the EventFormBundle family. A locale class such as EventFormBundle_de overrides the
 * keys it defines, and any key it lacks resolves here. Keys ending in LABEL_LABEL caption the
 * fields of the edit form. The rest are the defaults that EventFormCustomization returns when
 * nothing is stored.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

public class EventFormBundle extends ListResourceBundle
{
  public static final String TITLE_LABEL_KEY                    = "TITLELABEL";
  public static final String SHORTTITLE_LABEL_KEY               = "SHORTTITLELABEL";
  public static final String SPLASHTEXT_LABEL_KEY               = "SPLASHTEXTLABEL";
  public static final String PARAMETER1_LABEL_LABEL_KEY         = "PARAM1LABELLABEL";
  public static final String PARAMETER2_LABEL_LABEL_KEY         = "PARAM2LABELLABEL";
  public static final String PARAMETER1_VALUE_LABEL_KEY         = "PARAM1VALUELABEL";
  public static final String PARAMETER2_VALUE_LABEL_KEY         = "PARAM2VALUELABEL";
  public static final String SUBMIT_LABEL_LABEL_KEY             = "SUBMITLABELLABEL";
  public static final String CANCEL_LABEL_LABEL_KEY             = "CANCELLABELLABEL";
  /**
   * These five keys equal the literal keys that EventFormCustomization stores and removes, which
   * is how its getters find a default here.
   */
  public static final String SPLASHTEXT_KEY                     = "SPLASHTEXT";
  public static final String PARAMETER1_LABEL_KEY               = "PARAM1LABEL";
  public static final String PARAMETER2_LABEL_KEY               = "PARAM2LABEL";
  public static final String SUBMIT_LABEL_KEY                   = "SUBMITLABEL";
  public static final String CANCEL_LABEL_KEY                   = "CANCELLABEL";

  /**
   * A trailing comma after the last row is legal Java and adds no entry. Keys must stay unique,
   * because a repeated key lets the later value silently win.
   */
  private static final Object[][] contents =
  {
    { TITLE_LABEL_KEY,         "Title:" },
    { SHORTTITLE_LABEL_KEY,    "Short title:" },
    { SPLASHTEXT_LABEL_KEY,    "Splash Text:" },
    { PARAMETER1_LABEL_LABEL_KEY, "Parameter #1 edit field label:" },
    { PARAMETER2_LABEL_LABEL_KEY, "Parameter #2 edit field label:" },
    { PARAMETER1_VALUE_LABEL_KEY, "Value to be submitted for parameter #1 in mobile display:" },
    { PARAMETER2_VALUE_LABEL_KEY, "Value to be submitted for parameter #2 in mobile display:" },
    { SUBMIT_LABEL_LABEL_KEY,     "Submit button label:" },
    { CANCEL_LABEL_LABEL_KEY,     "Cancel button label:" },
    { SPLASHTEXT_KEY,             "This portlet demonstrates how to use events and parameters to send data to a page." },
    { PARAMETER1_LABEL_KEY,       "Parameter #1" },
    { PARAMETER2_LABEL_KEY,       "Parameter #2" },
    { SUBMIT_LABEL_KEY,           "Submit" },
    { CANCEL_LABEL_KEY,           "Cancel" },
  };



  /**
   * This method is called when <CODE>getBundle</CODE> is called. 
   */
  public Object[][] getContents()
  {
    // Hands ListResourceBundle the shared array, which it reads on the first lookup to build its
    // key map.
    return contents;
  }
}
