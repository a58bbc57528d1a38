package oracle.portal.wcs.client;

import java.util.Locale;

import oracle.portal.wcs.common.html.AttributeSet;
import oracle.portal.wcs.common.html.HtmlActionListener;
import oracle.portal.wcs.common.html.MutableUrl;

/**
 * Base of the action listeners: no script, attributes left as they are, nothing around sections;
 * subclasses change what they need. Texts come from the client messages.
 */
public abstract class HtmlBaseActionListener implements HtmlActionListener
{
    public String insertJavascript(Locale l)
    {
        // The defaults write no script and no markup around sections.
        return "";
    }

    public AttributeSet rewrite(String szTag, AttributeSet as, String szEncoding, Locale l,
                                String szBaseUri)
    {
        // The attribute set is returned unchanged, even when it is null.
        return as;
    }

    public String writeBefore(MutableUrl url, Locale l)
    {
        return "";
    }

    public String writeAfter(MutableUrl url, Locale l)
    {
        return "";
    }

    /** The client message of the key in the locale. */
    protected String getLocalizedMessage(String szKey, Locale l)
    {
        // Null when the bundle or the key is missing.
        return ClientMessagesUtil.getMessage(l, szKey);
    }
}
