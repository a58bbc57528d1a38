package oracle.portal.wcs;

/**
 * Default implementation of ClippingKey.
 */
public class DefaultClippingKey implements ClippingKey
{
	// ---------------------------------------------------------------------------------------------
	// -- utility stuff --------------------------------------------------------------------------
	// ---------------------------------------------------------------------------------------------

	/**
	 * ID reserved for the web clipping portlet that uses the generic creation wizard
	 */
	public final static String GENERIC_WEB_CLIPPING_PORTLET_ID  = "1";

	/**
	 * User Id to use for non-editable clippings.
	 */
	public final static String WCR_DEFAULT_USER  = "-";

	/**
	 * Portlet Provider Id to use for the default RAA provider.
	 */
	public final static String DEFAULT_PROVIDER_ID = "default_provider_id";

	/**
	 * Portlet Id to use for the default RAA provider.
	 */
	public final static String DEFAULT_PORTLET_ID = "-1";

	/**
	 * Portlet Instance Name to use for the default RAA provider.
	 */
	public final static String DEFAULT_INSTANCE_NAME = "default_instance_name";

	/**
	 * Portal User Id to use for the default RAA provider.
	 */
	public final static String DEFAULT_USER_ID = "default_user_id";

	// ---------------------------------------------------------------------------------------------
	// -- member data --------------------------------------------------------------------------
	// ---------------------------------------------------------------------------------------------

	// ClippingKey components.
	protected String m_szPortalUserId;
	/**
	 * All four components are read without null checks by equals, hashCode and compareToKey, so
	 * none may be null.
	 */
	protected String m_szPortletId;
	protected String m_szPortletInstanceName;
	protected String m_szProviderId;

	// Default clipping key.
	private static DefaultClippingKey ms_default = new DefaultClippingKey();

	// ---------------------------------------------------------------------------------------------
	// -- ctors/dtor/accessors -------------------------------------------------------------------
	// ---------------------------------------------------------------------------------------------

	/**
	 * Create a default WCS clipping key.
	 */
	private DefaultClippingKey()
	{
		// Holds the four DEFAULT_* constants, so this key is never the WCR_DEFAULT_USER key and
		// isEditDefault() returns false for it.
		this(DEFAULT_PROVIDER_ID, DEFAULT_PORTLET_ID,
			DEFAULT_INSTANCE_NAME, DEFAULT_USER_ID);
	}

	/**
	 * @return ClippingKey
	 */
	public static ClippingKey getDefault()
	{
		// One shared instance is returned on every call; callers get the same object each time.
		return ms_default;
	}

	/**
	 * Hash code for objects of this class.
	 */
	protected transient int m_iHashCode = 0;

	/**
	 * Create a non-default WCS clipping key.
	 */
	public DefaultClippingKey(int iClipId)
	{
		// The clip id is stored as the portlet id, so new DefaultClippingKey(7) has portlet id
		// "7".
		this(DEFAULT_PROVIDER_ID, iClipId,
			DEFAULT_INSTANCE_NAME, DEFAULT_USER_ID);
	}

	/**
	 * Create a non-default WCS clipping key.
	 */
	public DefaultClippingKey(String szProviderId, String szPortletId, String szPortletInstName, String szPortalUserId)
	{
		m_szPortalUserId = szPortalUserId;
		m_szPortletId = szPortletId;
		m_szPortletInstanceName = szPortletInstName;
		m_szProviderId = szProviderId;
	}

	/**
	 * Create a non-default WCS clipping key.
	 */
	public DefaultClippingKey(String szProviderId, int iPortletId, String szPortletInstName, String szPortalUserId)
	{
		// The int is converted to its decimal string, so a key built from 42 equals one built from
		// "42".
		this(szProviderId, String.valueOf(iPortletId), szPortletInstName, szPortalUserId);
	}

	/**
	 * Create a non-default WCS clipping key. Uses default portal user.
	 */
	public DefaultClippingKey(String szProviderId, int iPortletId, String szPortletInstName)
	{
		// WCR_DEFAULT_USER makes isEditDefault() return true for this key.
		this(szProviderId, iPortletId, szPortletInstName, WCR_DEFAULT_USER);
	}

	/**
	 * Create a non-default WCS clipping key. Uses default portal user.
	 */
	public DefaultClippingKey(String szProviderId, String szPortletId, String szPortletInstName)
	{
		this(szProviderId, szPortletId, szPortletInstName, WCR_DEFAULT_USER);
	}

	// ---------------------------------------------------------------------------------------------
	// -- ClippingKey implementation --------------------------------------------------------------
	// ---------------------------------------------------------------------------------------------

	/**
	 * @return String
	 */
	public String getPortalUserId()
	{
		return m_szPortalUserId;
	}

	/**
	 * @return String
	 */
	public String getPortletId()
	{
		return m_szPortletId;
	}

	/**
	 * @return String
	 */
	public String getPortletInstanceName()
	{
		return m_szPortletInstanceName;
	}

	/**
	 * @return String
	 */
	public String getProviderId()
	{
		return m_szProviderId;
	}

	/**
	 * @return boolean
	 */
	public boolean isEditDefault()
	{
		// A key is the editable default only when its user id is exactly "-".
		return WCR_DEFAULT_USER.equals(getPortalUserId());
	}

	/**
	 * Format: {providerid}:{portletid}:{instance}:{user}.
	 * @return String
	 */
	public String toString()
	{
		// For example, provider "p", portlet "3", instance "i" and user "-" give "p:3:i:-".
		return new StringBuffer(getProviderId()).append(":").
		    append(getPortletId()).append(":").
		    append(getPortletInstanceName()).append(":").
		    append(getPortalUserId()).toString();

	}

	// ---------------------------------------------------------------------------------------------
	// -- Object overrides ------------------------------------------------------------------------
	// ---------------------------------------------------------------------------------------------

	/**
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object o)
	{
		if(this == o)
			return true;

		// Rules out null and unrelated types before the class comparison below.
		if(!(o instanceof DefaultClippingKey))
			return false;

		// Allow subclasses to override compareToKey();
		// If this is not the same type of object, return false.
		if(! o.getClass().equals(this.getClass()))
			return false;

		// This is reached only when both objects have the same runtime class, so a subclass key
		// never equals a base-class key and equality stays symmetric.
		return compareToKey((ClippingKey)o);
	}

	/**
	 * Compare a ClippingKey to this one, element by element.
	 * @return boolean
	 */
	protected final boolean compareToKey(ClippingKey key)
	{
		// Order of checks does not change the result; it returns false as soon as one component
		// differs.
		return this.getProviderId().equals(key.getProviderId()) &&
			   this.getPortletId().equals(key.getPortletId()) &&
			   this.getPortletInstanceName().equals(key.getPortletInstanceName()) &&
			   this.getPortalUserId().equals(key.getPortalUserId());
	}

	/**
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode()
	{
		// Zero marks "not yet computed". A key whose real hash is 0 is recomputed on each call but
		// always gives the same value.
		if(m_iHashCode == 0)
		{
			// Create the hash from scratch
			m_iHashCode = calcHashCode();
		}

		return m_iHashCode;
	}

	/**
	 * Calculate the hash code for this object.
	 *
	 * @return int
	 */
	protected int calcHashCode()
	{
		// Standard 17/37 combination. Component order matters, so swapping two values normally
		// changes the hash.
		int result = 17;
		result = 37*result + getProviderId().hashCode();
		result = 37*result + getPortletId().hashCode();
		result = 37*result + getPortletInstanceName().hashCode();
		result = 37*result + getPortalUserId().hashCode();

		return result;
	}

	// ---------------------------------------------------------------------------------------------
	// -- static methods      ----------------------------------------------------------------
	// ---------------------------------------------------------------------------------------------
	/**
	 * Checks whether the given key uses the portlet id reserved for the generic
	 * web clipping portlet.
	 *
	 * @return boolean true if the key's portlet id is the generic web clipping portlet id.
	 */
	public static boolean isPortletGeneric(ClippingKey key)
	{
		// The comparison is written with the constant first, so a null portlet id gives false
		// instead of throwing.
		return GENERIC_WEB_CLIPPING_PORTLET_ID.equals(key.getPortletId());
	}

}
