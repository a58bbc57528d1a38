// Stand-in for the portal provider framework's ServletProviderContext: the provider context of a
// provider hosted by a servlet (real paths and init parameters from its servlet context); a
// provider read from a repository folder resolves its relative paths there.
package oracle.portal.provider.v2.http;

import java.io.File;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.http.HttpServletRequest;

import oracle.portal.provider.v2.ProviderContext;

public class ServletProviderContext implements ProviderContext
{
    public static final String INVALIDATION_CACHING = "invalidation_caching";

    private final ServletContext m_context;
    private String m_repositoryPath;

    public ServletProviderContext(ServletContext context)
    {
        m_context = context;
    }

    /** The context of a provider defined under repositoryPath, read for the request. */
    public ServletProviderContext(String repositoryPath, int logLevel, HttpServletRequest request,
                                  ServletConfig config)
    {
        this(config.getServletContext());
        m_repositoryPath = repositoryPath;
    }

    public ServletContext getServletContext() { return m_context; }

    public String getRealPath(String path)
    {
        return m_repositoryPath == null ? m_context.getRealPath(path) : new File(m_repositoryPath, path).getPath();
    }

    public String getInitParameter(String name) { return m_context.getInitParameter(name); }

    public Object getAttribute(String name) { return m_context.getAttribute(name); }

    public boolean isInvalidationCachingEnabled()
    {
        return "true".equalsIgnoreCase(getInitParameter(INVALIDATION_CACHING));
    }
}
