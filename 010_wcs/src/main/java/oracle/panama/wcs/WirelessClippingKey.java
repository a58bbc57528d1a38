package oracle.panama.wcs;

import oracle.portal.wcs.ClippingKey;
import oracle.portal.wcs.DefaultClippingKey;

/**
 * Key of a wireless clipping: the clip id is the portlet id, under the wireless provider and
 * its one instance; without a user the repository's default user is taken.
 */
public class WirelessClippingKey extends DefaultClippingKey
{
    /**
     * The provider id and instance name are the same fixed value for every wireless key.
     */
    public static final String WIRELESS_PROVIDER_ID   = "wireless";
    public static final String WIRELESS_INSTANCE_NAME = "wireless";

    /**
     * One shared key for the default portlet id, with no user, so the repository's default user
     * applies.
     */
    private static final ClippingKey ms_default = new WirelessClippingKey(DEFAULT_PORTLET_ID);

    public WirelessClippingKey(String szClipId)
    {
        super(WIRELESS_PROVIDER_ID, szClipId, WIRELESS_INSTANCE_NAME);
    }

    public WirelessClippingKey(String szClipId, String szUserId)
    {
        super(WIRELESS_PROVIDER_ID, szClipId, WIRELESS_INSTANCE_NAME, szUserId);
    }

    public static ClippingKey getDefault()
    {
        return ms_default;
    }
}
