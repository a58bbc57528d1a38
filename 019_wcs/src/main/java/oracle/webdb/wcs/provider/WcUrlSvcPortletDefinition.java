package oracle.webdb.wcs.provider;

import java.io.Serializable;

import oracle.portal.provider.v2.PortletException;
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.DefaultClippingKey;
import oracle.portal.wcs.provider.WcPortletDefinition;
import oracle.portal.wcs.util.log.Logger;

/**
 * Portlet definition that carries a single clip id and uses it to redirect portal clipping keys to
 * that clip.
 */
public class WcUrlSvcPortletDefinition extends WcPortletDefinition 
        implements Serializable {

    /**
     * Stays null until setClipId is called, and translateClippingKey passes it on as is.
     */
    private String m_szClipId = null;

    public WcUrlSvcPortletDefinition() { }

    /**
     * Sets the clip id.
     * 
     * @param szId   The clip id.
     */

    public void setClipId( String szId ) throws PortletException {
        // Logged under the name WcUrlPortletDefinition, so searches of the log should use that
        // string.
        m_szClipId = szId ;
        Logger.instance.log( "WcUrlPortletDefinition.setClipId = " + 
                                                           szId );
    }

    /** 
     * Gets the clip id.
     * 
     * @return   The clip id.
     */

    public String getClipId() {

        return m_szClipId;
    }

    /**
     * Translates a key from the portal to the provider's clipping 
     * key, using the stored clip id.
     * 
     * @param ck  The portal key to translate.
     * 
     * @return    The translated key.
     */
    
    public ClippingKey translateClippingKey( ClippingKey ck ) {

        Logger.instance.log( "translateClippingKey from " + ck);

        // Keeps the provider id, portlet instance name and portal user of the incoming key and
        // swaps in only the stored clip id. A null ck throws here, after the first log line has
        // run.
        ClippingKey ck1 = new DefaultClippingKey(ck.getProviderId(),
                                                 m_szClipId, 
                                                 ck.getPortletInstanceName(),
                                                 ck.getPortalUserId());

        Logger.instance.log( "translateClippingKey to " + ck1);

        return ck1;
    }

}
