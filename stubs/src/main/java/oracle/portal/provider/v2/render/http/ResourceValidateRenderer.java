// Stand-in for the portal provider framework's ResourceValidateRenderer: validation-based caching of
// a resource. When isValid accepts the client's cached version the cached copy is used (304),
// else the resource is rendered with its new version.
package oracle.portal.provider.v2.render.http;

import oracle.portal.provider.v2.PortletException;
import oracle.portal.provider.v2.render.PortletRenderRequest;

public abstract class ResourceValidateRenderer extends ResourceRenderer
{
    public abstract String getNewVersion(PortletRenderRequest request);

    public abstract boolean isValid(PortletRenderRequest request, String version);

    public void renderBody(PortletRenderRequest request) throws PortletException
    {
        if (isValid(request, HttpPortletRendererUtil.getCachedVersion(request)))
        {
            HttpPortletRendererUtil.useCachedVersion(request);
            return;
        }
        HttpPortletRendererUtil.setCachedVersion(request, getNewVersion(request), HttpPortletRendererUtil.SYSTEM_LEVEL);
        super.renderBody(request);
    }
}
