/*
 * Request context whose two constructors both fetch the handler factory from
 * PortalHandlerFactory.getInstance() and expose it through getHandlerFactory. The keyed
 * constructor first passes the clipping key to DefaultRequestContext.
 */
package oracle.portal.wcs.request;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.handler.HandlerFactory;
import oracle.portal.wcs.handler.PortalHandlerFactory;

public class DefaultPortalRequestContext extends DefaultRequestContext {
	
	
	protected HandlerFactory m_handlerFactory;

    protected DefaultPortalRequestContext() {
    	m_handlerFactory = PortalHandlerFactory.getInstance();
    }
    
    public DefaultPortalRequestContext(ClippingKey key) {
    	super(key);
    	m_handlerFactory = PortalHandlerFactory.getInstance();
    }
    	
	public HandlerFactory getHandlerFactory() {
		return m_handlerFactory;
	}

}
