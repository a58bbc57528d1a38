// Stand-in for the portal provider framework's RenderManager: renders each mode with the page the
// descriptor names for it (showPage, editPage, helpPage, aboutPage, editDefaultsPage,
// showDetailsPage, previewPage, linkPage): a renderer object, or the path of a servlet/JSP that
// finds the render request in the request attribute oracle.portal.PortletRenderRequest. Unless
// renderContainer is false it frames the page with the portlet header and footer. A posted edit
// form (its action parameter set) is handed to the edit page, then OK goes back to the back URL
// and Apply to the page URL.
package oracle.portal.provider.v2.render;

import java.io.IOException;

import oracle.portal.provider.v2.PortletException;
import oracle.portal.provider.v2.security.AccessControlException;

public class RenderManager extends PortletRenderer
{
    private final Object[] m_pages = new Object[9];
    private boolean m_renderContainer = true;

    public void setShowPage(Object page) { m_pages[1] = page; }
    public void setAboutPage(Object page) { m_pages[2] = page; }
    public void setEditPage(Object page) { m_pages[3] = page; }
    public void setHelpPage(Object page) { m_pages[4] = page; }
    public void setEditDefaultsPage(Object page) { m_pages[5] = page; }
    public void setShowDetailsPage(Object page) { m_pages[6] = page; }
    public void setPreviewPage(Object page) { m_pages[7] = page; }
    public void setLinkPage(Object page) { m_pages[8] = page; }
    public void setRenderContainer(boolean renderContainer) { m_renderContainer = renderContainer; }

    public void render(PortletRenderRequest request) throws PortletException, AccessControlException
    {
        int mode = request.getMode();
        Object page = mode > 0 && mode < m_pages.length ? m_pages[mode] : null;
        if (page == null)
            throw new PortletException("mode " + mode + " not supported by " + request.getPortletDefinition().getName());
        String action = PortletRendererUtil.getEditFormParameter(request);
        String submitted = mode == 3 || mode == 5 ? request.getParameter(action) : null;
        try
        {
            if (m_renderContainer && submitted == null)
                PortletRendererUtil.renderPortletHeader(request, true, action);
            if (page instanceof PortletRenderer)
                ((PortletRenderer)page).render(request);
            else
                request.include((String)page);
            if (m_renderContainer && submitted == null)
                PortletRendererUtil.renderPortletFooter(request, true);
        }
        catch (IOException e)
        {
            throw new PortletException(e);
        }
        if (submitted != null && request.getRedirect() == null)
        {
            if (submitted.equalsIgnoreCase("OK"))
                request.sendRedirect(request.getRenderContext().getBackURL());
            else if (submitted.equalsIgnoreCase("APPLY"))
                request.sendRedirect(request.getRenderContext().getPageURL());
        }
    }
}
