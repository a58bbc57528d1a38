/*
 * Rewrites link and form attributes so that following a link or submitting a form goes back
 * through a configured inline URL, carrying the original target and base URI as query parameters.
 * For a and area tags, a non-script href becomes the inline URL plus _orawcs_base and _orawcs_url.
 * For form tags, the action becomes the inline URL plus _orawcs_method, _orawcs_base and
 * _orawcs_url, and the form is switched to post. setInlineUrl must be called before rewrite, since
 * every rewritten URL is built on that field.
 */
package oracle.portal.wcs.client;

import java.util.Locale;

import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.util.HtmlUtil;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.WcEncoder;

public class HtmlInlineShowActionListener extends HtmlShowActionListener {


    /**
     * this action inlines the source page within a page.
     */


    private String m_szInlineUrl;

    private WcProviderRequestContext m_rc;
    
    public void setRequestContext(WcProviderRequestContext rc) {
        m_rc = rc;
    }

    public void setInlineUrl(String szUrl) {
        m_szInlineUrl = szUrl;
    }
    
    public AttributeSet rewrite(String szTag, AttributeSet as, String szEncoding, Locale l, String szBaseUri) {

        // todo: add support to onclick js

        if (szTag.equals("a") || szTag.equals("area")) {
            if (as != null) {
                String szHref = (String) as.getAttribute("href");
                if (szHref != null) {
                    if (!HtmlUtil.isJavascriptCall(szHref)) {
                        String szInlineHref;
                        szInlineHref = UrlUtil.appendParam(getInlineUrl(), "_orawcs_base", WcEncoder.encodeNonAscii(szBaseUri, szEncoding));
                        szInlineHref = UrlUtil.appendParam(szInlineHref, "_orawcs_url", WcEncoder.encodeNonAscii(szHref, szEncoding));
                        as.addAttribute("href", szInlineHref);
                        as.insert("target", "_self", 0);
                    }
                }
            }
        } else if (szTag.equals("form")) {
            String szAction = null;

            // Safeguard: a form without an action submits to the current document

            if (as == null) {
                as = new AttributeSet();
            } else {
                szAction = (String) as.getAttribute("action");
            }
            if (szAction == null) {
                szAction = "";
            }

            if (!HtmlUtil.isJavascriptCall(szAction)) {
                String szMethod = (String) as.getAttribute("method");
                if (szMethod == null) {
                    szMethod = "get";
                }
                String szActionRewritten;
                // The form's own method, defaulting to get, travels as _orawcs_method because the
                // rewritten form always posts.
                szActionRewritten = UrlUtil.appendParam(getInlineUrl(), "_orawcs_method", szMethod);
                szActionRewritten = UrlUtil.appendParam(szActionRewritten, "_orawcs_base", szBaseUri);
                szActionRewritten = UrlUtil.appendParam(szActionRewritten, "_orawcs_url", szAction, "UTF8");
                as.addAttribute("action", szActionRewritten);
                as.insert("method", "post", 0);
            }
            // The target is applied even when the action is a script call and is otherwise left
            // untouched.
            as.insert("target", "_self", 0);
        }
        return as;
    }

    protected String getInlineUrl() {

        return m_szInlineUrl;
    }
}
