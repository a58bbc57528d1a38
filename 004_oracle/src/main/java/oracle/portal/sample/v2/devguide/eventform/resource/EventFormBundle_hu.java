/*
 * Supplies the Hungarian text of the event form portlet as a java.util.ListResourceBundle.
 * Fourteen public constants name the keys, and a private static table pairs each key with its
 * translated string. ResourceBundle.getBundle chooses this class when the requested locale's
 * language matches the _hu suffix. It reads the table through getContents to build its lookup map
 * and answers later getString calls from that map.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

public class EventFormBundle_hu extends ListResourceBundle
{
  /**
   * Public and argument-free so ResourceBundle.getBundle can create the class reflectively; it
   * does nothing because the strings sit in a static table filled when the class is initialized.
   */
  public EventFormBundle_hu()
  {
  }
  //...........................................................................

  // Constants for Hungarian Labels
  //...........................................................................
  public static final String TITLE_LABEL_KEY =             "TITLELABEL";
  /**
   * Each key value must be spelled exactly as in the other locale bundles, or a lookup under this
   * locale misses here and falls back to the parent bundle. Being compile-time constants, they are
   * copied into calling classes, so changing one requires recompiling those callers.
   */
  public static final String SHORTTITLE_LABEL_KEY =       "SHORTTITLELABEL";
  public static final String SPLASHTEXT_LABEL_KEY =       "SPLASHTEXTLABEL";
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
    return contents;
  }  // end of getContents()
  /*===========================================================================
    contents - the Hungarian strings that the end user will see when the
      Hungarian locale is selected on the browser client.
  =============================================================================*/
  private static final Object[][] contents =
  {    
     {TITLE_LABEL_KEY, "Cím:"},
     {SHORTTITLE_LABEL_KEY, "Rövid cím:"},
     {SPLASHTEXT_LABEL_KEY, "Kezdő szöveg:"},
     {PARAMETER1_LABEL_LABEL_KEY, "1. paraméter szerkesztőmezőjének címkéje:"},
     {PARAMETER2_LABEL_LABEL_KEY, "2. paraméter szerkesztőmezőjének címkéje:"},
     {PARAMETER1_VALUE_LABEL_KEY, "Az 1. paraméternek a mobilkijelzőn átadandó érték:"},
     {PARAMETER2_VALUE_LABEL_KEY, "A 2. paraméternek a mobilkijelzőn átadandó érték:"},
     {SUBMIT_LABEL_LABEL_KEY, "A Küldés gomb címkéje:"},
     {CANCEL_LABEL_LABEL_KEY, "A Mégse gomb címkéje:"},
     {SPLASHTEXT_KEY, "Ez a portlet bemutatja, hogyan küldhetők adatok egy oldalra események és paraméterek használatával."},
     {PARAMETER1_LABEL_KEY, "1. paraméter"},
     {PARAMETER2_LABEL_KEY, "2. paraméter"},
     {SUBMIT_LABEL_KEY, "Küldés"},
     {CANCEL_LABEL_KEY, "Mégse"}
   };
} //end of class
