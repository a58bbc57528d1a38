package oracle.portal.wcs.provider;

import oracle.portal.wcs.session.TransportSessionContext;

/**
 * This interface is the extension of TransportSessionContext and is 
 * to be used in the Web Clipping framework.
 * 
 * @see oracle.portal.wcs.session.TransportSessionContext
 */
public interface ProviderTransportSessionContext 
	extends TransportSessionContext {

    /**
     * True when the transport session must be started afresh; clearTransportSessions and
     * removeProviderTransportSessionContext set it after closing a session.
     */
    public boolean isNew();

    public void setNew(boolean bNew);

    public void setNew(boolean bNew, boolean bFlag);

}
