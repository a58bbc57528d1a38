// Stand-in for the portal provider framework's URLRenderer: the show page of a URL portlet: the
// page at pageUrl, fetched (through the provider's HTTP proxy, if it has one, within the portlet's
// timeout in seconds) and written through the filter; a page that cannot be fetched shows the
// portlet's timeout message.
package oracle.portal.provider.v2.render.http;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.nio.charset.Charset;

import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.PortletException;
import oracle.portal.provider.v2.ProxyInformation;
import oracle.portal.provider.v2.http.URLPortletDefinition;
import oracle.portal.provider.v2.http.URLProviderDefinition;
import oracle.portal.provider.v2.render.HtmlFilter;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.provider.v2.render.PortletRendererUtil;

public class URLRenderer extends BaseManagedRenderer
{
    private String m_pageUrl;
    private HtmlFilter m_filter;

    public void setPageUrl(String url) { m_pageUrl = url; }
    public void setContentType(String type) { }
    public void setPageExpires(String minutes) { }
    public void setUseInvalidationCaching(String value) { }
    public void setFilter(HtmlFilter filter) { m_filter = filter; }

    public void renderBody(PortletRenderRequest request) throws PortletException
    {
        PortletDefinition pd = request.getPortletDefinition();
        String page;
        try
        {
            Object info = (pd.getProviderDefinition() instanceof URLProviderDefinition)
                ? ((URLProviderDefinition)pd.getProviderDefinition()).getProxyInfo() : null;
            ProxyInformation proxy = (info instanceof ProxyInformation) ? (ProxyInformation)info : null;
            URLConnection con = (proxy == null || proxy.getHttpProxyHost() == null)
                ? new URL(m_pageUrl).openConnection()
                : new URL(m_pageUrl).openConnection(new Proxy(Proxy.Type.HTTP,
                      new InetSocketAddress(proxy.getHttpProxyHost(), proxy.getHttpProxyPort())));
            int timeout = pd.getTimeout() > 0 ? pd.getTimeout() * 1000 : 0;
            con.setConnectTimeout(timeout);
            con.setReadTimeout(timeout);
            String type = con.getContentType();
            int cs = (type == null) ? -1 : type.toLowerCase().indexOf("charset=");
            InputStream in = con.getInputStream();
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            byte[] b = new byte[4096];
            for (int n; (n = in.read(b)) > 0;)
                bytes.write(b, 0, n);
            in.close();
            page = new String(bytes.toByteArray(), cs < 0 ? Charset.forName("ISO-8859-1")
                              : Charset.forName(type.substring(cs + 8).replaceAll("[\";].*", "").trim()));
        }
        catch (IOException e)
        {
            page = null;
        }
        try
        {
            String message = (pd instanceof URLPortletDefinition) ? ((URLPortletDefinition)pd).getTimeoutMessage() : null;
            if (page == null)
                request.getWriter().print(PortletRendererUtil.escape(message));
            else
                request.getWriter().print(m_filter == null ? page : m_filter.filter(page));
        }
        catch (IOException e)
        {
            throw new PortletException(e);
        }
    }
}
