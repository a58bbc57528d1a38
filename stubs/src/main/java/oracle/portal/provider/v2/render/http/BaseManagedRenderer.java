// Stand-in for the portal provider framework's BaseManagedRenderer: a renderer of one mode's body,
// placed in a RenderManager.
package oracle.portal.provider.v2.render.http;

import oracle.portal.provider.v2.PortletException;
import oracle.portal.provider.v2.PortletNotFoundException;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.provider.v2.render.PortletRenderer;

public abstract class BaseManagedRenderer extends PortletRenderer
{
    public void render(PortletRenderRequest request) throws PortletException
    {
        if (prepareResponse(request))
            renderBody(request);
    }

    /** Sets up the response before the body; false when the response is already complete. */
    public boolean prepareResponse(PortletRenderRequest request) throws PortletException, PortletNotFoundException
    {
        return true;
    }

    public abstract void renderBody(PortletRenderRequest request) throws PortletException;
}
