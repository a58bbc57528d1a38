package oracle.portal.wcs.session;

import java.io.Serializable;
import java.util.Enumeration;

import oracle.portal.wcs.ClippingKey;

/**
 * Attributes kept for one clipping across the requests of a user session.
 */
public interface SessionContext extends Serializable
{
    public void clear();

    public Object getAttribute(String szName);

    public Enumeration getAttributeNames();

    public void removeAttribute(String szName);

    public void setAttribute(String szName, Object oValue);

    /**
     * The clipping these attributes belong to.
     */
    public ClippingKey getClippingKey();

    /**
     * Connection state to the remote site, kept alongside these attributes.
     */
    public TransportSessionContext getTransportSessionContext();
}
