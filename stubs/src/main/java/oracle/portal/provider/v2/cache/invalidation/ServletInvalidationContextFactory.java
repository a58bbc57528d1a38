// Stand-in for the portal provider framework's ServletInvalidationContextFactory: a context for the
// cache named by the setting appserver.invalidation.url (default http://127.0.0.1:4001/invalidate).
package oracle.portal.provider.v2.cache.invalidation;

import oracle.webdb.provider.v2.cache.WebCacheInvalidationContext;

public class ServletInvalidationContextFactory
{
    public static ServletInvalidationContext getServletInvalidationContext()
    {
        return new WebCacheInvalidationContext(System.getProperty(ServletInvalidationContext.URL_SETTING,
                                                                  "http://127.0.0.1:4001/invalidate"));
    }
}
