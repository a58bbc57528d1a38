package oracle.portal.wcs.request;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.engine.WcEngine;
import oracle.portal.wcs.provider.ProviderTransportSessionContext;
import oracle.portal.wcs.provider.http.HttpClientProviderTransportSessionContext;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;

/**
 * Request context of the engine showing a clipping: the clipping definition comes from the
 * engine's repository, and the transport session is kept for the request.
 */
public class DefaultProviderRequestContext extends DefaultRequestContext
{
    protected ClippingDef m_cdef;
    protected ProviderTransportSessionContext m_ptsc;

    /**
     * For subclasses; the key stays null.
     */
    protected DefaultProviderRequestContext()
    {
    }

    public DefaultProviderRequestContext(ClippingKey key)
    {
        super(key);
    }

    public ClippingDef getClippingDef() throws NoClipDefFoundException
    {
        // Looked up on first call and cached. A failed lookup throws and leaves the cache empty,
        // so the next call tries again.
        if (m_cdef == null)
            m_cdef = WcEngine.getRepository().getClippingDef(getClippingKey());
        return m_cdef;
    }

    /**
     * Setting a definition first means the repository is never asked.
     */
    public void setClippingDef(ClippingDef cdef)
    {
        m_cdef = cdef;
    }

    /** The transport session of the clipping, made new on first use. */
    public ProviderTransportSessionContext getTransportSessionContext(ClippingDef cdef)
    {
        // One session is made per context and reused on every later call.
        if (m_ptsc == null)
            m_ptsc = new HttpClientProviderTransportSessionContext(getClippingKey());
        return m_ptsc;
    }
}
