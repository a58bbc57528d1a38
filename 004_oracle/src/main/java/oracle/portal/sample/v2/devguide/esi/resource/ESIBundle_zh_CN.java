/*
 * Supplies Simplified Chinese text, found directly when the zh_CN locale is requested. A request
 * for plain zh does not reach this class, because getBundle only moves from more specific names to
 * less specific ones.
 */
package oracle.portal.sample.v2.devguide.esi.resource;

import java.util.ListResourceBundle;

public class ESIBundle_zh_CN extends ListResourceBundle
{
  // keys for table accesses
  public final static String TITLE_LABEL_KEY = "TITLELABEL";
  public final static String SHORTTITLE_LABEL_KEY = "SHORTTITLELABEL";
  public final static String TIMEOUTMESSAGE_LABEL_KEY = "TIMEOUTMSGLABEL";
  public final static String TIMEOUTMESSAGE_KEY = "TIMEOUTMSG";
  public final static String INVALIDATELINK_TEXT_KEY = "INVALIDATELINK";
  public final static String INVALIDATIONHOST_LABEL_KEY = "INVHOSTLABEL";
  public final static String INVALIDATIONPREF_LABEL_KEY = "INVPREFLABEL";
  public final static String INVALIDATIONFILE_LABEL_KEY = "INVFILELABEL";
  public final static String INV_EXPL_KEY =         "INVEXPL";
  public final static String PREAMBLE_KEY =         "PREAMBLE";
  
  // Contents of ESIBundle_zh_CN.java
  private static final Object[][] contents =
  {
    { TITLE_LABEL_KEY, "标题:" },
    { SHORTTITLE_LABEL_KEY, "短标题:" },
    { TIMEOUTMESSAGE_LABEL_KEY, "超时消息:" },
    { TIMEOUTMESSAGE_KEY, "ESI include 请求超时" },
    { INVALIDATELINK_TEXT_KEY, "使高速缓存的 ESI include 内容失效" },
    { INVALIDATIONHOST_LABEL_KEY, "失效主机 (例如 www.myhost.com:8000):" },
    { INVALIDATIONPREF_LABEL_KEY, "失效前缀 (例如 /jsps/esi/):" },
    { INVALIDATIONFILE_LABEL_KEY, "失效文件名 (例如 fragment.jsp):" },
    { INV_EXPL_KEY,  "<p>有关 ESI 和 ESI include 指令的深入讨论, 请参阅 <i>Oracle Application Server Web Cache Administration and Deployment Guide</i>。</p>"},
    { PREAMBLE_KEY, "此 portlet 演示使用 ESI 在 portlet 中包含文档。" },
  };

  /**
   * Returns the shared static array, which ListResourceBundle reads to build its lookup map on the
   * first key lookup.
   */
  public Object[][] getContents()
  {
    return contents;
  }
}
