/*
 * Provides the Czech-locale variant of EventFormBundle, which getBundle picks through the _cs
 * suffix, for example for cs_CZ after no cs_CZ class is found. It covers all fourteen base keys,
 * so the base class supplies nothing for this locale.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

public class EventFormBundle_cs extends ListResourceBundle
{
  /**
   * The key strings must stay equal to those in EventFormBundle. A key that differed would
   * override nothing, and the base English text would appear for it.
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
   * Unlike the escaped Arabic variant, these values put accented characters directly in the
   * source. The file must therefore be compiled with an encoding that reads them correctly, or the
   * strings come out garbled.
   */
  private static final Object[][] contents =
  {
    { TITLE_LABEL_KEY,         "Název:" },
    { SHORTTITLE_LABEL_KEY,    "Krátký název:" },
    { SPLASHTEXT_LABEL_KEY,    "Úvodní text:" },
    { PARAMETER1_LABEL_LABEL_KEY, "Popisek okna pro úpravy parametru #1:" },
    { PARAMETER2_LABEL_LABEL_KEY, "Popisek okna pro úpravy parametru #2:" },
    { PARAMETER1_VALUE_LABEL_KEY, "Hodnota, která se má odeslat jako parametr #1 na mobilní zařízení:" },
    { PARAMETER2_VALUE_LABEL_KEY, "Hodnota, která se má odeslat jako parametr #2 na mobilní zařízení:" },
    { SUBMIT_LABEL_LABEL_KEY,     "Popisek tlačítka Odeslat:" },
    { CANCEL_LABEL_LABEL_KEY,     "Popisek tlačítka Zrušit:" },
    { SPLASHTEXT_KEY,             "Tento portlet demonstruje, jak lze využít události a parametry k odeslání dat na stránku." },
    { PARAMETER1_LABEL_KEY,       "Parametr #1" },
    { PARAMETER2_LABEL_KEY,       "Parametr #2" },
    { SUBMIT_LABEL_KEY,           "Odeslat" },
    { CANCEL_LABEL_KEY,           "Zrušit" },
  };



  /**
   * This method is called when <CODE>getBundle</CODE> is called. 
   */
  public Object[][] getContents()
  {
    // Returns the shared array for ListResourceBundle to index on its first lookup.
    return contents;
  }
}
