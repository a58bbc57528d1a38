// Stand-in for the portal provider framework's PortletRenderer: writes a portlet in the mode asked for.
package oracle.portal.provider.v2.render;

import oracle.portal.provider.v2.PortletException;
import oracle.portal.provider.v2.security.AccessControlException;

public abstract class PortletRenderer
{
    public abstract void render(PortletRenderRequest request) throws PortletException, AccessControlException;
}
