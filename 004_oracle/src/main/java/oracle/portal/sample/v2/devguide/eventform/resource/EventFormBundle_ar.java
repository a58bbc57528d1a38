/*
 * Provides the Arabic-locale variant of EventFormBundle, which getBundle selects through the _ar
 * suffix for that language. It defines the same fourteen keys as the base class, so no lookup for
 * this locale falls through to the English text. A request for a regional locale such as ar_EG
 * finds no EventFormBundle_ar_EG in the shown code and lands on this class. Values are written as
 * Unicode escapes, so the compiled strings do not depend on the source file's encoding.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

public class EventFormBundle_ar extends ListResourceBundle
{
  /**
   * The constants repeat the base class's values exactly. Lookups match on these strings, so
   * renaming one here without the others would leave that key to be served from the parent bundle
   * in English.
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
  /**
   * If the portlet's bundle resolves to this class, these plain keys are what
   * EventFormCustomization falls back to when no value is stored.
   */
  public static final String SPLASHTEXT_KEY                     = "SPLASHTEXT";
  public static final String PARAMETER1_LABEL_KEY               = "PARAM1LABEL";
  public static final String PARAMETER2_LABEL_KEY               = "PARAM2LABEL";
  public static final String SUBMIT_LABEL_KEY                   = "SUBMITLABEL";
  public static final String CANCEL_LABEL_KEY                   = "CANCELLABEL";

  /**
   * The ASCII parts inside the escaped text, such as "#1", "#2" and trailing colons, keep the same
   * placement as in the base strings. A null in any row would make the first lookup throw
   * NullPointerException.
   */
  private static final Object[][] contents =
  {
    { TITLE_LABEL_KEY,         "\u0627\u0644\u0639\u0646\u0648\u0627\u0646:" },
    { SHORTTITLE_LABEL_KEY,    "\u0627\u0644\u0639\u0646\u0648\u0627\u0646 \u0627\u0644\u0642\u0635\u064A\u0631:" },
    { SPLASHTEXT_LABEL_KEY,    "\u0646\u0635 \u0627\u0644\u0628\u062F\u0627\u064A\u0629:" },
    { PARAMETER1_LABEL_LABEL_KEY, "\u0627\u0644\u0645\u0639\u0644\u0645\u0629 #1 \u062A\u062D\u0631\u064A\u0631 \u062A\u0633\u0645\u064A\u0629 \u0627\u0644\u062D\u0642\u0644:" },
    { PARAMETER2_LABEL_LABEL_KEY, "\u0627\u0644\u0645\u0639\u0644\u0645\u0629 #2 \u062A\u062D\u0631\u064A\u0631 \u062A\u0633\u0645\u064A\u0629 \u0627\u0644\u062D\u0642\u0644:" },
    { PARAMETER1_VALUE_LABEL_KEY, "\u0627\u0644\u0642\u064A\u0645\u0629 \u0627\u0644\u062A\u064A \u0633\u064A\u062A\u0645 \u062A\u0642\u062F\u064A\u0645\u0647\u0627 \u0644\u0644\u0645\u0639\u0644\u0645\u0629 #1 \u0641\u064A \u0627\u0644\u0639\u0631\u0636 \u0627\u0644\u0645\u062A\u062D\u0631\u0643:" },
    { PARAMETER2_VALUE_LABEL_KEY, "\u0627\u0644\u0642\u064A\u0645\u0629 \u0627\u0644\u062A\u064A \u0633\u064A\u062A\u0645 \u062A\u0642\u062F\u064A\u0645\u0647\u0627 \u0644\u0644\u0645\u0639\u0644\u0645\u0629 #2 \u0641\u064A \u0627\u0644\u0639\u0631\u0636 \u0627\u0644\u0645\u062A\u062D\u0631\u0643:" },
    { SUBMIT_LABEL_LABEL_KEY,     "\u062A\u0642\u062F\u064A\u0645 \u062A\u0633\u0645\u064A\u0629 \u0627\u0644\u0632\u0631:" },
    { CANCEL_LABEL_LABEL_KEY,     "\u0625\u0644\u063A\u0627\u0621 \u062A\u0633\u0645\u064A\u0629 \u0627\u0644\u0632\u0631:" },
    { SPLASHTEXT_KEY,             "\u064A\u0639\u0631\u0636 \u0647\u0630\u0627 \u0627\u0644\u0645\u062F\u062E\u0644 \u0643\u064A\u0641\u064A\u0629 \u0627\u0633\u062A\u062E\u062F\u0627\u0645 \u0627\u0644\u0623\u062D\u062F\u0627\u062B \u0648\u0627\u0644\u0645\u0639\u0644\u0645\u0627\u062A \u0644\u0625\u0631\u0633\u0627\u0644 \u0627\u0644\u0628\u064A\u0627\u0646\u0627\u062A \u0644\u0635\u0641\u062D\u0629 \u0645\u0627." },
    { PARAMETER1_LABEL_KEY,       "\u0627\u0644\u0645\u0639\u0644\u0645\u0629 #1" },
    { PARAMETER2_LABEL_KEY,       "\u0627\u0644\u0645\u0639\u0644\u0645\u0629 #2" },
    { SUBMIT_LABEL_KEY,           "\u062A\u0642\u062F\u064A\u0645" },
    { CANCEL_LABEL_KEY,           "\u0625\u0644\u063A\u0627\u0621" },
  };



  /**
   * This method is called when <CODE>getBundle</CODE> is called. 
   */
  public Object[][] getContents()
  {
    // Returns the static array. ListResourceBundle reads it once on the first lookup and keeps the
    // pairs in its own map, so later lookups do not call this again.
    return contents;
  }
}
