// Stand-in for the portal provider framework's ResourceRenderer: renders the page (servlet, JSP or
// file of the web application) named by resourcePath; with useInvalidationCaching, caches may keep
// it for cacheExpires minutes.
package oracle.portal.provider.v2.render.http;

import oracle.portal.provider.v2.PortletException;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.utils.xml.v2.XMLUtil;

public class ResourceRenderer extends BaseManagedRenderer
{
    private String m_resourcePath;
    private boolean m_invalidationCaching;
    private int m_expires;

    public String getResourcePath() { return m_resourcePath; }
    public void setResourcePath(String path) { m_resourcePath = path; }
    public void setUseInvalidationCaching(String value) { m_invalidationCaching = XMLUtil.getBooleanValue(value); }
    public void setCacheExpires(String minutes) { m_expires = Integer.parseInt(minutes.trim()); }

    public void renderBody(PortletRenderRequest request) throws PortletException
    {
        if (m_invalidationCaching)
            HttpPortletRendererUtil.useInvalidationCaching(request, m_expires);
        request.include(m_resourcePath);
    }
}
