<%@ page contentType="text/html;charset=utf-8" import="java.util.*,oracle.panama.wcs.client.WirelessManagerJsp" %><%--
  010_wcs: the wireless clip manager (WirelessManagerJsp has run): the clips found, to edit,
  delete or download as an adapter, and a new clip. A clip whose description is pending (no
  description given yet) shows the placeholder the provider's edit page shows (ProviderEditJsp).
--%><%
  List clips = (List)session.getAttribute(WirelessManagerJsp.CLIP_TABLE);
  ResourceBundle studio = ResourceBundle.getBundle("oracle.panama.wcs.resource.WirelessStudioResourceBundle", request.getLocale());
  ResourceBundle client = ResourceBundle.getBundle("oracle.panama.wcs.resource.WirelessClientResourceBundle", request.getLocale());
  Object find = session.getAttribute(WirelessManagerJsp.FIND_STRING);
%><html><head><title><%= client.getString("WC_MANAGER") %></title></head><body>
<% if (request.getAttribute("WIRELESS_MSGBOX_TITLE") != null) { %><p id="msgbox"><%= request.getAttribute("WIRELESS_MSGBOX_TITLE") %>: <%= request.getAttribute("WIRELESS_MSGBOX_MESSAGE") %></p><% } %>
<form name="quickSearch" method="get" action="launchManager.jsp">
<%= studio.getString("FIND_WC") %> <input type="text" name="<%= WirelessManagerJsp.FIND_QUERY %>" value="<%= find == null ? "" : find %>">
<input type="submit" value="<%= studio.getString("FIND_WC") %>">
</form>
<form name="<%= WirelessManagerJsp.TABLE_FORM %>" method="post" action="launchManager.jsp">
<table>
<% for (int i = 0; clips != null && i < clips.size(); i++) { Map clip = (Map)clips.get(i); %>
<tr><td><input type="radio" name=":selected" value="<%= i %>"<%= i == 0 ? " checked" : "" %>></td>
<td><%= clip.get(WirelessManagerJsp.CLIP_ID) %></td><td><%= clip.get(WirelessManagerJsp.CLIP_TITLE) %></td>
<td><%= "CLIP_DESCRIPTION_PENDING".equals(clip.get(WirelessManagerJsp.CLIP_DESC)) ? "New Desc" : clip.get(WirelessManagerJsp.CLIP_DESC) %></td>
<td><a href="<%= clip.get(WirelessManagerJsp.DL_JAVA) %>">Java</a> <a href="<%= clip.get(WirelessManagerJsp.DL_JSP) %>">JSP</a></td></tr>
<% } %>
</table>
<button type="submit" name="<%= WirelessManagerJsp.TABLE_ACTION %>" value="<%= WirelessManagerJsp.TABLE_ACTION_NEW_WC %>">New</button>
<button type="submit" name="<%= WirelessManagerJsp.TABLE_ACTION %>" value="<%= WirelessManagerJsp.TABLE_ACTION_EDIT %>">Edit</button>
<button type="submit" name="<%= WirelessManagerJsp.TABLE_ACTION %>" value="<%= WirelessManagerJsp.TABLE_ACTION_DELETE %>" onclick="<%= request.getAttribute("_delete_cmd") %>">Delete</button>
</form>
<a href="launchMigration.jsp"><%= studio.getString("WIDL_MI") %></a> <a href="launchDownload.jsp">Download</a>
<a href="<%= request.getAttribute(WirelessManagerJsp.HELP_URL) %>"><%= client.getString("HELP") %></a>
</body></html>
