/*
 * Provides the Italian strings for the event form portlet by extending
 * java.util.ListResourceBundle. The fourteen key constants and the private contents table work as
 * a pair: every table row uses one of the constants as its key. getContents hands the table to
 * ListResourceBundle, which turns it into a map the first time a key is requested through
 * getString or getObject.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

public class EventFormBundle_it extends ListResourceBundle
{
  /**
   * ResourceBundle.getBundle needs this public no-argument constructor to instantiate the _it
   * class by name.
   */
  public EventFormBundle_it()
  {
  }
  //..............................................................................

  // Constants for Italian Labels
  //...........................................................................
  public static final String TITLE_LABEL_KEY =             "TITLELABEL";
  public static final String SHORTTITLE_LABEL_KEY =       "SHORTTITLELABEL";
  public static final String SPLASHTEXT_LABEL_KEY =       "SPLASHTEXTLABEL";
  public static final String PARAMETER1_LABEL_LABEL_KEY = "PARAM1LABELLABEL";
  public static final String PARAMETER2_LABEL_LABEL_KEY = "PARAM2LABELLABEL";
  public static final String PARAMETER1_VALUE_LABEL_KEY = "PARAM1VALUELABEL";
  public static final String PARAMETER2_VALUE_LABEL_KEY = "PARAM2VALUELABEL";
  public static final String SUBMIT_LABEL_LABEL_KEY =     "SUBMITLABELLABEL";
  public static final String CANCEL_LABEL_LABEL_KEY =     "CANCELLABELLABEL";
  /**
   * The first nine constants map to captions ending in a colon, such as Titolo: for
   * TITLE_LABEL_KEY. The last five, from this key on, map to text with no colon, such as
   * Sottometti for SUBMIT_LABEL_KEY.
   */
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
    // Returns the same static array on every call; ListResourceBundle requires the first element
    // of every row to be a String key, and a key listed twice would leave only one of its values
    // reachable.
    return contents;
  }  // end of getContents()
  /*===========================================================================
    contents - the Italian strings that the end user will see when the
      Italian locale is selected on the browser client.
  =============================================================================*/
  private static final Object[][] contents =
  {   
     {TITLE_LABEL_KEY, "Titolo:"}, 
     {SHORTTITLE_LABEL_KEY, "Titolo breve:"}, 
     {SPLASHTEXT_LABEL_KEY, "Testo iniziale:"}, 
     {PARAMETER1_LABEL_LABEL_KEY, "Etichetta campo di modifica parametro n. 1:"}, 
     {PARAMETER2_LABEL_LABEL_KEY, "Etichetta campo di modifica parametro n. 2:"}, 
     {PARAMETER1_VALUE_LABEL_KEY, "Valore da sottomettere per il parametro n. 1 nella visualizzazione su sistemi portatili:"},
     {PARAMETER2_VALUE_LABEL_KEY, "Valore da sottomettere per il parametro n. 2 nella visualizzazione su sistemi portatili:"},
     {SUBMIT_LABEL_LABEL_KEY, "Etichetta pulsante Sottometti:"},
     {CANCEL_LABEL_LABEL_KEY, "Etichetta pulsante Annulla:"},
     {SPLASHTEXT_KEY, "Questo portlet mostra come utilizzare gli eventi e i parametri per inviare i dati a una pagina."},
     {PARAMETER1_LABEL_KEY,  "Parametro n. 1"},
     {PARAMETER2_LABEL_KEY, "Parametro n. 2"},
     {SUBMIT_LABEL_KEY,     "Sottometti"},
     {CANCEL_LABEL_KEY,     "Annulla"}
   };
} //end of class
