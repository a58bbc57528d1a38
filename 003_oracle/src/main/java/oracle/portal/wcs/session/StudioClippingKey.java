package oracle.portal.wcs.session;

import oracle.portal.wcs.ClippingKey;

/**
 * Key of a clipping being edited in the studio: a clipping key bound to the studio session.
 */
public interface StudioClippingKey extends ClippingKey
{
    /**
     * Id of the studio session the clipping is bound to.
     */
    public String getSessionId();
}
