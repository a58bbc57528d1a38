package oracle.portal.wcs.client;

import java.util.Locale;

import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.common.html.HtmlActionListener;
import oracle.portal.wcs.util.HtmlUtil;

/**
 * Listener of the studio showing the chosen section: its links and forms only tell that they are
 * disabled in the preview, and open no other frame or window.
 */
public class HtmlClipPreviewActionListener extends HtmlBaseActionListener
{
    private static HtmlClipPreviewActionListener ms_self = new HtmlClipPreviewActionListener();

    public static HtmlActionListener getInstance()
    {
        return ms_self;
    }

    protected HtmlClipPreviewActionListener()
    {
    }

    public AttributeSet rewrite(String szTag, AttributeSet as, String szEncoding, Locale l,
                                String szBaseUri)
    {
        // Only links and forms are touched; other tags pass as they are.
        String szEvent = (szTag.equals("a") || szTag.equals("area")) ? "onclick"
            : szTag.equals("form") ? "onsubmit" : null;
        if (szEvent == null)
            return as;
        // A link or form without attributes still gets the handler.
        if (as == null)
            as = new AttributeSet();
        // The handler returns false, so the browser neither follows the link nor submits the form.
        as.insert(szEvent, "return disableByAlert()", 0);
        // Dropping target keeps a click from naming another frame or window.
        as.removeAttribute("target");
        return as;
    }

    /** The script defining disableByAlert(). */
    public String insertJavascript(Locale l)
    {
        // The function name must match the handler set in rewrite. jsEscape lets the message sit
        // inside the single-quoted string.
        return new StringBuffer(200).append("<script type=\"text/javascript\" >\n")
            .append("  function disableByAlert() {\n     window.alert('")
            .append(HtmlUtil.jsEscape(getLocalizedMessage("STUDIO_PAGE_DISABLE_LINK_MSG", l)))
            .append("'); return false;\n  }\n</script>\n").toString();
    }
}
