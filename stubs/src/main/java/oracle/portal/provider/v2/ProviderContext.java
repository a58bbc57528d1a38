// Stand-in for the portal provider framework's ProviderContext: what the host tells a provider
// when it starts it (its servlet context, init parameters and attributes).
package oracle.portal.provider.v2;

public interface ProviderContext
{
    /** The real path of a file of the provider's web application. */
    String getRealPath(String path);

    String getInitParameter(String name);

    /** A value the host keeps for the provider (the servlet context's attribute). */
    Object getAttribute(String name);

    boolean isInvalidationCachingEnabled();
}
