package oracle.portal.wcs.transport.http;

import java.util.StringTokenizer;

import oracle.portal.wcs.common.ApplicationContext;

/**
 * The HTTP proxy of the application settings: wcs.http.proxy.host, wcs.http.proxy.port, and
 * wcs.http.no.proxy.list, a comma separated list of hosts reached directly (an entry starting
 * with "*" or "." matches the end of a host name).
 */
public class HttpProxyHandler
{
    /**
     * Created eagerly and stateless, so every getter reads the settings again on each call.
     */
    private static HttpProxyHandler ms_self = new HttpProxyHandler();

    public static HttpProxyHandler getInstance()
    {
        return ms_self;
    }

    private HttpProxyHandler()
    {
    }

    public String getProxyHost()
    {
        String sz = ApplicationContext.getInstance().getProperty("wcs.http.proxy.host");
        // Blank or missing means no proxy; surrounding spaces are dropped.
        return (sz == null || sz.trim().length() == 0) ? null : sz.trim();
    }

    /** The proxy port, 80 when it is not set. */
    public int getProxyPort()
    {
        int i = ApplicationContext.getInstance().getPositiveIntProperty("wcs.http.proxy.port");
        // Any value not above zero falls back to 80.
        return (i > 0) ? i : 80;
    }

    public boolean matchNonProxy(String szHost)
    {
        String szList = ApplicationContext.getInstance().getProperty("wcs.http.no.proxy.list");
        if (szHost == null || szList == null)
            return false;
        szHost = szHost.toLowerCase();
        // Entries may be separated by commas, semicolons or spaces; matching ignores case.
        StringTokenizer st = new StringTokenizer(szList, ",; ");
        while (st.hasMoreTokens())
        {
            String szEntry = st.nextToken().trim().toLowerCase();
            if (szEntry.startsWith("*"))
                szEntry = szEntry.substring(1);
            // ".example.com" matches "a.example.com" and "example.com" itself; "*.example.com" is
            // the same; other entries must equal the host.
            if (szEntry.startsWith(".") ? szHost.endsWith(szEntry) || szHost.equals(szEntry.substring(1))
                                        : szHost.equals(szEntry))
                return true;
        }
        return false;
    }
}
