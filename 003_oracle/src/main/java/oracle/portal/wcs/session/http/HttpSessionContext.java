package oracle.portal.wcs.session.http;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

import javax.servlet.http.Cookie;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpSessionBindingEvent;
import javax.servlet.http.HttpSessionBindingListener;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.client.BridgeDataObject;
import oracle.portal.wcs.session.DefaultSessionContext;
import oracle.portal.wcs.session.SessionContextManager;
import oracle.portal.wcs.session.TransportSessionContext;
import oracle.portal.wcs.util.log.Logger;

/**
 * HttpSessionContext, a session context bound to an HttpSession that keeps
 * cookies and bridge data as session attributes.
 *
 */
public class HttpSessionContext extends DefaultSessionContext
						  implements HttpSessionBindingListener
{

	private HttpSession m_httpSession = null;

	/**
	 * Construct an HttpSessionContext wrapper around SessionContext.
	 * @param skey the session context key
	 * @param httpSession the corresponding HttpSession
	 * @param tsc the transport session context
	 */
	public HttpSessionContext(ClippingKey skey, HttpSession httpSession, TransportSessionContext tsc)
	{
		super(skey, tsc);
		m_httpSession = httpSession;
	}

	/**
	 * Handle notification that this session context has been bound to an
	 * HttpSession.
	 * @param oEvent the fired event
	 */
	public void valueBound(HttpSessionBindingEvent oEvent)
	{
		Logger.instance.log("TRACE", "clip <" + this.m_key + "> bound");
		// Once the context is bound again, any bridge data parked in the manager for this key is
		// dropped, since the session attribute holds it now.
		SessionContextManager.removeBridgeDataObject(this.m_key);
	}

	/**
	 * Handle notification that this session context has been unbound to an
	 * HttpSession.
	 * @param oEvent the fired event
	 */
	public void valueUnbound(HttpSessionBindingEvent oEvent)
	{
		Logger.instance.log("TRACE", "clip <" + this.m_key + "> unbound");
		BridgeDataObject bdo = (BridgeDataObject) getAttribute("SESSION_BRIDGE_DATA_OBJECT");
		Logger.instance.log("unbound : bridge data = " + bdo);		
		// The transport context is removed even when there is no bridge data to save.
		SessionContextManager.removeTransportSessionContext(getTransportSessionContext());
		if (bdo == null) {
			return;
		}
		// Stamps the time of unbinding and parks the bridge data under this key, so valueBound can
		// later discard it for the same key.
		bdo.setTimeStamp(System.currentTimeMillis());
		SessionContextManager.setBridgeData(this.m_key, bdo);
	}

	/**
	 * Return the HttpSession to which this object is attached.
	 * @return the http session
	 */
	public HttpSession getHttpSession()
	{
		return(this.m_httpSession);
	}





	public void addCookie(Cookie c)
	{
		Vector vctCookies = (Vector) getAttribute("SESSION_STUDIO_COOKIES");
		if (vctCookies == null)
		{
			vctCookies = new Vector();
			setAttribute("SESSION_STUDIO_COOKIES", vctCookies);
		}
		// Copied into a serializable holder, so the attribute list can be stored with the session.
		vctCookies.addElement(new SerializableCookie(c));
	}


	public Enumeration getCookies()
	{
		Vector vctCookies = (Vector) getAttribute("SESSION_STUDIO_COOKIES");
		// Returns null, not an empty enumeration, when no cookie was ever added.
		if (vctCookies == null)
			return (null);
		return (new SerializableCookieEnumeration(vctCookies.elements()));
	}


	/**
	 * Copies each Cookie field into a form that can be serialized, and getCookie builds a fresh
	 * Cookie from those fields each time.
	 */
	private static final class SerializableCookie implements Serializable
	{
		private String m_Comment;
		private String m_Domain;
		private int m_MaxAge;
		private String m_Name;
		private String m_Path;
		private boolean m_Secure;
		private String m_Value;
		private int m_Version;		

		SerializableCookie(Cookie c)
		{
			super();

			setCookie(c);
		}


		public void setCookie(Cookie c)
		{
			setName(c.getName());
			setComment(c.getComment());
			setDomain(c.getDomain());
			setMaxAge(c.getMaxAge());
			setPath(c.getPath());
			setSecure(c.getSecure());
			setValue(c.getValue());
			setVersion(c.getVersion());
		}

		public Cookie getCookie()
		{
			Cookie ret = new Cookie(this.getName(), this.getValue());
			ret.setComment(this.getComment());
			ret.setDomain(this.getDomain());
			ret.setMaxAge(this.getMaxAge());
			ret.setPath(this.getPath());
			ret.setSecure(this.getSecure());
			ret.setVersion(this.getVersion());
			return (ret);
		}


		/**
		 * Get the comment
		 */
		String getComment()
		{
			return (m_Comment);
		}


		/**
		 * Get the domain
		 */
		String getDomain()
		{
			return (m_Domain);
		}


		/**
		 * Get the max age
		 */
		int getMaxAge()
		{
			return (m_MaxAge);
		}


		/**
		 * Get the cookie name
		 */
		String getName()
		{
			return (m_Name);
		}


		/**
		 * Get the path
		 */
		String getPath()
		{
			return (m_Path);
		}


		/**
		 * Get the secure flag
		 */
		boolean getSecure()
		{
			return (m_Secure);
		}


		/**
		 * Get the value
		 */
		String getValue()
		{
			return (m_Value);
		}


		/**
		 * Get the version
		 */
		int getVersion()
		{
			return (m_Version);
		}


		/**
		 * Set the cookie name
		 */
		void setName(String name)
		{
			m_Name = name;
		}


		/**
		 * Set the cookie comment
		 */
		void setComment(String purpose)
		{
			m_Comment = purpose;
		}


		/**
		 * Set the domain pattern
		 */
		void setDomain(String pattern)
		{
			m_Domain = pattern;
		}


		/**
		 * Set the maximum age
		 */
		void setMaxAge(int expiry)
		{
			m_MaxAge = expiry;
		}


		/**
		 * Set the cookie path
		 */
		void setPath(String uri)
		{
			m_Path = uri;
		}


		/**
		 * Set the secure flag
		 */
		void setSecure(boolean flag)
		{
			m_Secure = flag;
		}


		/**
		 * Assign a new value
		 */
		void setValue(String newValue)
		{
			m_Value = newValue;
		}


		/**
		 * Set the protocol version
		 */
		void setVersion(int v)
		{
			m_Version = v;
		}

	} // End of SerializableCookie class


	private static final class SerializableCookieEnumeration implements Enumeration
	{
		private Enumeration m_enumBase;

		/**
		 * Construct a Cookie enumeration from the generic enumeration
		 */
		public SerializableCookieEnumeration(Enumeration enumBase)
		{
			super();

			m_enumBase = enumBase;
		}


		/**
		 * Return true if more elements available
		 */
		public boolean hasMoreElements()
		{
			return (m_enumBase.hasMoreElements());
		}


		/**
		 * Return the next element
		 */
		public Object nextElement()
		{
			Object oElement = m_enumBase.nextElement();

			// Unwraps the stored holder so callers always receive a servlet Cookie; any other
			// element is returned unchanged.
			if (oElement instanceof SerializableCookie)
				oElement = ((SerializableCookie) oElement).getCookie();

			return (oElement);

		}
	}

	public TransportSessionContext getTransportSessionContext() {
		TransportSessionContext tsc = super.getTransportSessionContext();
		// Each call resets the transport timeout from the bridge data, and to 0 when there is
		// none.
		tsc.setTimeout(this.getTimeout());
		return tsc;
	}
	
	private int getTimeout() {
		BridgeDataObject bdo = (BridgeDataObject) getAttribute("SESSION_BRIDGE_DATA_OBJECT");
	   
		if (bdo != null) {
			return bdo.getTimeout();
		}

		return 0;
	}
	
	

} // End of HttpSessionContext
