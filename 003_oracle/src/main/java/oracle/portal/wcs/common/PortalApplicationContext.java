package oracle.portal.wcs.common;

/**
 * Application settings of the web clipping portlet provider; the provider definition sets them
 * (proxy, repository database) from its own configuration.
 */
public class PortalApplicationContext extends ApplicationContext
{
    /**
     * Public and without arguments, as getInstance makes it by reflection from the class name.
     */
    public PortalApplicationContext()
    {
    }
}
