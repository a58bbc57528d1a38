// Stand-in for the portal provider framework's HtmlFilter: the part of a fetched HTML page a URL
// portlet shows: from the header trim tag to the footer trim tag (each case ignored; the whole
// page without them).
package oracle.portal.provider.v2.render;

public class HtmlFilter
{
    private String m_headerTrimTag;
    private String m_footerTrimTag;

    public void setHeaderTrimTag(String tag) { m_headerTrimTag = tag; }
    public void setFooterTrimTag(String tag) { m_footerTrimTag = tag; }

    public String filter(String page)
    {
        String lower = page.toLowerCase();
        int start = (m_headerTrimTag == null) ? -1 : lower.indexOf(m_headerTrimTag.toLowerCase());
        start = (start < 0) ? 0 : start + m_headerTrimTag.length();
        int end = (m_footerTrimTag == null) ? -1 : lower.indexOf(m_footerTrimTag.toLowerCase(), start);
        return page.substring(start, (end < 0) ? page.length() : end);
    }
}
