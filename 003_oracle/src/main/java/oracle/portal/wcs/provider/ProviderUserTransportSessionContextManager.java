package oracle.portal.wcs.provider;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;

import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import oracle.portal.provider.v2.security.AuthenticationException;
import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.DefaultClippingKey;
import oracle.portal.wcs.common.WcExternalPrincipal;
import oracle.portal.wcs.provider.http.HttpClientProviderTransportSessionContext;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.util.log.Logger;

/**
 * A ProviderUserTransportSessionContextManager is a User session object for
 * a provider. It manages the user's transport session contexts, which are
 * cached and retrieved with <code>getTransportSessionContext</code> method.
 *
 */
public class ProviderUserTransportSessionContextManager implements Serializable, HttpSessionBindingListener
{
	/**
	 * Contexts keyed by ClippingKey; Edit Default keys are rewritten to include the user before
	 * lookup.
	 */
	protected Hashtable m_htTsc;
	/**
	 * Last seen clipping unique id per ClippingKey, used by checkClipUniqueId to detect changed
	 * clippings.
	 */
	protected Hashtable m_htClipUniqueId;

	protected String m_szUser;
	protected String m_szProviderId;

    private WcExternalPrincipal m_extApp;

	/**
	 * Constructor
	 * @param szUser the user
	 * @param szProviderId the provider id
	 */
	protected ProviderUserTransportSessionContextManager(
		String szUser, String szProviderId)
	{
		m_szUser = szUser;
		m_szProviderId = szProviderId;
		m_htTsc = new Hashtable();

		// m_htClipUniqueId - memorize the clip def version/uniqueId
		m_htClipUniqueId = new Hashtable();
                // user supplied external application
                m_extApp = null;
	}

	/**
	  * Gets the user supplied external application
	  * @return The external application that was passed by the End User.
	  */
	 public WcExternalPrincipal getExternalPrincipal() {
            return m_extApp;
	}

	/**
	 * Sets the user supplied external application
	 * @param externalApp is the external application that was passed by the End User.
	 * @throws AuthenticationException if an error occurs during authentication with the
	 *                                 external application.
	 */

	protected void handleExternalPrincipal(WcExternalPrincipal externalApp)
                              throws AuthenticationException
         {
            //login to the external app
            m_extApp = externalApp;
            // login() can throw AuthenticationException, and the principal is stored first, so it
            // stays set even when login fails.
            m_extApp.login();
	}

	/**
	 * Gets the provider transport session context.
	 * If it does not exist, a new context is created with TransportSession created 
	 * and cached for re-retrieval.
	 * If the ClippingKey is a default key (_EDIT_DEFAULT) (i.e. used in Edit Default
	 * mode), it is equivalent to set transport session context for the user only.  
	 * Therefore, it is damn important to refresh/invalidate the transport session 
	 * when shared cache is turned on.  Otherwise, transport session context may
	 * used by the wrong anonymous user.
	 *
	 * @param key the clipping key identifying the transport session context.
	 * @return ProviderTransportSessionContext the provider transport session context.
	 */
	public ProviderTransportSessionContext getTransportSessionContext(ClippingKey key)
	{
		ClippingKey userKey = key;
		// Edit Default keys are rebuilt with this manager's user so the context is not shared with
		// the anonymous user.
		if (key.isEditDefault()) {
			// modify key to differentiate between anonymous user and Provider-user.
			userKey = new DefaultClippingKey(key.getProviderId(), 
				key.getPortletId(), key.getPortletInstanceName(), m_szUser);
		}

		ProviderTransportSessionContext ptsc = 
			(ProviderTransportSessionContext)m_htTsc.get(userKey);

		if (ptsc == null) {
			ptsc = 
				new HttpClientProviderTransportSessionContext(userKey);

			Logger.instance.log("ProviderUserTransportSessionContextManager : create session "
					+ "for key = <" + userKey + ">");

			// Contexts are created lazily and cached, so this method never returns null.
			m_htTsc.put(userKey, ptsc);
		}
		return ptsc;
	}

	// implements HttpSessionBindingListener
	/**
	 * This implements the <code>valueBound</code> method of HttpSessionBindingListener.
	 * This method is typically called when a ProviderUserTransportSessionContextManager
	 * is read (i.e. user logged in to this session) for the first time.
	 * @param event the HttpSessionBindingEvent event.
	 */
	public void valueBound(HttpSessionBindingEvent event) 
	{
		Logger.instance.log("TRACE", "Provider mode : user <" + m_szUser + 
			"> visit provider <" + m_szProviderId + ">" );

		// Binding clears every context so a newly bound manager starts with no open transport
		// sessions.
		clearTransportSessions();
	}
        
        

	/**
	 * This implements the <code>valueUnbound</code> method of HttpSessionBindingListener.
	 * This method is typically called when a ProviderUserTransportSessionContextManager
	 * is timeout/removed.
	 * @param event the HttpSessionBindingEvent event.
	 */
	public void valueUnbound(HttpSessionBindingEvent event) 
	{
		Logger.instance.log("TRACE", "Provider mode : user <" + m_szUser + 
			"> timeout from provider <" + m_szProviderId + ">" );

		clearTransportSessions();
                
	}

	private void clearTransportSessions()
	{
		Enumeration enumeration = m_htTsc.elements();
		while (enumeration.hasMoreElements()) {
			ProviderTransportSessionContext ptsc = 
				(ProviderTransportSessionContext)enumeration.nextElement();
			ptsc.closeTransportSession();
			// The context is marked new after close, even though the table is cleared below, in
			// case another holder keeps a reference to it.
			ptsc.setNew(true);
		}
		m_htTsc.clear();
                
                // The external principal is closed but kept, so a later bind closes it again
                // unless it is replaced.
                if (m_extApp != null) {
                      //cleanup the external session.
                     m_extApp.close();
                }

	}

	/**
	 * Marks the ProviderTransportSessionContext for the ClippingKey as not new.
	 * @param key the clipping key
	 */
	public void markOld(ClippingKey key)
	{
		// getTransportSessionContext creates the context when missing, so marking old also caches
		// a new context; the null check never fails.
		ProviderTransportSessionContext ptsc = getTransportSessionContext(key);
		if (ptsc != null) ptsc.setNew(false);
	}

	/**
	 * Remove an instance of ProviderTransportSessionContext based on the 
	 * ClippingKey, or only close its transport session and mark it new.
	 * @param key the clipping key
	 * @param bRemove true to remove the context, false to keep it marked as new
	 */
	public void removeProviderTransportSessionContext(ClippingKey key, boolean bRemove)
	{
		Logger.instance.log("removeProviderTransportSessionContext ...");
		Logger.instance.log("\tkey = <" + key + ">");
	
		// This lookup creates a context when none exists, so a missing key leads to creating a
		// context and then closing it.
		ProviderTransportSessionContext ptsc = getTransportSessionContext(key);
		if (ptsc != null) {
			ptsc.closeTransportSession();
			if (bRemove) {
				// Removal goes by the cached context itself, since Edit Default contexts are stored
				// under the user-qualified key.
				m_htTsc.values().remove(ptsc);
			}
			else {
				ptsc.setNew(true);
			}
		}
	}

	/**
	 * Compare the clip uniqueId with the previous refreshed session
	 * to determine if the clip has updated since last refresh.
	 * If the value does not exist, it will be created.  If its value 
	 * is not the same, the underlining session will be removed
	 * @param key the ClippingKey of the clip.
	 * @param cdef the ClippingDefinition
	 */
	public void checkClipUniqueId(ClippingKey key, ClippingDef cdef)
	{
		String szCurrClipId = cdef.getUniqueId();
		String szPrevClipId = (String)m_htClipUniqueId.get(key);
		// The first sighting only records the id, and the session is kept.
		if (szPrevClipId == null) {
			m_htClipUniqueId.put(key, szCurrClipId);
		}
		else if (!szPrevClipId.equals(szCurrClipId)) {
			Logger.instance.log("Clip gets updated ...");
			m_htClipUniqueId.put(key, szCurrClipId);
			// A changed id closes the transport session and marks it new but keeps the context, so
			// the next request starts a fresh session.
			removeProviderTransportSessionContext(key, false);
		}
	}
}
