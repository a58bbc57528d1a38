package oracle.portal.wcs.common.html;

import java.util.Locale;

/**
 * Told about the HTML the engine writes: it may rewrite the attributes of each tag, add a script
 * to the page, and write the markup put around a section.
 */
public interface HtmlActionListener
{
    /** The script written before the content. */
    public String insertJavascript(Locale l);

    /** Returns the attributes of a tag, rewritten as the listener needs. */
    public AttributeSet rewrite(String szTag, AttributeSet as, String szEncoding, Locale l,
                                String szBaseUri);

    /** The markup written before a section, leading to the given URL. */
    public String writeBefore(MutableUrl url, Locale l);

    /** The markup written after a section. */
    public String writeAfter(MutableUrl url, Locale l);
}
