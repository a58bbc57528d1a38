/*
 * Reads what a studio request asks for out of the tracking parameter table. Each getter looks up
 * one _orawcs_ name through getTrackingParam and turns the text into the type the interface gives,
 * with a default where the value is absent.
 */
package oracle.portal.wcs.request;

import oracle.portal.wcs.ClippingKey;

/**
 * Studio request context reading the page wanted from its tracking parameters; subclasses give
 * the session context and the moves.
 */
public abstract class DefaultStudioRequestContext extends DefaultRequestContext
    implements StudioRequestContext, StudioRequestConstants
{

    protected DefaultStudioRequestContext()
    {
    }

    public DefaultStudioRequestContext(ClippingKey key)
    {
        super(key);
    }

    /**
     * A value held as a String array gives its first element, and an empty array gives null, so a
     * parameter with several values reads as one string.
     */
    private String getTrackingParam(String szName)
    {
        Object o = m_htTrackingParams.get(szName);
        if (o instanceof String[])
            o = (((String[])o).length > 0) ? ((String[])o)[0] : null;
        return (String)o;
    }

    public String getUrl()
    {
        return getTrackingParam("_orawcs_url");
    }

    public String getMethod()
    {
        String sz = getTrackingParam("_orawcs_method");
        return (sz == null) ? "get" : sz;
    }

    public String getNodeId()
    {
        return getTrackingParam("_orawcs_nodeId");
    }

    public int getNodeRelation()
    {
        // A missing parameter also lands in the catch, since parseInt(null) throws
        // NumberFormatException; so an absent value and "abc" both give -1.
        try
        {
            return Integer.parseInt(getTrackingParam("_orawcs_nodeIdType"));
        }
        catch (NumberFormatException e)
        {
            return -1;
        }
    }

    public String getClipId()
    {
        return getTrackingParam("_orawcs_clipId");
    }

    public boolean isFrame()
    {
        return "true".equals(getTrackingParam("_orawcs_isFrame"));
    }
}
