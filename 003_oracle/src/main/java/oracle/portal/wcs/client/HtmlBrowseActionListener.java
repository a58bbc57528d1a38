package oracle.portal.wcs.client;

import oracle.portal.wcs.common.html.HtmlActionListener;

/**
 * Listener of the studio while browsing: the links of the page are rewritten by the browse
 * handlers to come back through the studio, so the listener leaves the page as it is.
 */
public class HtmlBrowseActionListener extends HtmlBaseActionListener
{
    /**
     * One shared instance, which holds no fields.
     */
    private static HtmlBrowseActionListener ms_self = new HtmlBrowseActionListener();

    public static HtmlActionListener getInstance()
    {
        return ms_self;
    }

    /**
     * Protected, so other classes outside the package use getInstance.
     */
    protected HtmlBrowseActionListener()
    {
    }
}
