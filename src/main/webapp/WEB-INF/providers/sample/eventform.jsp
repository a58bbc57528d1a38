<%-- Show mode of the event form portlet: the splash text and a form of two parameters, labelled
     as customized (or by the portlet's bundle); a submit shows the values sent. --%><%@ page import="
    oracle.portal.provider.v2.personalize.PortletReference, oracle.portal.provider.v2.render.*,
    oracle.portal.provider.v2.url.UrlUtils, oracle.portal.sample.v2.devguide.eventform.EventFormCustomization" %><%
  PortletRenderRequest pr = (PortletRenderRequest)request.getAttribute("oracle.portal.PortletRenderRequest");
  PortletReference ref = pr.getPortletReference();
  EventFormCustomization c = (EventFormCustomization)PortletRendererUtil.getEditData(pr);
  String p1 = PortletRendererUtil.portletParameter(pr, "param1");
  String p2 = PortletRendererUtil.portletParameter(pr, "param2");
%><p><%= PortletRendererUtil.escape(c.getSplashText(ref)) %></p>
<form method="post" action="<%= UrlUtils.htmlFormActionLink(pr, UrlUtils.DESIGN_LINK) %>" name="<%= UrlUtils.htmlFormName(pr, "event") %>">
<%= UrlUtils.htmlFormHiddenFields(pr, UrlUtils.DESIGN_LINK) %>
<table>
<tr><td><%= PortletRendererUtil.escape(c.getParameter1Label(ref)) %></td><td><input type="text" name="<%= p1 %>" value="<%= PortletRendererUtil.escape(pr.getParameter(p1)) %>"/></td></tr>
<tr><td><%= PortletRendererUtil.escape(c.getParameter2Label(ref)) %></td><td><input type="text" name="<%= p2 %>" value="<%= PortletRendererUtil.escape(pr.getParameter(p2)) %>"/></td></tr>
<tr><td colspan="2"><input type="submit" value="<%= PortletRendererUtil.escape(c.getSubmitLabel(ref)) %>"/>
<input type="reset" value="<%= PortletRendererUtil.escape(c.getCancelLabel(ref)) %>"/></td></tr>
</table>
</form>
