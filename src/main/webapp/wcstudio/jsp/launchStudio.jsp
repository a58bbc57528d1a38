<%@ page contentType="text/html;charset=utf-8" import="java.util.*,oracle.panama.wcs.client.WirelessEditJsp,oracle.portal.wcs.client.WcProviderRequestContext,oracle.portal.wcs.transport.http.HttpUrlParameter" %><%--
  010_wcs: the wireless clip's edit page (WirelessEditJsp has run): the clip's attributes, which OK
  or Apply commit to the repository, and the studio opened on the URL given.
--%><%
  WirelessEditJsp edit = WirelessEditJsp.getInstance();
  WcProviderRequestContext rc = (WcProviderRequestContext)request.getAttribute(WirelessEditJsp.REQ_CTX);
  ResourceBundle studio = ResourceBundle.getBundle("oracle.panama.wcs.resource.WirelessStudioResourceBundle", request.getLocale());
  ResourceBundle client = ResourceBundle.getBundle("oracle.panama.wcs.resource.WirelessClientResourceBundle", request.getLocale());
  String szBack = (String)request.getAttribute(WirelessEditJsp.BACK_URL);
  Properties studioParams = edit.getStudioParams(rc);
  studioParams.setProperty("_orawcs_editPageUrl", szBack);
%><html><head><title><%= client.getString("WC_STUDIO") %></title></head><body>
<% if (request.getAttribute("WIRELESS_MSGBOX_TITLE") != null) { %><p id="msgbox"><%= request.getAttribute("WIRELESS_MSGBOX_TITLE") %>: <%= request.getAttribute("WIRELESS_MSGBOX_MESSAGE") %></p><% } %>
<p><%= request.getAttribute("_hdr_instr") %></p>
<form name="studio" method="get" action="studio.jsp">
<% for (Iterator i = studioParams.entrySet().iterator(); i.hasNext(); ) { Map.Entry e = (Map.Entry)i.next(); %>
<input type="hidden" name="<%= e.getKey() %>" value="<%= e.getValue() %>">
<% } %>
<%= studio.getString("URL_LOCATION") %> <input type="text" name="_orawcs_url" value="<%= session.getAttribute(WirelessEditJsp.START_URL) %>">
<input type="submit" value="<%= studio.getString("START") %>">
</form>
<% HttpUrlParameter[] attrs = (HttpUrlParameter[])request.getAttribute(WirelessEditJsp.URL_PARAMS);
   if (attrs.length > 0) { %>
<h3><%= studio.getString("EDIT_CLIP_ATTR") %></h3>
<form name="edit" method="post" action="<%= szBack %>">
<table>
<% for (int i = 0; i < attrs.length; i++) { %>
<tr><td><%= attrs[i].getUserFriendlyName() %></td><td><input type="text" name="<%= attrs[i].getName() %>" value="<%= attrs[i].getDefValue() %>"></td></tr>
<% } %>
</table>
<button type="submit" name="wireless_edit_action" value="ok"><%= client.getString("OK") %></button>
<button type="submit" name="wireless_edit_action" value="apply"><%= client.getString("APPLY") %></button>
<button type="submit" name="wireless_edit_action" value="cancel"><%= client.getString("CANCEL") %></button>
</form>
<% } %>
<p>Server: <%= request.getAttribute(WirelessEditJsp.SERVER_URL) %></p>
<a href="launchManager.jsp"><%= client.getString("WC_MANAGER") %></a> <a href="<%= request.getAttribute(WirelessEditJsp.HELP_URL) %>"><%= client.getString("HELP") %></a>
</body></html>
