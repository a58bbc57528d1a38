<%@ page contentType="text/html;charset=UTF-8" import="java.util.*" %><%--
  010_wcs: the WIDL import page of the wireless studio, shown after WirelessServerServlet has
  run WirelessMigrationJsp: the message box, the services of the WIDL file read, and the URL
  and parameters of the chosen service, which the form posts back with _action=continue.
--%><%
  String szTitle = (String)request.getAttribute("WIRELESS_MSGBOX_TITLE");
  List services = (List)session.getAttribute("_widl_svc_names");
  String szSvc = (String)session.getAttribute("_selected_widl_svc");
  List urls = (List)session.getAttribute("_browse_url");
%><html><head><title>Import from WIDL</title></head><body>
<% if (szTitle != null) { %><p id="msgbox"><%= szTitle %>: <%= request.getAttribute("WIRELESS_MSGBOX_MESSAGE") %></p><% } %>
<form method="post" action="launchMigration.jsp">
<input type="hidden" name="_action" value="continue">
<select name="_selected_widl_svc">
<% for (int i = 0; services != null && i < services.size(); i++) { %><option<%= services.get(i).equals(szSvc) ? " selected" : "" %>><%= services.get(i) %></option>
<% } %></select>
<% for (int i = 0; urls != null && i < urls.size(); i++) {
     List params = (List)session.getAttribute("_td_urlParams" + i); %>
<p class="url"><%= urls.get(i) %></p>
<% for (int j = 0; params != null && j < params.size(); j++) { Map pv = (Map)params.get(j); %>
<label><%= pv.get("_param_name") %> <input name=":_param_val<%= i %>:<%= j %>" value="<%= pv.get("_param_val") %>"></label>
<% } } %>
<input type="submit" value="Import">
</form>
<a href="<%= request.getAttribute("_help_url") %>">Help</a>
</body></html>
