package oracle.portal.wcs.provider;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.provider.v2.PortletDefinition;
import oracle.portal.provider.v2.render.PortletRenderRequest;
import oracle.portal.wcs.client.WcProviderInlineRequestContext;
import oracle.portal.wcs.client.WcProviderRequestContext;
import oracle.portal.wcs.repository.ClippingDef;
import oracle.portal.wcs.repository.NoClipDefFoundException;

/**
 * The provider's container renderer (provider.xml). The header is drawn before the page, and its
 * Back and Forward follow the inline history, so in the details mode (6) the header first carries
 * out the request's inline action (link, Refresh, Back, Forward) through the request's details
 * context, which the details page (details.jsp) then shows.
 */
public class WcInlineContainerRenderer extends WcContainerRenderer {

  protected void renderActions(PrintWriter out, PortletDefinition pd, PortletRenderRequest request, String title)
    throws IOException {
    if (request.getMode() == 6) {
      try {
        getDetailsContext(request.getServletRequest()).getClippingDef();
      } catch (NoClipDefFoundException e) {
      }
    }
    super.renderActions(out, pd, request, title);
  }

  /**
   * The request's inline context. Its getClippingDef carries out the inline action; the header,
   * the show and the engine's log all ask for the clipping def, so it does so once per request.
   */
  public static WcProviderRequestContext getDetailsContext(HttpServletRequest req) {
    WcProviderRequestContext context = (WcProviderRequestContext)req.getAttribute("oracle.portal.wcs.detailsContext");
    if (context == null) {
      context = new WcProviderInlineRequestContext(req) {
        ClippingDef m_cdef;
        boolean m_bDone;

        public ClippingDef getClippingDef() throws NoClipDefFoundException {
          if (!m_bDone) {
            m_cdef = super.getClippingDef();
            m_bDone = true;
          }
          return m_cdef;
        }
      };
      req.setAttribute("oracle.portal.wcs.detailsContext", context);
    }
    return context;
  }
}
