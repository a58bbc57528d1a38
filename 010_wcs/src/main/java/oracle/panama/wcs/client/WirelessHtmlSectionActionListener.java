/*
 * Writes the HTML that lets a studio user choose a page section. The section URL is switched to
 * the wirelessnormalview action and wrapped in a bordered block whose link calls refreshPageFrame
 * with that URL and shows localized status-bar texts. getInstance returns one shared listener.
 */
package oracle.panama.wcs.client;

import java.util.Locale;

import oracle.portal.wcs.client.HtmlSectionActionListener;
import oracle.portal.wcs.common.html.DefaultMutableUrl;
import oracle.portal.wcs.common.html.HtmlActionListener;
import oracle.portal.wcs.common.html.MutableUrl;

public class WirelessHtmlSectionActionListener extends HtmlSectionActionListener 
  implements WirelessTrackingConstants {
  private static WirelessHtmlSectionActionListener ms_self = new WirelessHtmlSectionActionListener();

  public static HtmlActionListener getInstance() {
    return ms_self;
  }
  
  /**
   * mu must be a DefaultMutableUrl; the old _orawcs_action is removed before adding, so the URL
   * carries only the new value.
   */
  public String writeBefore(MutableUrl mu, Locale l) {
    ((DefaultMutableUrl)mu).removeParameter("_orawcs_action");
    ((DefaultMutableUrl)mu).addParameter("_orawcs_action",
                                        "wirelessnormalview");
    String szClipUrl = mu.toString(); 
    
    String szImgUrl = szClipUrl.substring(0, szClipUrl.indexOf("page.jsp")) + 
      "../img/choose_section.gif";

    StringBuffer ret = 
      (new StringBuffer("<div style=\""))
        .append("border-width: 1; ")
        .append("border-style: solid; ")
        .append("border-color: #EEEEEE; ")          
        .append("\"")
        .append(">")
        .append("<a style= \"text-decoration: none;\" href=\"")
        .append("javascript:refreshPageFrame('")
        .append(szClipUrl).append("');")
        .append("\" onmouseOver=\"(window.status='")
        .append(getLocalizedMessage("STUDIO_PAGE_ACTION_CHOOSE_MSG", l))
        .append("'); return true\"")
        .append(" onmouseout=\"(window.status='")
        .append(getLocalizedMessage("STUDIO_PAGE_ACTION_UNCHOOSE_MSG", l))
        .append("'); return true\"")          
        .append(">")
        .append("<font size=\"1\"><img src=\"")
        .append(szImgUrl)
        .append("\" border=\"0\"><i>")
        .append(getLocalizedMessage("STUDIO_PAGE_ACTION_CHOOSE", l))
        .append("</i></font>")
        .append("</a>");

    return ret.toString();
  }  
}
