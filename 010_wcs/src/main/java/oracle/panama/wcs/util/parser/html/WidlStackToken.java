package oracle.panama.wcs.util.parser.html;

import oracle.portal.wcs.util.parser.html.HtmlToken;
import oracle.portal.wcs.util.parser.html.StackToken;

/**
 * Stack token that also holds its WIDL path (for example
 * <code>doc.html[0].body[0].table[4]</code>), made by WidlTokenStack.
 */
public class WidlStackToken extends StackToken
{
    /**
     * Neither constructor sets this, so it stays null until setWidlPath is called.
     */
    protected String m_szWidlPath;

    public WidlStackToken(HtmlToken tk)
    {
        super(tk);
    }

    public WidlStackToken(String szTag, int iType)
    {
        super(szTag, iType);
    }

    /**
     * Returns null if no path has been set.
     */
    public String getWidlPath()
    {
        return m_szWidlPath;
    }

    public void setWidlPath(String szWidlPath)
    {
        m_szWidlPath = szWidlPath;
    }
}
