/*
 * Provides the Danish-locale variant of EventFormBundle, found by getBundle through the _da
 * suffix. A request for da_DK, with no da_DK class, resolves here. Every base key is present, so
 * the English text is reached only for a key later added to the base and not here.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

public class EventFormBundle_da extends ListResourceBundle
{
  /**
   * Lookups go by these string values, so each must equal its counterpart in the base class and in
   * EventFormCustomization's literal keys.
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
   * The literal æ and é characters make the compiled text depend on the compiler reading this file
   * in the right encoding. Unicode escapes, as in the Arabic variant, would remove that
   * dependency.
   */
  private static final Object[][] contents =
  {
    { TITLE_LABEL_KEY,         "Titel:" },
    { SHORTTITLE_LABEL_KEY,    "Kort titel:" },
    { SPLASHTEXT_LABEL_KEY,    "Velkomsttekst:" },
    { PARAMETER1_LABEL_LABEL_KEY, "Parameter 1 - redigér felt-label:" },
    { PARAMETER2_LABEL_LABEL_KEY, "Parameter 2 - redigér felt-label:" },
    { PARAMETER1_VALUE_LABEL_KEY, "Værdi, der skal sendes for parameter 1 i mobildisplay:" },
    { PARAMETER2_VALUE_LABEL_KEY, "Værdi, der skal sendes for parameter 2 i mobildisplay:" },
    { SUBMIT_LABEL_LABEL_KEY,     "Afsend knap-label:" },
    { CANCEL_LABEL_LABEL_KEY,     "Annullér knap-label:" },
    { SPLASHTEXT_KEY,             "Denne portlet viser, hvordan hændelser og parametre skal bruges til at sende data til en side." },
    { PARAMETER1_LABEL_KEY,       "Parameter 1" },
    { PARAMETER2_LABEL_KEY,       "Parameter 2" },
    { SUBMIT_LABEL_KEY,           "Afsend" },
    { CANCEL_LABEL_KEY,           "Annullér" },
  };



  /**
   * This method is called when <CODE>getBundle</CODE> is called. 
   */
  public Object[][] getContents()
  {
    // Gives ListResourceBundle the static rows, which it reads once when the first key is looked
    // up.
    return contents;
  }
}
