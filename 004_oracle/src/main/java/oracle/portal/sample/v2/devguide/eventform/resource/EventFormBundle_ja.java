/*
 * Gives the event form portlet its Japanese strings through java.util.ListResourceBundle. Callers
 * ask ResourceBundle.getBundle for a Japanese locale, and the loader selects this class by its _ja
 * suffix. getString with one of the fourteen key constants then returns the matching entry from
 * the static contents table that getContents exposes.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

public class EventFormBundle_ja extends ListResourceBundle
{
  /**
   * Reflection in ResourceBundle.getBundle calls this constructor, so it has to stay public and
   * take no arguments.
   */
  public EventFormBundle_ja()
  {
  }
  //...........................................................................

  // Constants for Japanese Labels
  //...........................................................................
  public static final String TITLE_LABEL_KEY =             "TITLELABEL";
  public static final String SHORTTITLE_LABEL_KEY =       "SHORTTITLELABEL";
  public static final String SPLASHTEXT_LABEL_KEY =       "SPLASHTEXTLABEL";
  public static final String PARAMETER1_LABEL_LABEL_KEY = "PARAM1LABELLABEL";
  public static final String PARAMETER2_LABEL_LABEL_KEY = "PARAM2LABELLABEL";
  /**
   * Each parameter has three parallel keys: an edit-field caption, a caption for the value sent in
   * mobile display, and a plain label. The table repeats that pattern for parameter 1 and
   * parameter 2.
   */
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
    // Row order in the returned table does not affect lookups, because ListResourceBundle indexes
    // rows by key; the Japanese values keep their full-width brackets exactly as written.
    return contents;
  }  // end of getContents()
  /*===========================================================================
    contents - the Japanese strings that the end user will see when the
      Japanese locale is selected on the browser client.
  =============================================================================*/
  private static final Object[][] contents =
  {   
     {TITLE_LABEL_KEY, "タイトル:"},
     {SHORTTITLE_LABEL_KEY, "短いタイトル:"},
     {SPLASHTEXT_LABEL_KEY, "スプラッシュ・テキスト:"},
     {PARAMETER1_LABEL_LABEL_KEY, "「パラメータ#1」編集フィールドのラベル:"},
     {PARAMETER2_LABEL_LABEL_KEY, "「パラメータ#2」編集フィールドのラベル:"},
     {PARAMETER1_VALUE_LABEL_KEY, "モバイル表示でパラメータ#1に対して送信される値:"},
     {PARAMETER2_VALUE_LABEL_KEY, "モバイル表示でパラメータ#2に対して送信される値:"},
     {SUBMIT_LABEL_LABEL_KEY, "「実行」ボタンのラベル:"},
     {CANCEL_LABEL_LABEL_KEY, "「取消」ボタンのラベル:"},
     {SPLASHTEXT_KEY, "このポートレットでは、イベントおよびパラメータを使用してページにデータを送信する方法を説明します。"},
     {PARAMETER1_LABEL_KEY, "パラメータ#1"},
     {PARAMETER2_LABEL_KEY, "パラメータ#2"},
     {SUBMIT_LABEL_KEY, "実行"},
     {CANCEL_LABEL_KEY, "取消"}
   };
} //end of class
