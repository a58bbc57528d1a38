package oracle.portal.wcs.provider.http;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.provider.ProviderTransportSessionContext;
import oracle.portal.wcs.session.http.HttpClientTransportSessionContext;

/**
 * Http transport session.
 *
 * Client part of the Portal Provider tier
 * http specific.
 */
public class HttpClientProviderTransportSessionContext 
    extends HttpClientTransportSessionContext
    implements ProviderTransportSessionContext
{

    /**
     * Starts as true, so a newly made context counts as new until setNew(false) is called.
     */
    private boolean m_bNew = true;

    public HttpClientProviderTransportSessionContext(ClippingKey key)
    {
	super(key);
    }

    // is the transport context new?
    public boolean isNew()
    {
	return m_bNew;
    }

    /**
     * init() runs only when marking the context new with bInit true; clearing the flag never
     * resets state.
     */
    public void setNew(boolean bNew, boolean bInit)
    {
	m_bNew = bNew;
	if (bNew && bInit) 
	    init();
    }

    public void setNew(boolean bNew)
    {
	setNew(bNew, true);
    }

    // reduces the remaining timeout, keeping it at least 1
    public void timeConsumed(int iTime)
    {
	m_iTimeout -= iTime;
	// Keeps the timeout positive. For example, a timeout of 5 with 8 consumed becomes 1, not -3.
	if (m_iTimeout <= 0)
	    m_iTimeout = 1;
    }    

    /**
     * Always false for this transport.
     */
    public boolean isAuthPending()
    {
	return false;
    }
	
}
