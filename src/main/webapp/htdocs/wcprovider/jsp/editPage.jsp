<%@ page contentType="text/html;charset=utf-8" import="java.util.*,oracle.portal.provider.v2.render.*,oracle.portal.provider.v2.url.UrlUtils,oracle.portal.wcs.client.*,oracle.portal.wcs.transport.http.HttpUrlParameter" %><%--
  003_oracle: the web clipping portlet's edit and edit-defaults page (provider.xml editPage,
  editDefaultsPage). The container renderer's header and buttons surround it; its form carries the
  clip's properties, which OK or Apply (or Revert) save. The second form opens the studio on the
  URL given, to choose the section clipped.
--%><%
  ProviderEditJsp edit = ProviderEditJsp.getProviderEditInstance();
  WcProviderRequestContext rc = new WcProviderRequestContext(request);
  PortletRenderRequest prr = rc.getPortletRenderRequest();
  String szAction = PortletRendererUtil.getEditFormParameter(prr);
  if (request.getParameter(szAction) != null)
  {
    if ("true".equals(rc.getParameter("_orawcs_removeBinding")))
      edit.revertToDefault(rc);
    else if ("true".equals(rc.getParameter("_orawcs_okAction")))
      edit.saveProperties(rc);
    return;
  }
  Locale l = rc.getLocale();
  String szForm = UrlUtils.htmlFormName(prr, null);
  String szUrl = edit.getStartingUrl(rc);
%><form name="<%= szForm %>" method="post" action="<%= UrlUtils.htmlFormActionLink(prr, UrlUtils.DESIGN_LINK) %>">
<%= UrlUtils.htmlFormHiddenFields(prr, UrlUtils.DESIGN_LINK) %>
<input type="hidden" name="_mode" value="<%= prr.getMode() %>">
<input type="hidden" name="<%= szAction %>" value="">
<input type="hidden" name="_orawcs_okAction" value="">
<input type="hidden" name="_orawcs_cancelAction" value="">
<input type="hidden" name="_orawcs_removeBinding" value="">
<input type="hidden" name="_orawcs_editPageUrl" value="">
<script type="text/javascript">
  document.custform = document.<%= szForm %>;
  function launchStudio() { document.studio.submit(); }
</script>
<h3><%= ClientMessagesUtil.getMessage(l, "PROVIDER_EDIT_CLIP_PROPERTIES") %></h3>
<table>
<% HttpUrlParameter[] attrs = edit.getClippingAttributes(rc);
   for (int i = 0; i < attrs.length; i++) { %>
<tr><td><%= PortletRendererUtil.escape(attrs[i].getUserFriendlyName()) %></td><td>
<% if (attrs[i].isList()) { %><select name="<%= attrs[i].getName() %>">
<% for (int j = 0; j < attrs[i].getList().length; j++) { %><option value="<%= attrs[i].getList()[j] %>"><%= attrs[i].getLocalizedList()[j] %></option>
<% } %></select>
<% } else { %><input type="text" name="<%= attrs[i].getName() %>" value="<%= PortletRendererUtil.escape(attrs[i].getDefValue()) %>"><% } %>
</td></tr>
<% } %>
</table>
</form>
<form name="studio" method="get" action="<%= edit.studioLink(request) %>">
<% for (Iterator i = edit.getStudioParams(rc).entrySet().iterator(); i.hasNext(); ) { Map.Entry e = (Map.Entry)i.next(); %>
<input type="hidden" name="<%= e.getKey() %>" value="<%= PortletRendererUtil.escape((String)e.getValue()) %>">
<% } %>
<p><%= ClientMessagesUtil.getMessage(l, "PROVIDER_EDIT_FIND_CLIP") %></p>
<%= ClientMessagesUtil.getMessage(l, "PROVIDER_EDIT_URL_LOCATION") %>
<input type="text" name="_orawcs_url" value="<%= szUrl == null ? "" : PortletRendererUtil.escape(szUrl) %>">
<input type="submit" value="<%= ClientMessagesUtil.getMessage(l, szUrl == null ? "PROVIDER_EDIT_START_BUTTON" : "PROVIDER_EDIT_CHANGE_BUTTON") %>">
</form>
