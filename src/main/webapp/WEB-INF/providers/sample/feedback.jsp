<%-- Show mode of the Feedback portlet: the result of the last submit, and the form the edit
     renderer saves into FEEDBACK_DETAILS. --%><%@ page import="java.util.ResourceBundle,
    oracle.portal.provider.v2.ProviderSession, oracle.portal.provider.v2.render.*,
    oracle.portal.provider.v2.url.UrlUtils, oracle.portal.sample.v2.devguide.feedback.EditRenderer" %><%
  PortletRenderRequest pr = (PortletRenderRequest)request.getAttribute("oracle.portal.PortletRenderRequest");
  ResourceBundle b = pr.getPortletDefinition().getResourceBundle(pr.getPortletReference().getLocale());
  ProviderSession s = pr.getSession();
  String key = PortletRendererUtil.portletParameter(pr, "feedbackResult");
  String result = s == null ? null : (String)s.getAttribute(key);
  if (result != null) { s.removeAttribute(key);
%><p class="result"><%= PortletRendererUtil.escape(result) %></p>
<% } %><p><%= b.getString("GREETING") %></p>
<form method="post" action="<%= UrlUtils.htmlFormActionLink(pr, UrlUtils.DESIGN_LINK) %>" name="<%= UrlUtils.htmlFormName(pr, "feedback") %>">
<%= PortletRendererUtil.emitHiddenField(UrlUtils.MODE, "3") %>
<%= UrlUtils.htmlFormHiddenFields(pr, UrlUtils.DESIGN_LINK) %>
<%= PortletRendererUtil.emitHiddenField(PortletRendererUtil.portletParameter(pr, EditRenderer.SUBMIT_FEEDBACK_PARAM), EditRenderer.SUBMIT_FEEDBACK_VALUE) %>
<table>
<tr><td><%= b.getString("CUSTNAME") %></td><td><input type="text" name="<%= PortletRendererUtil.portletParameter(pr, EditRenderer.CUSTOMER_NAME_PARAM) %>"/></td></tr>
<tr><td><%= b.getString("COMPNAME") %></td><td><input type="text" name="<%= PortletRendererUtil.portletParameter(pr, EditRenderer.COMPANY_NAME_PARAM) %>"/></td></tr>
<tr><td colspan="2"><%= b.getString("PROVIDE") %><br/><textarea name="<%= PortletRendererUtil.portletParameter(pr, EditRenderer.FEEDBACK_TEXT_PARAM) %>"></textarea></td></tr>
<tr><td colspan="2"><input type="submit" value="<%= b.getString("SUBMIT") %>"/></td></tr>
</table>
</form>
