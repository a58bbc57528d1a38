// Stand-in for the portal provider framework's PortletContainerRenderer: draws the frame around a
// portlet (header before its body, footer after). The params carry _portletTitle (the title to
// show), _titleBar (Boolean.FALSE: no title bar) and _actionParam (the edit form's button name).
package oracle.portal.provider.v2.render;

import java.util.Map;

import oracle.portal.provider.v2.PortletException;

public abstract class PortletContainerRenderer
{
    public abstract void renderPortletHeader(PortletRenderRequest request, Map params) throws PortletException;

    public abstract void renderPortletFooter(PortletRenderRequest request, Map params) throws PortletException;
}
