package oracle.portal.wcs.provider;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.DefaultClippingKey;

/**
 * The WcPortletDefinitionClippingKey extends the default implementation of the
 * ClippingKey interface to represent a portlet definition rather than a portlet
 * instance. Provider id, instance name and user are fixed placeholder values, so
 * only the portlet id distinguishes two keys. The key can be built either from a
 * string or from an integer portlet id. The class also holds a shared default key
 * (see 'getDefaultKey').
 */
public class WcPortletDefinitionClippingKey extends DefaultClippingKey
{
	/**
	 * The Default ClippingKey.
	 */
	private static ClippingKey ms_default = new WcPortletDefinitionClippingKey();

	// placeholder values used for the fixed parts of the key
	private static final String WCR_PROVIDER_BUILDER_USER = "+";
	/**
	 * The same "+" value fills the provider id, instance name and user slots, so swapping their
	 * order in a super call leaves the resulting key unchanged.
	 */
	private static final String WCR_PROVIDER_BUILDER_INSTANCE_NAME = "+";
	private static final String WCR_PROVIDER_BUILDER_PROVIDER_ID = "+";
	/**
	 * Portlet id of the shared default key; as a string it can equal a key built from the string
	 * "-1".
	 */
	private static final String WCR_PROVIDER_BUILDER_PORTLET_ID = "-1";

	/**
	 * This is the constructor for the default key.
	 */
	private WcPortletDefinitionClippingKey()
	{
		// Arguments go in the order provider id, portlet id, instance name, user; the other
		// constructors pass them in another order, which only works because all three fixed values
		// are identical.
		super(
			  WCR_PROVIDER_BUILDER_PROVIDER_ID,
			  WCR_PROVIDER_BUILDER_PORTLET_ID,
			  WCR_PROVIDER_BUILDER_INSTANCE_NAME,
			  WCR_PROVIDER_BUILDER_USER
			 );
	}

	/**
	 * This method retrieves the shared default ClippingKey for portlet definitions.
	 */
	public static ClippingKey getDefaultKey()
	{
		// One instance is shared by every caller, so it must not be changed through any mutator
		// DefaultClippingKey may offer.
		return ms_default;
	}

	/**
	 * This constructs a ClippingKey from a string portlet id.
	 *
	 * @param szPortletId the portlet id as a string.
	 */
	public WcPortletDefinitionClippingKey( String szPortletId )
	{
		// all fixed parts use the placeholder value
		super(
			  WCR_PROVIDER_BUILDER_USER,
			  szPortletId,
			  WCR_PROVIDER_BUILDER_INSTANCE_NAME,
			  WCR_PROVIDER_BUILDER_PROVIDER_ID
			  );
	}

	/**
	 * This constructs a ClippingKey from an integer portlet id.
	 *
	 * @param iPortletId the portlet id as an integer.
	 */
	public WcPortletDefinitionClippingKey( int iPortletId )
	{
		// all fixed parts use the placeholder value
		super(
			  WCR_PROVIDER_BUILDER_USER,
			  iPortletId,
			  WCR_PROVIDER_BUILDER_INSTANCE_NAME,
			  WCR_PROVIDER_BUILDER_PROVIDER_ID
			 );
	}

	/**
	 * Two keys are equal when they are of the same class and have the same
	 * portlet id.
	 */
	public boolean equals( Object o )
	{
		// verify pointer
		if ( this == o )
			return true;

		// verify type
		if( !( o instanceof WcPortletDefinitionClippingKey ) )
			return false;

		// verify class
		if( o.getClass() == getClass() )
		{
			// The exact class check above means subclasses never equal this class, even though
			// they pass instanceof.
			WcPortletDefinitionClippingKey key = (WcPortletDefinitionClippingKey)o;
			// A key with a null portlet id is never equal to anything but itself.
			if (
				this.getPortletId() != null && this.getPortletId().equals( key.getPortletId() )
			   )
				return true;
		}

		return false;
	}

	/**
	 * Custom hashCode maps to the hashcode of the portlet id.
	 */
	public int hashCode()
	{
		// Throws NullPointerException when the portlet id is null, so keys without a portlet id
		// cannot go into hash collections.
		return this.getPortletId().hashCode();
	}

	/**
	 * This key never represents the edit defaults.
	 */
	public boolean isEditDefault()
	{
		// Holds for every key, including the shared default key.
		return false;
	}
}
