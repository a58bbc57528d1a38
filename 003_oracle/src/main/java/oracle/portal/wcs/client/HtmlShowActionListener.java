/*
 * Base show listener that keeps links and forms aimed at their own targets while encoding their
 * URLs for the page encoding. Hrefs are encoded unless they are script calls, and form actions are
 * encoded and then resolved against the base URI. writeAfter emits a base tag so relative URLs in
 * the page resolve against the portal base. Subclasses extend it and may delegate form handling to
 * this rewrite.
 */
package oracle.portal.wcs.client;

import java.util.Locale;

import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.common.html.HtmlConstants;
import oracle.portal.wcs.common.html.MutableUrl;
import oracle.portal.wcs.provider.WcProviderUtils;
import oracle.portal.wcs.util.HtmlUtil;
import oracle.portal.wcs.util.UrlUtil;
import oracle.portal.wcs.util.WcEncoder;

public class HtmlShowActionListener extends HtmlBaseActionListener implements HtmlConstants {

    /**
     * Singleton instance.
     */
    private static HtmlShowActionListener ms_self = new HtmlShowActionListener();

    /**
     * Get an instance.
     *
     * @return HtmlShowActionListener
     */
    public static HtmlShowActionListener getInstance() {

        return ms_self;
    }

    /**
     * Protected so subclasses can build their own instances while other callers share the
     * singleton.
     */
    protected HtmlShowActionListener() {

    }

    /**
     * Writes a base tag pointing to the portal base of the given URL.
     *
     * @param url  the url
     * @param l  the locale
     *
     * @return String
     */
    public String writeAfter(MutableUrl url, Locale l) {

        String szUrl = url.getUrl();
        String szBase = WcProviderUtils.getPortalBase(szUrl);

        return new StringBuffer().append("<base href=\"").append(szBase).append("\">").toString();

    }

    public AttributeSet rewrite(String szTag, AttributeSet as, String szEncoding, Locale l, String szBaseUri) {
    
        
        if (szTag.equals("a") || szTag.equals("area")) {
            
            if (as != null) {
                
                String szHref = (String) as.getAttribute("href");
                if (szHref != null) {
                    // Script calls are kept verbatim so their code is not altered by encoding.
                    if (!HtmlUtil.isJavascriptCall(szHref)) {
                        szHref = WcEncoder.encodeNonAscii(szHref, szEncoding);
                    }
                    as.addAttribute("href", szHref);
                }
            }
        } else if (szTag.equals("form")) {
            if (as != null) {
                String szAction = (String) as.getAttribute("action");
                if (szAction != null) {
                    // Only actions are resolved against the base URI; rewritten hrefs stay
                    // relative.
                    as.addAttribute("action", UrlUtil.resolveBaseUri(szBaseUri, 
                        WcEncoder.encodeNonAscii(szAction, szEncoding)));
                }
            }
        }
        return as;
    }
}
