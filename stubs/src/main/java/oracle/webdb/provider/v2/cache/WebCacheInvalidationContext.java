// Stand-in for the provider framework's web cache invalidation context: a servlet invalidation
// context whose cache URL may come from a cache config file (a properties file with the key
// invalidation.url) instead of the setting.
package oracle.webdb.provider.v2.cache;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import oracle.portal.provider.v2.cache.invalidation.ServletInvalidationContext;

public class WebCacheInvalidationContext extends ServletInvalidationContext
{
    public WebCacheInvalidationContext(String url) { super(url); }

    public void setCacheConfigFile(String path) throws IOException
    {
        Properties p = new Properties();
        InputStream in = new FileInputStream(path);
        try { p.load(in); } finally { in.close(); }
        String url = p.getProperty("invalidation.url");
        if (url != null)
            setURL(url);
    }
}
