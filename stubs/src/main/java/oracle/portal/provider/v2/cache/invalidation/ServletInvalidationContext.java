// Stand-in for the portal provider framework's ServletInvalidationContext: asks the web cache to drop
// its copies of a URI. It posts <invalidation><object uri="..."/></invalidation> to the cache's
// invalidation URL (setting appserver.invalidation.url) and reads the number of objects invalidated
// from the response body. invalidate() does the same for the provider (provider context +
// servlet path), or one portlet instance of it.
package oracle.portal.provider.v2.cache.invalidation;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.Scanner;

import oracle.portal.provider.v2.personalize.PortletReference;

public class ServletInvalidationContext
{
    public static final String URL_SETTING = "appserver.invalidation.url";

    private String m_url;
    private String m_providerContext = "";
    private String m_servletPath = "";
    private String m_charSet = "UTF-8";
    private PortletReference m_reference;

    public ServletInvalidationContext(String url) { m_url = url; }

    /** The cache's invalidation URL. */
    public void setURL(String url) { m_url = url; }

    public void setProviderContext(String context) { m_providerContext = context; }
    public void setProviderServletPath(String path) { m_servletPath = path; }
    public void setURLCharSet(String charSet) { m_charSet = charSet; }
    public void setPortletReference(PortletReference reference) { m_reference = reference; }

    /** Invalidates http://host + prefix + file; returns the number of objects invalidated. */
    public int invalidateURI(String host, String prefix, String file) throws InvalidationException
    {
        return send("http://" + host + prefix + file);
    }

    /**
     * Invalidates the provider's content (provider context + servlet path), or only the portlet
     * instance's when a reference is set; returns the number of objects invalidated.
     */
    public int invalidate() throws InvalidationException
    {
        String uri = m_providerContext + m_servletPath;
        try
        {
            if (m_reference != null)
                uri += "?_reference=" + URLEncoder.encode(m_reference.getReference(), m_charSet);
        }
        catch (java.io.UnsupportedEncodingException e)
        {
            throw new InvalidationException(m_charSet, e);
        }
        return send(uri);
    }

    private int send(String uri) throws InvalidationException
    {
        try
        {
            HttpURLConnection con = (HttpURLConnection)new URL(m_url).openConnection();
            con.setRequestMethod("POST");
            con.setDoOutput(true);
            con.setRequestProperty("Content-Type", "text/xml; charset=UTF-8");
            OutputStream out = con.getOutputStream();
            out.write(("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<invalidation><object uri=\""
                       + uri.replace("&", "&amp;").replace("\"", "&quot;").replace("<", "&lt;")
                       + "\"/></invalidation>").getBytes("UTF-8"));
            out.close();
            if (con.getResponseCode() / 100 != 2)
                throw new InvalidationException(m_url + " answered " + con.getResponseCode(), null);
            InputStream in = con.getInputStream();
            try
            {
                return Integer.parseInt(new Scanner(in, "UTF-8").useDelimiter("\\A").next().trim());
            }
            finally
            {
                in.close();
            }
        }
        catch (InvalidationException e)
        {
            throw e;
        }
        catch (Exception e)
        {
            throw new InvalidationException("invalidating " + uri + " at " + m_url, e);
        }
    }
}
