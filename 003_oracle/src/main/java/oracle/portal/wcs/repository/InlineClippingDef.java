/*
 * Turns a clipping definition into one rendered inline and lets such definitions be linked into a
 * chain through previous and next references. The copying constructor takes over the source's
 * identity fields, its scraping definition and copies of its browse URLs. getUniqueId appends the
 * max-tries counter to the base id, and refresh increments that counter, so each refresh yields a
 * different unique id.
 */
package oracle.portal.wcs.repository;

import java.util.Enumeration;
import java.util.Vector;

import oracle.portal.wcs.transport.http.HttpInputContext;
import oracle.portal.wcs.util.RenderTypeUtil;

public class InlineClippingDef
    extends ClippingDef
{

    private ClippingDef m_next; // next def object in the chain
    private ClippingDef m_previous; // previous def object in the chain

    public InlineClippingDef(String szPath, String szSignature, String szTitle,
        int iTimeout, int iExpiration, HttpInputContext hic)
    {
        super(szPath, szSignature, szTitle, iTimeout, iExpiration, hic);
        setRenderType(RenderTypeUtil.PORTLET_RENDER_TYPE_INLINE);
    }

    /**
     * Browse URLs are copied one by one with the WcrBrowseUrl copy constructor, so the new object
     * holds its own WcrBrowseUrl instances. When the source has none, setBrowseUrls is not called.
     */
    public InlineClippingDef(ClippingDef cdef)
    {
        super(cdef.getPath(), cdef.getSignature(), cdef.getDescription(), cdef
            .getTitle(), cdef.getTimeout(), cdef.getMaxTries(), cdef
            .getExpiration());

        setRenderType(RenderTypeUtil.PORTLET_RENDER_TYPE_INLINE);

        setCustomized(cdef.isCustomized());
        setUserId(cdef.getUserId());
        setCreator(cdef.getCreator());
        setScrapingDef(cdef.getScrapingDef());
        setClippingId(cdef.getClippingId());
        setCreationTime(cdef.getCreationTime());

        if (cdef.getBrowseUrlCount() > 0)
        {
            Vector vctBrowseUrls = new Vector(cdef.getBrowseUrlCount());
            Enumeration browseUrls = cdef.getBrowseUrls();
            while (browseUrls.hasMoreElements())
            {
                WcrBrowseUrl wbu =
                    (WcrBrowseUrl) browseUrls.nextElement();
                WcrBrowseUrl wbuNew = new WcrBrowseUrl(wbu);
                vctBrowseUrls.addElement(wbuNew);
            }
            setBrowseUrls(vctBrowseUrls);
        }
    }

    public void setNext(ClippingDef cdef)
    {
        m_next = cdef;
    }

    public void setPrevious(ClippingDef cdef)
    {
        m_previous = cdef;
    }

    public ClippingDef getNext()
    {
        return m_next;
    }

    public ClippingDef getPrevious()
    {
        return m_previous;
    }

    public boolean hasNext()
    {
        return m_next != null;
    }

    public boolean hasPrevious()
    {
        return m_previous != null;
    }

    public String getUniqueId()
    {
        // Example: a base id of X with m_iMaxTries 3 gives X3; after one refresh it gives X4.
        return new StringBuffer().append(super.getUniqueId()).append(
            m_iMaxTries).toString();
    }
    
    public void refresh()
    {
     m_iMaxTries++;
    }

}
