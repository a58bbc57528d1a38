<%-- Show mode of the ESI portlet: the ESI include of the configured fragment and a link that
     invalidates it through the edit renderer. --%><%@ page import="java.util.ResourceBundle,
    oracle.portal.provider.v2.render.*, oracle.portal.provider.v2.url.UrlUtils, oracle.portal.utils.NameValue,
    oracle.portal.sample.v2.devguide.esi.ESICustomization" %><%
  PortletRenderRequest pr = (PortletRenderRequest)request.getAttribute("oracle.portal.PortletRenderRequest");
  ESICustomization c = (ESICustomization)PortletRendererUtil.getEditData(pr);
  ResourceBundle b = pr.getPortletDefinition().getResourceBundle(pr.getPortletReference().getLocale());
  NameValue[] inv = { new NameValue(UrlUtils.MODE, "3"), new NameValue("_invalidate_cache", "true") };
%><p><%= b.getString("PREAMBLE") %></p>
<esi:include src="<%= PortletRendererUtil.escape(c.getFragmentURL(request)) %>"/>
<p><a href="<%= PortletRendererUtil.escape(UrlUtils.constructLink(pr, UrlUtils.DESIGN_LINK, inv, true, true)) %>"><%= b.getString("INVALIDATELINK") %></a></p>
