// Stand-in for the portal provider framework's URLProviderDefinition: a provider whose portlets show
// content fetched from URLs; it keeps the HTTP proxy it was given.
package oracle.portal.provider.v2.http;

import oracle.portal.provider.v2.DefaultProviderDefinition;
import oracle.portal.provider.v2.PortletException;

public class URLProviderDefinition extends DefaultProviderDefinition
{
    private Object m_proxyInfo;

    public void setProxyInfo(Object proxyInfo) throws PortletException
    {
        m_proxyInfo = proxyInfo;
    }

    public Object getProxyInfo() { return m_proxyInfo; }
}
