package oracle.portal.wcs.session;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.DefaultClippingKey;

/**
 *  This class is an implementation of the ClippingKey interface.
 *  It is used to uniquely identify a particular Studio clipping
 *  between a particular Portal provider and a particular Portal
 *  user session.
 */
public class DefaultStudioClippingKey
    extends DefaultClippingKey
    implements StudioClippingKey {
    /********************************************************
     *          Construction / Destruction
     ********************************************************/

    /**
     * @see oracle.portal.wcs.DefaultClippingKey#DefaultClippingKey
     *
     * creates a ClippingDataKey instance using a string identifying the portlet
     */
    public DefaultStudioClippingKey(
        String szProviderId,
        String szPortletId,
        String szPortletInstName,
        String szPortalUserId,
        String szSessionId) {
        // The session id is kept beside the four inherited key parts; it is not checked for null
        // here, but equals, toString and calcHashCode all dereference it.
        super(
            szProviderId,
            szPortletId,
            szPortletInstName,
            szPortalUserId);
        m_szSessionId = szSessionId;
    }

    /**
     * @see oracle.portal.wcs.DefaultClippingKey#DefaultClippingKey
     *
     * creates a DefaultClippingKey instance using an integer identifying the portlet
     */
    public DefaultStudioClippingKey(
        String szProviderId,
        int iPortletId,
        String szPortletInstName,
        String szPortalUserId,
        String szSessionId) {
        super(
            szProviderId,
            iPortletId,
            szPortletInstName,
            szPortalUserId);
        m_szSessionId = szSessionId;
    }

    /**
     * @see oracle.portal.wcs.DefaultClippingKey#DefaultClippingKey
     *
     * creates a ClippingDataKey instance from another instance
     */
    public DefaultStudioClippingKey(ClippingKey key, String szSessionId) {
        super(
            key.getProviderId(),
            key.getPortletId(),
            key.getPortletInstanceName(),
            key.getPortalUserId());
        m_szSessionId = szSessionId;
    }

    /********************************************************
     *          Extended ClippingKey Implementations
     ********************************************************/

    public String getSessionId() {
        return m_szSessionId;
    }
    /********************************************************
     *          Inherited Interface Implementations
     ********************************************************/

    /**
     * @return String representation of the clipping key
     */
    public String toString() {
        // Session id first, e.g. "S1" and a base key string "P:7:inst:u" give "S1:P:7:inst:u".
        return (new StringBuffer(getSessionId()).append(":").append(super.toString())).toString();
    }

    /**
     * Overridden so that instances can be stored and compared in containers
     */
    public boolean equals(Object o) {
        // are we referencing the same instance?
        if (this == o) {
            return true;
        }

        // is the object of the correct type
        if (!(o instanceof DefaultStudioClippingKey)) {
            // Rejects null and any object that is not a studio key, so a plain DefaultClippingKey
            // never equals a studio key.
            return false;
        }

        // do we at least have the same class type?
        if (!(o.getClass().equals(this.getClass()))) {
            // Exact class match keeps equals symmetric when subclasses exist.
            return false;
        }

        // compare contents
        DefaultStudioClippingKey k = (DefaultStudioClippingKey) o;
        // Both the session id and the inherited key parts must match.
        return (
            (getSessionId().equals(k.getSessionId()))
                && compareToKey((ClippingKey)k));
    }

    /**
     * Overridden so that ClippingDataKey instances can be stored in containers
     */
    protected int calcHashCode() {
        // Standard 17/37 combination over every field compared in equals, so equal keys get equal
        // hashes; each part must be non-null or this throws.
        int result = 17;
        result = 37 * result + (getSessionId()).hashCode();
        result = 37 * result + (getProviderId()).hashCode();
        result = 37 * result + (getPortletId()).hashCode();
        result = 37 * result + (getPortletInstanceName()).hashCode();
        result = 37 * result + (getPortalUserId()).hashCode();
        return result;
    }

    /********************************************************
     *          Protected Defs
     ********************************************************/

    // state
    protected String m_szSessionId;
}
