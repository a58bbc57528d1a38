// Stand-in for the portal provider framework's ServletProviderContext: the provider context of a
// provider hosted by a servlet (real paths and init parameters from its servlet context).
package oracle.portal.provider.v2.http;

import javax.servlet.ServletContext;

import oracle.portal.provider.v2.ProviderContext;

public class ServletProviderContext implements ProviderContext
{
    public static final String INVALIDATION_CACHING = "invalidation_caching";

    private final ServletContext m_context;

    public ServletProviderContext(ServletContext context)
    {
        m_context = context;
    }

    public ServletContext getServletContext() { return m_context; }

    public String getRealPath(String path) { return m_context.getRealPath(path); }

    public String getInitParameter(String name) { return m_context.getInitParameter(name); }

    public Object getAttribute(String name) { return m_context.getAttribute(name); }

    public boolean isInvalidationCachingEnabled()
    {
        return "true".equalsIgnoreCase(getInitParameter(INVALIDATION_CACHING));
    }
}
