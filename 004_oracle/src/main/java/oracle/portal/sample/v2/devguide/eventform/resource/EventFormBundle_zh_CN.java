/*
 * Supplies the simplified Chinese texts of the event form, which ResourceBundle.getBundle uses for
 * the zh_CN locale. For zh_CN the candidate chain runs zh_CN, then zh, then the base name. A key
 * absent from this array is sought in whichever of those later bundles exist.
 */
package oracle.portal.sample.v2.devguide.eventform.resource;

import java.util.ListResourceBundle;

public class EventFormBundle_zh_CN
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
   * There are fourteen {key, value} rows. Each key must equal the string of its constant above, or
   * a lookup by that constant finds nothing in this bundle.
   */
  private static final Object[][] contents = { { "TITLELABEL", "标题:" }, { "SHORTTITLELABEL", "短标题:" }, { "SPLASHTEXTLABEL", "初始屏幕文本:" }, { "PARAM1LABELLABEL", "参数 #1 编辑域标签:" }, { "PARAM2LABELLABEL", "参数 #2 编辑域标签:" }, { "PARAM1VALUELABEL", "移动显示中要提交给参数 #1 的值:" }, { "PARAM2VALUELABEL", "移动显示中要提交给参数 #2 的值:" }, { "SUBMITLABELLABEL", "“提交”按钮标签:" }, { "CANCELLABELLABEL", "“取消”按钮标签:" }, { "SPLASHTEXT", "此 portlet 演示如何使用事件和参数将数据发送到页。" }, { "PARAM1LABEL", "参数 #1" }, { "PARAM2LABEL", "参数 #2" }, { "SUBMITLABEL", "提交" }, { "CANCELLABEL", "取消" } };
  
  /**
   * Returns the static array, which ListResourceBundle turns into a key map on first use.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
