package oracle.portal.wcs.client;

import java.util.Locale;

import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.util.UrlUtil;

/**
 * Show action listener for single sign-on cases. Links are rewritten to go
 * through the login server, passing the resolved target URL as the redirect
 * value; forms are handled as by HtmlShowActionListener.
 */
public class HtmlSSOShowActionListener extends HtmlShowActionListener {

    private String m_szRedirectParamName;
    private String m_szLoginServerUrl;

    /**
     * Only links are sent through the login server; forms are delegated to the parent and
     * javascript: hrefs are not exempted.
     */
    public AttributeSet rewrite(String szTag, AttributeSet as, String szEncoding, Locale l, String szBaseUri) {

        // todo: add support to onclick js


        if (szTag.equals("a") || szTag.equals("area")) {
            if (as != null) {
                String szHref = (String) as.getAttribute("href");
                if (szHref != null) {
                    String szSSOUrl;

                    szSSOUrl = UrlUtil.appendParam(getLoginServerUrl(), "p_url_name", getRedirectParamName());
                    // The href is resolved against the base URI first, so the login server
                    // receives an absolute URL to redirect to.
                    szSSOUrl = UrlUtil.appendParam(szSSOUrl, "p_url_value", UrlUtil.resolveBaseUri(szBaseUri, szHref), szEncoding);
                    as.addAttribute("href", szSSOUrl);
                }
            }
        } else if (szTag.equals("form")) {
            // The parent edits as in place; the same instance is returned below.
            super.rewrite(szTag, as, szEncoding, l, szBaseUri);
        }
        return as;
    }

    public void setLoginServerUrl(String szUrl) {
        m_szLoginServerUrl = szUrl;
    }

    public String getLoginServerUrl() {
        return m_szLoginServerUrl;
    }

    public void setRedirectParamName(String szRedirectParamName) {
        m_szRedirectParamName = szRedirectParamName;
    }

    public String getRedirectParamName() {
        return m_szRedirectParamName;
    }
}
