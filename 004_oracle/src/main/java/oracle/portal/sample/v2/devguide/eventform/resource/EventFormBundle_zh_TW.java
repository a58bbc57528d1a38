/*
 * Supplies the traditional Chinese texts of the event form for the zh_TW locale, as fourteen pairs
 * returned from getContents. A locale that resolves to zh_TW selects this class, but a plain zh
 * locale does not.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

/**
 * Calling getKeys on an instance lists these fourteen keys together with any keys from its parent
 * bundles.
 */
public class EventFormBundle_zh_TW
  extends ListResourceBundle
{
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
   * Values are returned exactly as written; for example, getString(SUBMIT_LABEL_KEY) returns "送出"
   * and getString(CANCEL_LABEL_KEY) returns "取消".
   */
  private static final Object[][] contents = { { "TITLELABEL", "標題:" }, { "SHORTTITLELABEL", "簡要標題:" }, { "SPLASHTEXTLABEL", "開頭顯示文字:" }, { "PARAM1LABELLABEL", "參數 #1 編輯欄位標籤:" }, { "PARAM2LABELLABEL", "參數 #2 編輯欄位標籤:" }, { "PARAM1VALUELABEL", "行動式顯示中的參數 #1 值:" }, { "PARAM2VALUELABEL", "行動式顯示中的參數 #2 值:" }, { "SUBMITLABELLABEL", "「送出」按鈕標籤:" }, { "CANCELLABELLABEL", "「取消」按鈕標籤:" }, { "SPLASHTEXT", "此入口網站應用程式主要示範如何使用事件和參數將資料傳送到網頁." }, { "PARAM1LABEL", "參數 #1" }, { "PARAM2LABEL", "參數 #2" }, { "SUBMITLABEL", "送出" }, { "CANCELLABEL", "取消" } };
  
  /**
   * ListResourceBundle reads this array when it first loads the bundle's lookup table.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
