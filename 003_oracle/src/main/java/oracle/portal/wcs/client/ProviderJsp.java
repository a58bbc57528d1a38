package oracle.portal.wcs.client;

/**
 * Base of the provider page helpers (show and edit).
 */
public class ProviderJsp
{
    /**
     * Protected, so only subclasses and the package create instances.
     */
    protected ProviderJsp()
    {
    }
}
