package oracle.portal.wcs.client;

import java.util.Locale;

import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.common.html.DefaultMutableUrl;
import oracle.portal.wcs.common.html.HtmlActionListener;
import oracle.portal.wcs.common.html.HtmlConstants;
import oracle.portal.wcs.common.html.MutableUrl;
import oracle.portal.wcs.util.HtmlUtil;

/**
 * Action listener display for section action
 */
public class HtmlSectionActionListener extends HtmlBaseActionListener implements TrackingConstants, HtmlConstants, ClientMessagesConstants{

    /** The self. */
    private static HtmlSectionActionListener ms_self = new HtmlSectionActionListener();

    /**
     * Get the instance.
     *
     * @return  HtmlActionListener
     **/
    public static HtmlActionListener getInstance() {

        // A single shared instance, so this class must hold no per-request state.
        return ms_self;
    }

    /**
     * outputs the beginning pieces
     *
     * @param mu  MutableUrl
     * @param l  Locale
     *
     * @return String
     **/
    public String writeBefore(MutableUrl mu, Locale l) {

        ((DefaultMutableUrl) mu).removeParameter("_orawcs_action");
        ((DefaultMutableUrl) mu).addParameter("_orawcs_action", "clip");
        String szClipUrl = mu.toString();
        // todo: add logic to point to the correct location of gif
        String szImgUrl = szClipUrl.substring(0, szClipUrl.indexOf("page.jsp")) + "../img/choose_section.gif";
        // Opens a bordered div that writeAfter closes, so the two calls must always be paired.
        StringBuffer ret = new StringBuffer("<div style=").append("\"").append("border-width: 1; ").append("border-style: solid; ").append("border-color: #EEEEEE; ").append("\"").append(">").append("<a style= \"text-decoration: none;\"").append(" href=").append("\"")
                .append("javascript:refreshPageFrame('").append(szClipUrl).append("');").append("\"").append(" onmouseOver=\"(window.status='").append(
                        HtmlUtil.jsEscape(getLocalizedMessage("STUDIO_PAGE_ACTION_CHOOSE_MSG", l))).append("'); return true\"").append(" onmouseout=\"(window.status='").append(
                        HtmlUtil.jsEscape(getLocalizedMessage("STUDIO_PAGE_ACTION_UNCHOOSE_MSG", l))).append("'); return true\"").append(">").append("<font size=\"1\">").append("<img src=\"").append(szImgUrl).append("\" ").append("border=\"0\"").append(">").append("<i>")
                .append(getLocalizedMessage("STUDIO_PAGE_ACTION_CHOOSE", l)).append("</i>").append("</font>").append("</a>");

        return ret.toString();
    }

    /**
     * rewrite outputs the end pieces
     *
     * @param mu  MutableUrl
     * @param l  Locale
     *
     * @return String
     **/
    public String writeAfter(MutableUrl mu, Locale l) {

        return "</div>";
    }

    /**
     * Returns the localized message shown when a link or form is disabled.
     *
     * @param l  Locale
     *
     * @return String
     **/
    protected String getDisableMessage(Locale l) {

        return getLocalizedMessage("STUDIO_PAGE_DISABLE_LINK_MSG", l);
    }

    /**
     * disable links and forms with an alert and strip out their targets
     *
     * @param szTag  String
     * @param as  AttributeSet
     * @param szEncoding  String
     * @param l  Locale
     * @param szBaseUri  String
     *
     * @return AttributeSet
     **/
    public AttributeSet rewrite(String szTag, AttributeSet as, String szEncoding, Locale l, String szBaseUri) {

        if (szTag.equals("a") || szTag.equals("area")) {
            // A missing attribute set is created, so every link and form gets the disabling
            // handler.
            if (as == null) {
                as = new AttributeSet();
            }
            // Handler returns false through disableByAlert, cancelling navigation;
            // insertJavascript must be emitted on the same page for it to be defined.
            as.insert("onclick", "return disableByAlert()", 0);
            // Removing target stops the link from opening in another frame or window.
            as.removeAttribute("target");
        } else if (szTag.equals("form")) {
            if (as == null) {
                as = new AttributeSet();
            }
            // onsubmit is used for forms so submission itself is cancelled.
            as.insert("onsubmit", "return disableByAlert()", 0);
            as.removeAttribute("target");
        }

        return as;
    }

    /**
     * return the javascript defining disableByAlert()
     *
     * @param l  Locale
     *
     * @return String
     **/
    public String insertJavascript(Locale l) {

        StringBuffer sb = new StringBuffer(200);
        // The disable message is escaped for a single-quoted script string.
        sb.append("<script type=\"text/javascript\" >\n").append("  function disableByAlert() {\n").append("     window.alert('").append(HtmlUtil.jsEscape(getDisableMessage(l))).append("'); return false;\n").append("  }\n").append("</script>\n");

        return sb.toString();
    }
}
