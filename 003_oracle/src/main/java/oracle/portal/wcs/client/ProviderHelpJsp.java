package oracle.portal.wcs.client;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import oracle.portal.provider.v2.render.PortletRenderRequest;

/**
 * Help pages of the provider: texts in the locale of the portlet being edited, links to the
 * provider's own help files.
 */
public class ProviderHelpJsp extends HelpJsp
{
  protected ProviderHelpJsp()
  {
  }

  /** The locale of the portlet render request, else of the HTTP request. */
  public static Locale getEditLocale(HttpServletRequest request)
  {
    PortletRenderRequest prr =
      (PortletRenderRequest) request.getAttribute("oracle.portal.PortletRenderRequest");
    // A missing render request, or one without a locale, falls back to the HTTP request's locale.
    return (prr != null && prr.getLocale() != null) ? prr.getLocale() : request.getLocale();
  }

  /** The address of a file of the provider's web application, e.g. "/help/webdbhlp.css". */
  public static String getProviderEditLink(HttpServletRequest request, String szPath)
  {
    // The path must begin with "/". The context path is empty for the root application.
    return request.getContextPath() + szPath;
  }
}
