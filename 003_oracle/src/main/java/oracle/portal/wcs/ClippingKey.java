package oracle.portal.wcs;

/**
 * Identifies one clipping: the provider, portlet and portlet instance it belongs to, and the
 * portal user for a customized one.
 */
public interface ClippingKey
{
    public String getProviderId();

    public String getPortletId();

    public String getPortletInstanceName();

    /**
     * BaseJsp leaves any null part out of the studio's links.
     */
    public String getPortalUserId();

    /** Whether the key is the default (not customized) one, edited for every user. */
    public boolean isEditDefault();
}
