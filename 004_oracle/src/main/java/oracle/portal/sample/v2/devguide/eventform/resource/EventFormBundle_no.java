/*
 * Supplies Norwegian strings for the event form portlet through Java's resource bundle lookup.
 * getBundle selects this class by its _no suffix, and ListResourceBundle reads getContents on the
 * first lookup to answer getString calls. The public constants are the keys callers pass.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

public class EventFormBundle_no extends ListResourceBundle {
  /**
   * Key constants repeat the literals from contents instead of being referenced there, so renaming
   * a key means editing both places.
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
  public static final String SPLASHTEXT_KEY = "SPLASHTEXT";
  public static final String PARAMETER1_LABEL_KEY = "PARAM1LABEL";
  public static final String PARAMETER2_LABEL_KEY = "PARAM2LABEL";
  public static final String SUBMIT_LABEL_KEY = "SUBMITLABEL";
  public static final String CANCEL_LABEL_KEY = "CANCELLABEL";

  /**
   * Kept public and argument-free because getBundle instantiates the class reflectively.
   */
  public EventFormBundle_no() {
  }

  public Object[][] getContents() {
    return contents;
  }

  /**
   * The first nine rows are captions ending in a colon, and the last five are the texts
   * themselves. The literal å means the file needs a matching source encoding.
   */
  private static final Object[][] contents =
  {
    { "TITLELABEL",  "Tittel:" },
    { "SHORTTITLELABEL",  "Kort tittel:" },
    { "SPLASHTEXTLABEL",  "Velkomsttekst:" },
    { "PARAM1LABELLABEL",  "Redigeringsfeltetikett for parameter 1:" },
    { "PARAM2LABELLABEL",  "Redigeringsfeltetikett for parameter 2:" },
    { "PARAM1VALUELABEL",  "Verdi som skal sendes for parameter 1 i et mobilvindu:" },
    { "PARAM2VALUELABEL",  "Verdi som skal sendes for parameter 2 i et mobilvindu:" },
    { "SUBMITLABELLABEL",  "Etikett for Send-knapp:" },
    { "CANCELLABELLABEL",  "Etikett for Avbryt-knapp:" },
    {"SPLASHTEXT",
"Denne portletten demonstrerer hvordan du bruker hendelser og parametre til å sende data til en side."},
    {"PARAM1LABEL",  "Parameter 1" },
    {"PARAM2LABEL",  "Parameter 2" },
    {"SUBMITLABEL",  "Send" },
    {"CANCELLABEL",  "Avbryt" }
  };
}
