package oracle.webdb.providerui.event;

import oracle.cabo.servlet.BajaContext;
import oracle.cabo.servlet.Page;
import oracle.cabo.servlet.event.EventResult;
import oracle.cabo.servlet.event.PageEvent;
import oracle.portal.log.LogManager;
import oracle.webdb.providerui.PbUtils;
import oracle.webdb.providerui.ProviderNotFoundException;
import oracle.webdb.providerui.RequestContext;
import oracle.webdb.providerui.builder.BuilderFactory;
import oracle.webdb.providerui.builder.BuilderUtils;
import oracle.webdb.providerui.builder.impl.http.ProviderBuilderRequestContext;

/**
 * Handles the events of the Navigator page and of the portlet preview. The navigator shows the
 * level its state names (kept in the session scope, read by NavigatorDataSource): init goes back
 * to the top level (provider groups and providers), show opens the level of the link's type
 * (providerGroup, provider, addedProvider) with its group and provider names.
 */
public class NavigatorEventManager
{
  /**
   * Releasing every session-scope parameter leaves no level named, which the navigator shows as
   * the top level.
   */
  public static EventResult handleInit(BajaContext context, Page page, PageEvent event)
  {
    BuilderFactory.getRequestContext().releaseParameters(RequestContext.SESSION_SCOPE);
    return new EventResult(page);
  }

  public static EventResult handleShow(BajaContext context, Page page, PageEvent event)
  {
    RequestContext requestContext = BuilderFactory.getRequestContext();
    // Releasing first means no group or provider from the previous level survives. A parameter the
    // event lacks stays absent, because setParameter skips nulls.
    requestContext.releaseParameters(RequestContext.SESSION_SCOPE);
    String type = event.getParameter("type");
    String providerName = event.getParameter("providerName");
    setParameter(requestContext, "type", type);
    setParameter(requestContext, "providerGroupName", event.getParameter("providerGroupName"));
    setParameter(requestContext, "providerName", providerName);
    // Only the provider level, opened with a provider name, records whether that provider is
    // supported.
    if (NavigatorDataSource.PROVIDER_OBJECT_TYPE.equals(type) && providerName != null)
    {
      boolean supported = false;
      try
      {
        supported = BuilderFactory.getProviderStore().getProviderMap(providerName).isSupported(requestContext);
      }
      catch (ProviderNotFoundException e)
      {
        LogManager.warning(BuilderUtils.concatenateStrings("NavigatorEventManager.handleShow ", e.getMessage()));
      }
      // The flag is stored as the text "true" or "false".
      requestContext.setParameter("providerSupported", String.valueOf(supported), RequestContext.SESSION_SCOPE);
    }
    return new EventResult(page);
  }

  /** The portlet of the provider, shown by the provider at its access URL. */
  public static EventResult handlePreview(BajaContext context, Page page, PageEvent event)
  {
    // The request context must be a ProviderBuilderRequestContext, or this cast throws.
    ProviderBuilderRequestContext requestContext = (ProviderBuilderRequestContext)BuilderFactory.getRequestContext();
    // This is null when the request declares no character encoding.
    String charEnc = requestContext.getServletRequest().getCharacterEncoding();
    String providerName = event.getParameter("providerName");
    String portletName = event.getParameter("portletName");
    EventResult result = new EventResult(page);
    result.setProperty("providerName", providerName);
    result.setProperty("portletName", portletName);
    result.setProperty("previewURL", BuilderUtils.concatenateStrings(
      requestContext.getProviderAccessURL(), PbUtils.encodeURL(providerName, charEnc),
      "?_portletid=", PbUtils.encodeURL(portletName, charEnc)));
    return result;
  }

  /**
   * A null value is not stored, so that parameter stays absent after the release.
   */
  private static void setParameter(RequestContext requestContext, String name, String value)
  {
    if (value != null)
      requestContext.setParameter(name, value, RequestContext.SESSION_SCOPE);
  }
}
