/*
 * Holds the Swedish texts of the event form, which ResourceBundle.getBundle picks for a locale
 * that resolves to the sv suffix. The first nine keys give captions whose values end in a colon.
 * The last five give the texts themselves: a sentence, two parameter names and two button words.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

public class EventFormBundle_sv
  extends ListResourceBundle
{
  /**
   * This is the first of the nine caption keys; each of their values in the array ends with a
   * colon.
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
  /**
   * From here on the values carry no trailing colon, for example "Skicka" for SUBMITLABEL.
   */
  public static final String SPLASHTEXT_KEY = "SPLASHTEXT";
  public static final String PARAMETER1_LABEL_KEY = "PARAM1LABEL";
  public static final String PARAMETER2_LABEL_KEY = "PARAM2LABEL";
  public static final String SUBMIT_LABEL_KEY = "SUBMITLABEL";
  public static final String CANCEL_LABEL_KEY = "CANCELLABEL";
  private static final Object[][] contents = { { "TITLELABEL", "Rubrik:" }, { "SHORTTITLELABEL", "Kort rubrik:" }, { "SPLASHTEXTLABEL", "Välkomsttext:" }, { "PARAM1LABELLABEL", "Parameter nr 1, redigera fältetikett:" }, { "PARAM2LABELLABEL", "Parameter nr 2, redigera fältetikett:" }, { "PARAM1VALUELABEL", "Värde som ska anges för parameter nr 1 vid mobil visning:" }, { "PARAM2VALUELABEL", "Värde som ska anges för parameter nr 2 vid mobil visning:" }, { "SUBMITLABELLABEL", "Knappetiketten Skicka:" }, { "CANCELLABELLABEL", "Knappetiketten Avbryt:" }, { "SPLASHTEXT", "I den här portleten visas hur du använder händelser och parametrar för att skicka data till en sida." }, { "PARAM1LABEL", "Parameter nr 1" }, { "PARAM2LABEL", "Parameter nr 2" }, { "SUBMITLABEL", "Skicka" }, { "CANCELLABEL", "Avbryt" } };
  
  /**
   * Returns the static array itself. getString casts each value to String, so a non-String value
   * added to the array would fail with ClassCastException.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
