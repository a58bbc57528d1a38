package oracle.portal.wcs.session;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

import oracle.portal.wcs.ClippingKey;

/**
 *  This class represents a set of information associated with the
 *  session of communications between
 *      a particular Portal provider
 *      instance of a particular Portlet running a particular Studio session
 * 		for a particular Portal user.
 *
 *  Instances of this class store information about the session
 *  such as connection information, state information, objects, etc...
 */
public class DefaultSessionContext
    implements SessionContext, SessionConstants {

    /********************************************************
     *          Construction / Destruction
     ********************************************************/

    /**
     * Constructor
     * @param key, a ClippingKey instance uniquely identifying
     *             the associated session context
     */
    protected DefaultSessionContext(ClippingKey key) {
        // The transport context is null here, and setAttribute ignores null values, so this
        // context starts with no transport attribute and getTransportSessionContext returns null
        // until one is set.
        this(key, null);
    }

    /**
     * Constructor
     * @param key, a ClippingKey instance uniquely identifying
     *             the associated session context
     * @param tsc, the transport session context stored in this session
     */
    public DefaultSessionContext(ClippingKey key, TransportSessionContext tsc) {
        // set the forwarded clip
        m_key = key;

        // create the hashtable
        m_htAttrs = new Hashtable();

        // store the transport session context
        setAttribute("SESSION_TRANSPORT_CONTEXT", tsc);
    }

    /********************************************************
     *          Public Methods
     ********************************************************/
     public void clear() {
        // close the forwarding session
        TransportSessionContext tsc = getTransportSessionContext();
        // The transport context is stored as an ordinary attribute, so it may have been removed or
        // never set; closing is skipped in that case.
        if (tsc != null) {
            tsc.closeTransportSession();
        }

        // clear the session
        m_htAttrs.clear();
     }
     // SessionContext implementation
     public Object getAttribute(String szName) {
        // A null name reads as absent instead of reaching Hashtable, which throws on null keys.
        return ((szName == null ? null : m_htAttrs.get(szName)));
     }

     public Enumeration getAttributeNames() {
        return m_htAttrs.keys();
     }

     /**
      * Null names are ignored for the same reason; removing an absent name does nothing.
      */
     public void removeAttribute(String szName) {
        if (szName != null) {
             m_htAttrs.remove(szName);
        }
     }

     /**
      * A null name or null value is silently dropped, so setting null never clears an existing
      * attribute; use removeAttribute for that.
      */
     public void setAttribute(String szName, Object oValue) {
        if (((szName != null) && (oValue != null))) {
             // ensure that attribute is of type serializable
             if (!(oValue instanceof Serializable)) {
              // Every stored value must be Serializable; the check runs before storing, so a
              // rejected value leaves any earlier value for the name unchanged.
              throw
                  new java.lang.IllegalArgumentException(
                      szName + ": Object put in session does not implemented java.io.Serializable");
             } else {
              // store the attribute value
              m_htAttrs.put(szName, oValue);
             }
        }
     }

    /**
     *  Returns the ClippingDataKey reference identifying this SessionContext uniquely
     */
     public ClippingKey getClippingKey() {
        return m_key;
     }

    /**
     * Returns null when the attribute is absent, including after clear().
     */
    public TransportSessionContext getTransportSessionContext() {
        return (TransportSessionContext)(getAttribute("SESSION_TRANSPORT_CONTEXT"));
    }

    /********************************************************
     *          Protected Defs
     ********************************************************/
     /**
      * the session attributes
      */
      protected Hashtable m_htAttrs;

     /**
      * ClippingDataKey identifying this clipping data
      */
      protected ClippingKey m_key;
}
