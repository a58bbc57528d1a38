/*
 * Rewrites the links and form actions of a shown clipping so those on the page's own host carry
 * the user's name and password, letting the browser in without a prompt. rewrite first applies the
 * show listener's rewriting, then acts only on a, area and form tags once setUsername has been
 * called.
 */
package oracle.portal.wcs.client;

import java.util.Locale;

import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.util.UrlUtil;

/**
 * Show listener for a clipping reached with basic authentication: the links to the clipped site
 * carry the user's name and password, so the browser is let in without asking.
 */
public class HtmlBasicAuthShowActionListener extends HtmlShowActionListener
{
    private String m_szUsername;
    private String m_szPassword;

    public HtmlBasicAuthShowActionListener()
    {
    }

    public void setUsername(String szUsername)
    {
        m_szUsername = szUsername;
    }

    public void setPassword(String szPassword)
    {
        m_szPassword = szPassword;
    }

    public AttributeSet rewrite(String szTag, AttributeSet as, String szEncoding, Locale l,
                                String szBaseUri)
    {
        as = super.rewrite(szTag, as, szEncoding, l, szBaseUri);
        String szAttr = (szTag.equals("a") || szTag.equals("area")) ? "href"
            : szTag.equals("form") ? "action" : null;
        if (as == null || szAttr == null || m_szUsername == null)
            return as;
        String szUrl = (String)as.getAttribute(szAttr);
        // Script links are left untouched.
        if (szUrl == null || szUrl.trim().regionMatches(true, 0, "javascript:", 0, 11))
            return as;
        // Relative addresses are resolved against the page first, so their host can be compared.
        szUrl = UrlUtil.resolveBaseUri(szBaseUri, szUrl);
        int iHost = szUrl.indexOf("://");
        // Addresses that already hold an '@' after "://", or that point at another host, are kept
        // as they are.
        if (iHost > 0 && szUrl.indexOf('@', iHost) < 0
            && UrlUtil.getHostname(szUrl).equalsIgnoreCase(UrlUtil.getHostname(szBaseUri)))
        {
            as.addAttribute(szAttr, UrlUtil.basicAuthUrl(szUrl, m_szUsername,
                (m_szPassword == null) ? "" : m_szPassword));
        }
        return as;
    }
}
