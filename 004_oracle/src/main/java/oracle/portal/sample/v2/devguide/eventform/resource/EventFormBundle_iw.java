/*
 * Holds the Hebrew translations for the event form portlet in a java.util.ListResourceBundle
 * subclass named with the _iw suffix. ResourceBundle.getBundle resolves a locale to this class by
 * that suffix, then calls getContents, whose static table maps each of the fourteen declared keys
 * to a Hebrew string. Any key missing from the table is resolved through the parent bundle
 * instead.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

public class EventFormBundle_iw extends ListResourceBundle
{
  /**
   * Kept public and parameterless because the bundle loader creates instances reflectively; no
   * per-instance state is needed since the data is static.
   */
  public EventFormBundle_iw()
  {
  }
  //...........................................................................

  // Constants for Hebrew Labels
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
   * Unlike SPLASHTEXT_LABEL_KEY, which maps to a colon-ended caption, this key maps to the full
   * sentence itself; its Hebrew value embeds the Latin word portlet.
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
    // The array is built once during class initialization, so every call and every instance shares
    // it; ListResourceBundle loads its rows into its own lookup map when first needed.
    return contents;
  }  // end of getContents()
  /*===========================================================================
    contents - the Hebrew strings that the end user will see when the
      Hebrew locale is selected on the browser client.
  =============================================================================*/
  private static final Object[][] contents =
  {   
     {TITLE_LABEL_KEY, "כותרת:"},
     {SHORTTITLE_LABEL_KEY, "כותרת קצרה:"},
     {SPLASHTEXT_LABEL_KEY, "טקסט פתיחה:"},
     {PARAMETER1_LABEL_LABEL_KEY, "תווית שדה עריכה של פרמטר #1:"},
     {PARAMETER2_LABEL_LABEL_KEY, "תווית שדה עריכה של פרמטר #2:"},
     {PARAMETER1_VALUE_LABEL_KEY, "ערך שיש לשלוח עבור פרמטר #1 בתצוגה ניידת:"},
     {PARAMETER2_VALUE_LABEL_KEY, "ערך שיש לשלוח עבור פרמטר #2 בתצוגה ניידת:"},
     {SUBMIT_LABEL_LABEL_KEY, "תווית לחצן 'שליחה':"},
     {CANCEL_LABEL_LABEL_KEY, "תווית לחצן 'ביטול':"},
     {SPLASHTEXT_KEY, "portlet זה מדגים כיצד להשתמש באירועים ובפרמטרים כדי לשלוח נתונים לדף."},
     {PARAMETER1_LABEL_KEY, "פרמטר #1"},
     {PARAMETER2_LABEL_KEY, "פרמטר #2"},
     {SUBMIT_LABEL_KEY, "שליחה"},
     {CANCEL_LABEL_KEY, "ביטול"}
   };
} //end of class
